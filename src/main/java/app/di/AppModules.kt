package app.di

import app.account.LambdaDispatcher
import app.coroutines.ModuleFactory
import app.auth.SportIdRepository
import analytics.FirebaseAnalyticsWrapper
import com.google.firebase.analytics.FirebaseAnalytics
import events.list.AnalyticsTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import nu.veldezo.sportid.image.ImageViewModel

object AppModules {

    /**
     * Each single gives one shared instance, created on first request.
     */
    val modules: List<Module> = listOf(

        module(moduleDeclaration = { LambdaDispatcher(14)(this) }),

        module {

            // Registered as SportIdRepository; lookups must request that type.
            single<SportIdRepository>(definition = ModuleFactory(12))
        },

        module(moduleDeclaration = { LambdaDispatcher(15)(this) }),

        module(moduleDeclaration = { LambdaDispatcher(16)(this) }),

        module(moduleDeclaration = { LambdaDispatcher(17)(this) }),

        module {

            // The image step's state, one per ImageActivity, which its fragment shares.
            factory { ImageViewModel() }
        },

        module {

            // The sign-in screens' analytics sender, built as the Hilt graph builds it for the
            // other screens.
            factory { AnalyticsTracker(FirebaseAnalyticsWrapper(FirebaseAnalytics.getInstance(androidContext())), 0) }
        }
    )
}
