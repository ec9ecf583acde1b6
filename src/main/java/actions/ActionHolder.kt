package actions

/** Holds one action; a click on its view runs [onAction], with no argument (null). */
interface ActionHolder {
    val onAction: (Any?) -> Unit
}
