/*
 * Three Room statement adapters for the invitation table share one five-column binding: insert
 * binds the columns in order, update binds them and then the id again as its key, and delete binds
 * only the id.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.Invitation

/** Writes the app user's invitations (table invitation) on [database]; InvitationSyncer reads them. */
class InvitationDao(@JvmField val database: RoomDatabase) {
    /**
     * INSERT OR REPLACE: an invitation whose id is already stored overwrites that row.
     */
    val insertAdapter = insertAdapter<Invitation>(
        database,
        "INSERT OR REPLACE INTO `invitation` (`id`,`chatId`,`showId`,`invitedByUserId`,`purchasedItemCollectionUuid`) VALUES (?,?,?,?,?)",
        ::bind,
    )
    /**
     * Position 6 is the WHERE id; the same id also goes into SET, so the key itself never changes.
     */
    val updateAdapter = handleAdapter<Invitation>(
        database,
        "UPDATE OR ABORT `invitation` SET `id` = ?,`chatId` = ?,`showId` = ?,`invitedByUserId` = ?,`purchasedItemCollectionUuid` = ? WHERE `id` = ?",
    ) { s, invitation -> bind(s, invitation); s.bindLong(6, invitation.id) }
    val deleteAdapter = handleAdapter<Invitation>(database, "DELETE FROM `invitation` WHERE `id` = ?") { s, invitation ->
        s.bindLong(1, invitation.id)
    }

    private fun bind(s: SupportSQLiteStatement, invitation: Invitation) {
        s.bindLong(1, invitation.id)
        s.bindLong(2, invitation.chatId)
        s.bindLong(3, invitation.showId)
        s.bindLong(4, invitation.invitedByUserId)
        // A null collection uuid is stored as NULL through bindText.
        s.bindText(5, invitation.purchasedItemCollectionUuid)
    }
}
