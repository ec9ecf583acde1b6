package app.di

import app.account.LambdaDispatcher
import app.coroutines.ModuleFactory
import auth.AuthRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import players.PlayersRepository

object AppModules {

    /**
     * Each single gives one shared instance, created on first request.
     */
    val modules: List<Module> = listOf(

        module(moduleDeclaration = LambdaDispatcher(14)),

        module {

            // Registered as AuthRepository; lookups must request that type.
            single<AuthRepository>(definition = ModuleFactory(12))
        },

        module(moduleDeclaration = LambdaDispatcher(15)),

        module {

            single<PlayersRepository>(definition = ModuleFactory(11))
        },

        module(moduleDeclaration = LambdaDispatcher(16)),

        module(moduleDeclaration = LambdaDispatcher(17))
    )
}
