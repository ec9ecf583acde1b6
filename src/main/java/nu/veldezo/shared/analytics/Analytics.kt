package nu.veldezo.shared.analytics

/** Analytics destinations. */
object Analytics {

    /**
     * The services an analytics call can go to. User properties are written only when the list a
     * caller passes contains FIREBASE.
     */
    enum class Provider {
        FIREBASE
    }
}
