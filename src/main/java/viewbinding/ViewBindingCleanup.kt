package viewbinding

/**
 * The on-destroy-view step handed to viewBinding by the setup pages; kind 22 (the only one used)
 * has nothing to release.
 */
class ViewBindingCleanup(val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) = Unit
}
