package app.profile.startnumber

/**
 * Link state of the user's start number, rendered by StartNumberStateObserver (sheet) and
 * app.profilesetup.StartNumberObserver (setup page). LinkedState is in its own file.
 */
internal sealed interface StartNumberState

/** Nothing entered or looked up yet. */
internal object IdleState : StartNumberState

/** A start number is stored on the profile, but no participant is linked to it yet. */
internal object NotValidatedState : StartNumberState

/** The server refused the start number: 422 invalid, 409 already claimed. */
internal data class ErrorState(val statusCode: Int) : StartNumberState

/** The profile has no start number. */
internal object UnlinkedState : StartNumberState
