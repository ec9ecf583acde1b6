@file:OptIn(KoinInternalApi::class)

package account

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.AppModules
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * Base of the sign-in activities. Their view models come from the Koin account module
 * (AppModules), so ViewModelProvider(this) and ViewModelProvider(requireActivity()) build them
 * with their repository and tracker. Koin is started here when the app has not started it yet.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, which restores fragments that look up their view model.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(applicationContext)
                modules(AppModules.modules)
            }
        }
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                KoinViewModelFactory(modelClass.kotlin, getKoinScope(), null, null).create(modelClass, extras)
        }
}
