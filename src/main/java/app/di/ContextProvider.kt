/*
 * Returns the Context given at construction, the same object on every get call.
 */
package app.di

import android.content.Context
import dagger.internal.Provider

/** Provides the app's [context]. */
class ContextProvider(private val context: Context) : Provider<Context> {
    override fun get(): Context = context
}
