package z1

/**
 * A request of a minified library that FragmentHolder's last kind copies without its first value
 * ([a]) and hands to a [j_2]; the five values as the library names them.
 */
class z_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)

/** The minified library's handler of a [z_2] request; its answer holds the result in value. */
fun interface j_2 {
    fun a(request: z_2): Lazy<Any?>
}
