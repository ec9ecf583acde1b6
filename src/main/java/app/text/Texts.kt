package app.text

/** Text built from parts. */
object Texts {
    /** The parts' texts one after another, e.g. concat("+", 2) is "+2". */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
