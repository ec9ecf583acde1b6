package replay

/**
 * The int-kind value SwitchingProvider (case 41) builds fresh for LiveTrackingLoader, as
 * LoaderKind(2). What the kind selects is not visible.
 */
class LoaderKind(@JvmField val kind: Int)
