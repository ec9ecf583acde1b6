package textutil

/** The first word of [name], e.g. "Anna" of "Anna de Vries". */
fun extractFirstName(name: String): String = name.trim().substringBefore(' ')
