package callbacks

/** A one-argument callback whose result the caller may use (binding functions, handlers). */
interface ResultCallback : (Any?) -> Any?
