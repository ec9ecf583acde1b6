package selection

/** What OverviewClickListener's last kind calls with the tapped position: the holder's selection, if it has one. */
interface SelectionHolder {
    val selectionFunction: ((Int) -> Unit)?
}
