package dialogs

/** A dialog that a close button cancels. */
interface CancelableDialog {
    fun cancel()
}
