package strings

/** Finishing steps of the toString texts built with a StringBuilder. */
object StringBuilderUtils {

    /** Appends [value] and then [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendToString(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
