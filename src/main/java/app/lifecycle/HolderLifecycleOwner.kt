package app.lifecycle

/** The lifecycle a message holder observes its view model with (the detail sheet's view). */
typealias HolderLifecycleOwner = androidx.lifecycle.LifecycleOwner
