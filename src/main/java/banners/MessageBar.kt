package banners

/** A message bar with one action; [onActionClicked] runs when its action is tapped. */
interface MessageBar {
    fun onActionClicked()
}
