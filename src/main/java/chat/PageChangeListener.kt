package chat

import app.tickets.ImageViewerFragment
import model.MessageContent
import model.QueuedChatMessageContent

/**
 * The image viewer's page listener (kind 0, its only one): a selected page becomes the fragment's
 * and the view model's selection, is marked in the paging bar and is displayed.
 */
class PageChangeListener(private val fragment: ImageViewerFragment, val kind: Int) : pager.PageChangeListener() {

    override fun onPageSelected(position: Int) {
        val content = fragment.messages.getOrNull(position) ?: return
        fragment.selectedPosition = position
        fragment.pagingSelector.select(position)
        // Kept on the view model so a refreshed list scrolls back to this page, not the first one.
        fragment.viewModel?.let { vm ->
            vm.selectedMessageUuid = (content as? MessageContent)?.message?.uuid
            vm.selectedQueueItemId = (content as? QueuedChatMessageContent)?.queueItem?.id
        }
        fragment.displayMessageContent(content)
        fragment.pagerAdapter?.showControls(position)
    }
}
