package app.model

/** A conversation of the session: saved, bound and made the active one when the session opens it. */
class BottomSheetBehavior2
