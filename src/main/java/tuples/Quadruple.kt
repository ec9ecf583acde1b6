package tuples

/** Four values, read in order by destructuring (component1 to component4). */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
