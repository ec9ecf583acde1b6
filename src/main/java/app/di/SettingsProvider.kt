package app.di

import app.chatsync.MessageStore
import app.chatsync.PublisherSyncer
import app.dao.PublisherDao
import app.data.RecordDao
import dagger.internal.Provider

/**
 * One factory class serves two bindings, each built on every get() from the DAO of [daoProvider]:
 * kind 0 a PublisherSyncer (PublisherDao), any other kind a MessageStore (RecordDao).
 */
class SettingsProvider(private val daoProvider: Provider<*>, private val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        0 -> PublisherSyncer(daoProvider.get() as PublisherDao)
        else -> MessageStore(daoProvider.get() as RecordDao)
    }
}
