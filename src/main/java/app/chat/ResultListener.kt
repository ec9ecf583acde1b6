package app.chat

/** Receives the result of a multiple-permission request: each permission with whether it was granted. */
fun interface ResultListener {
    fun onResult(result: Map<String, Boolean>)
}
