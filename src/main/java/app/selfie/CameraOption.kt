package app.selfie

/** The camera the selfie screen uses: the front or the back one, with its camera selector. */
sealed class CameraOption(
    val cameraSelector: Any,
)
