package strings

/** Rebuilds a java.util.Formatter specifier from its pieces. */
object FormatSpec {

    /** Joins [prefix], [flags] (with width and precision) and [conversion], e.g. "%", "02", "d" into "%02d". */
    @JvmStatic
    fun build(prefix: String, flags: String, conversion: String): String = prefix + flags + conversion
}
