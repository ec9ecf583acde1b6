package app.cyvirex

/** The QR sheet's view model under the name its click listener (CyviRexClickListener) uses. */
typealias CyviRexBottomSheetViewModel = qr.CyviRexViewModel
