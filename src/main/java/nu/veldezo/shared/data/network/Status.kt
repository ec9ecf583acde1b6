package nu.veldezo.shared.data.network

/** Outcome of a server request held by a [Resource]. */
enum class Status {
    SUCCESS,
    ERROR,
}
