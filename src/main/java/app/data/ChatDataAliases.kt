package app.data

// The names di/factory/SwitchingProvider imports: the invitation table's dao, and the chat server's client.
typealias InvitationDao = app.dao.InvitationDao
typealias ApiClient = com.garnoro.close.api.CloserApiClient
