package K0

/** A value looked up by index (WeatherUiHandler 12 hands it the index it is called with). */
fun interface m_2 {
    fun f(index: Int): Any
}
