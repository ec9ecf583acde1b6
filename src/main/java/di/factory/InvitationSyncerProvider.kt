package di.factory

import app.chatsync.ChatService
import app.chatsync.InvitationSyncer
import app.dao.InvitationDao
import dagger.internal.Provider

/**
 * SwitchingProvider's InvitationSyncer branch (any other id), split off because the rest of that
 * merged class builds classes this build lacks: each get builds a new InvitationSyncer from the
 * invitation table's dao and the chat service the two providers give.
 */
class InvitationSyncerProvider(
    private val invitationDaoProvider: Provider<*>,
    private val chatServiceProvider: Provider<*>,
) : Provider<Any> {
    override fun get(): Any =
        InvitationSyncer(invitationDaoProvider.get() as InvitationDao, chatServiceProvider.get() as ChatService)
}
