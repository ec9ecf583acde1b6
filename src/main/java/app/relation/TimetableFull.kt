package app.relation

// A message's timetable with its time slots, as the server gives it (the sync does not store it).
typealias TimetableFull = com.garnoro.close.model.transfer.TimetableTransfer
