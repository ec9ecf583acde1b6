package app.camera

/** The camera the selfie screen bound its preview and capture to. */
typealias BoundCamera = androidx.camera.core.Camera
