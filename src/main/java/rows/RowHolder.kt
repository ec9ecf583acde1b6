package rows

/** A row whose tap runs [onRowClick]. */
interface RowHolder {
    val onRowClick: () -> Unit
}
