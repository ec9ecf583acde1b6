package g9

/**
 * App-own holder that R8 merged and left under a library-looking name: each user reads its own
 * fields (CameraOrbitListener the GoogleMap in [b]; the chat code [c] and [d]).
 */
class h_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)
