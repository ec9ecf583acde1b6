@file:JvmName("ObjectUtils")
@file:JvmMultifileClass

package support.util

import app.di2.AppSingletonComponent
import app.di2.ProviderFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/*
 * The part of the ObjectUtils holder that AppSingletonComponent calls, in a file of its own so
 * that it builds without the holder's other helpers.
 */

fun createProvider(component: AppSingletonComponent, id: Int): Provider<*> =
    DoubleCheck.provider<Any>(ProviderFactory(component, id))
