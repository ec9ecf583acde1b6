package weather

/** The temperature [celsius] in degrees Fahrenheit. */
fun celsiusToFahrenheit(celsius: Double): Double = celsius * 9 / 5 + 32
