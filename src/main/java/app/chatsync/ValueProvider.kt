package app.chatsync

import dagger.internal.Provider

/** Provides one shared value, built by [create] on the first get(). */
class ValueProvider(create: () -> Any) : Provider<Any> {
    private val value by lazy(create)

    override fun get(): Any = value
}
