package strings

/** True when the string holds more than white space. */
fun String?.hasText(): Boolean = !isNullOrBlank()
