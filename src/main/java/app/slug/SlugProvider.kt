package app.slug

/** Gives the slug of the app's event; [config] holds the app configuration. */
interface SlugProvider {
    val config: Lazy<*>
}
