package navigation

/**
 * A navigation entry wrapping its content; ItemEqualityChecker type 2 treats two entries as the
 * same item when their contents are of one class.
 */
data class NavItem(val content: Any)
