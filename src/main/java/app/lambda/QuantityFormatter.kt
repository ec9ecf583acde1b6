package app.lambda

/** The quantity suffix shown after a purchased item's name. */
object QuantityFormatter {
    /** "× 2", or with a unit "× 2 kg". */
    fun format(quantity: Int, unit: String?): String =
        if (unit.isNullOrEmpty()) "× $quantity" else "× $quantity $unit"
}
