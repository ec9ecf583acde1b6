package app.text

/** Plain text joins used by chart labels. */
object TextFormat {

    /** [value] as text directly followed by [suffix], e.g. 21 and " º" give "21 º". */
    @JvmStatic
    fun join(value: Int, suffix: String): String = value.toString() + suffix
}
