/*
 * Brings the invitation table in line with a given list. It reads every stored row, matches rows
 * to new entries by id, updates changed ones, inserts unknown ones and deletes rows the list no
 * longer contains. For example, stored ids 1, 2, 3 and new ids 2, 4 give an update of 2 only if it
 * differs, an insert of 4, and deletes of 1 and 3.
 */
package app.chatsync

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow
import java.util.ArrayList
import app.dao.InvitationDao
import app.database.QueryFactory
import app.model.Invitation

class InvitationSyncer(
    invitationDao: InvitationDao,
    chatService: ChatService,
) {
    val invitationDao = invitationDao

    /**
     * Must run off the main thread; every database step asserts this. Each write commits in its
     * own transaction, so a failure partway through leaves the earlier writes in place.
     */
    fun replaceInvitations(newInvitations: List<Invitation>) {
        val query = QueryFactory.acquire(0, "SELECT * FROM invitation")
        val database = invitationDao.database
        database.assertNotMainThread()
        // The cursor is closed and the query released in finally, even if a column lookup throws
        // because a column is missing.
        val cursor: Cursor = androidx.room.util.query(database, query, false)

        val oldInvitations = try {
            val idColumn = getColumnIndexOrThrow(cursor, "id")
            val chatIdColumn = getColumnIndexOrThrow(cursor, "chatId")
            val showIdColumn = getColumnIndexOrThrow(cursor, "showId")
            val invitedByUserIdColumn = getColumnIndexOrThrow(cursor, "invitedByUserId")
            val purchasedItemCollectionUuidColumn = getColumnIndexOrThrow(cursor, "purchasedItemCollectionUuid")

            val invitations = ArrayList<Invitation>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val chatId = cursor.getLong(chatIdColumn)
                val showId = cursor.getLong(showIdColumn)
                val invitedByUserId = cursor.getLong(invitedByUserIdColumn)
                // A SQL NULL in this column becomes a null field.
                val purchasedItemCollectionUuid =
                    if (cursor.isNull(purchasedItemCollectionUuidColumn)) null else cursor.getString(purchasedItemCollectionUuidColumn)
                invitations.add(Invitation(id, chatId, showId, invitedByUserId, purchasedItemCollectionUuid))
            }
            invitations
        } finally {
            cursor.close()
            query.release()
        }

        // Matched ids are removed from this map as the loop runs, so what remains afterwards is
        // exactly the rows absent from newInvitations.
        val oldInvitationsMap = oldInvitations.associateBy { it.id } as MutableMap<Long, Invitation>

        for(newInvitation in newInvitations) {
            val oldInvitation = oldInvitationsMap[newInvitation.id]

            if(oldInvitation != null) {
                // Removal happens before the equality check, so an unchanged row is neither
                // updated nor deleted. A second new entry with the same id no longer finds the row
                // and takes the insert path.
                oldInvitationsMap.remove(oldInvitation.id)

                if(oldInvitation != newInvitation) {
                    database.assertNotMainThread()
                    database.beginTransaction()
                    try {
                        invitationDao.updateAdapter.handle(newInvitation)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            } else {
                database.assertNotMainThread()
                database.beginTransaction()
                try {
                    invitationDao.insertAdapter.insert(newInvitation)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        }

        // If newInvitations is empty, every stored row is still here, so the table is emptied.
        for(invitation in oldInvitationsMap.values) {
            database.assertNotMainThread()
            database.beginTransaction()
            try {
                invitationDao.deleteAdapter.handle(invitation)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }
}
