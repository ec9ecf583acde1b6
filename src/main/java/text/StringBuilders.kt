package text

/** String building in one call. */
object StringBuilders {
    /** [builder] with [text] and then [suffix] appended, as a string, e.g. "a-" + "b" + '/' = "a-b/". */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, text: String, suffix: Char): String =
        builder.append(text).append(suffix).toString()
}
