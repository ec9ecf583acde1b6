/*
 * Builds one of several objects on demand, picked by providerId and assembled from the values of
 * two wrapped providers that are fetched and cast to the types each case expects. Ids 0, 1 and 2
 * each select a fixed case, and every other id, negative ones included, falls into the invitation
 * syncer case. A provider that hands back the wrong type fails the cast with ClassCastException
 * when get runs.
 */
package di.factory

import android.app.Application
import android.content.SharedPreferences
import app.chatsync.ChatService
import app.chatsync.ChatSyncController
import app.chatsync.InvitationStore
import app.chatsync.InvitationStoreProvider
import app.chatsync.InvitationSyncer
import app.chatsync.SurveyRepository
import app.data.ApiClient
import app.data.InvitationDao
import com.garnoro.close.api.facade.SurveyApiFacade
import dagger.internal.Provider
import com.squareup.moshi.Moshi

class SwitchingProvider(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val providerId: Int
) : Provider<Any> {

    /**
     * Nothing is cached here, so each call asks the providers again and builds a fresh object.
     */
    override fun get(): Any {
        return when (providerId) {
            0 -> {
                val preferences: SharedPreferences = firstProvider.get() as SharedPreferences
                val moshi: Moshi = secondProvider.get() as Moshi
                PreferenceStore()
            }
            1 -> {
                val application: Application = firstProvider.get() as Application
                val chatService: ChatService = secondProvider.get() as ChatService
                ChatSyncController(application, chatService)
            }
            2 -> {
                val apiClient: ApiClient = firstProvider.get() as ApiClient
                val facade: SurveyApiFacade = secondProvider.get() as SurveyApiFacade
                SurveyRepository(apiClient, facade)
            }
            else -> {
                val invitationDao: InvitationDao = firstProvider.get() as InvitationDao
                val invitationStore: InvitationStore =
                    (secondProvider as InvitationStoreProvider).get() as InvitationStore
                InvitationSyncer(invitationDao, invitationStore)
            }
        }
    }
}
