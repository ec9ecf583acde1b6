package corners

/** Which corners of a card image are rounded. */
typealias RoundedCornerType = shape.CornerType
