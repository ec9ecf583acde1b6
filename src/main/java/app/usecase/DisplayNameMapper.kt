package app.usecase

import roles.UserRole
import viewdata.TicketItemViewData
import viewdata.UserViewData

/**
 * Maps the latest (ticket pages, chat users) pair to the pages with their holders' names: the
 * app's own user is shown as [you]. Pages not yet loaded give an empty list. [kind] is 26, the only
 * kind there is.
 */
class DisplayNameMapper(private val you: String, private val kind: Int) : (Pair<Any?, Any?>) -> List<TicketItemViewData> {
    override fun invoke(latest: Pair<Any?, Any?>): List<TicketItemViewData> {
        @Suppress("UNCHECKED_CAST")
        val pages = latest.first as List<TicketItemViewData>? ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        val users = latest.second as List<UserViewData>? ?: emptyList()
        return pages.map { page ->
            val holder = users.firstOrNull { it.user.id == page.item.purchasedItem.userId }
            page.copy(holderName = if (holder?.role == UserRole.APP_USER) you else holder?.user?.name)
        }
    }
}
