package app.feature.dispatch

/** The QR scan's view model, as its lookup (ParticipantLookupCoroutine.kt) names it. */
typealias ParticipantViewModel = scanqr.ScanQrViewModel
