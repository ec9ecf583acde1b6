package shape

/** Which corners of an image are rounded. */
enum class CornerType { ALL, TOP, LEFT, TOP_LEFT }
