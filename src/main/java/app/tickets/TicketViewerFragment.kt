/*
 * Shows the tickets of one chat message full screen in a ViewPager. onCreateView checks that the
 * close button, info button and pager exist and binds them, onViewCreated sets the page margin and
 * button listeners, and onActivityCreated builds the page data. That data combines the message's
 * purchased items, loaded with three image types, with the chat's users, and is cached in the
 * ViewModel as pagingMessages so a recreated view reuses it. TicketPagesHandler receives each
 * combined value while the view lives.
 */
package app.tickets

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.binding.ScreenSectionBinding
import app.chat.PurchaseHistoryViewModel
import app.chat.PurchaseClickListener
import app.chat.TicketPageChangeListener
import app.loaders.PurchasedItemsLoader
import app.model.ImageType
import app.service.ChatUserService
import app.service.PurchasedItemService
import app.dispatch.FunctionObserverAdapter
import app.usecase.DisplayNameMapper
import app.chat.UsersMapper
import app.util.combineLatest
import app.viewer.TicketPagesHandler
import nl.meetmijntijd.grandmasmarathon.R

class TicketViewerFragment : BaseFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; onViewCreated dereferences it with !!.
     */
    var binding: ScreenSectionBinding? = null

    /** The page listener that TicketPagesHandler set on the pager last; replaced with each new list. */
    var pageAdapter: TicketPageChangeListener? = null
    val handler = Handler()

    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PurchaseHistoryViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ticket_viewer, container, false)

        val closeButton = view.findViewById<ImageButton>(R.id.closeButton)
        val infoButton = view.findViewById<ImageButton>(R.id.infoButton)
        val ticketPager = view.findViewById<ViewPager>(R.id.ticketViewerViewPager)

        if (closeButton == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.closeButton))
        }
        if (infoButton == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.infoButton))
        }
        if (ticketPager == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ticketViewerViewPager))
        }

        binding = ScreenSectionBinding(view as ConstraintLayout, closeButton, infoButton, ticketPager, 1)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        handler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Margin between the pages in the view pager
        val pageMargin = resources.getDimensionPixelOffset(R.dimen.fullscreen_ticket_pager_margin)
        (binding!!.view as ViewPager).setPageMargin(pageMargin)

        binding!!.view2.setOnClickListener { _ -> activity?.onBackPressed() }
        binding!!.view4.setOnClickListener(PurchaseClickListener(1, this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Get the ViewModel.
        viewModel = ViewModelProvider(this).get(PurchaseHistoryViewModel::class.java)

        arguments?.let {
            // Missing keys fall back to the defaults given here; a chatId of 0 is passed to the
            // DAO as is.
            val messageUuid = it.getString("ARGS_CHAT_MESSAGE_UUID", "")
            val chatId: Long = it.getLong("ARGS_CHAT_ID", 0L)

            // Resolved once while the pipeline is built, so the cached mapper keeps this string
            // for the ViewModel's lifetime.
            val youString = getString(R.string.you)
            // Subscribe the view to the ViewModel.
            subscribeUi(viewModel)

            // Build the paging messages once and keep them in the ViewModel.
            var pagingMessages = viewModel.pagingMessages
            // Only the first call builds the sources; after view recreation the stored LiveData is
            // reused and only re-observed below, so arguments read then do not change it.
            if (pagingMessages == null) {
                val purchasedItemsUseCase = viewModel.getPurchasedItemsUseCase
                val imageTypes = listOf(ImageType.TICKET_ARTWORK, ImageType.PURCHASED_ITEM_PROOF,
                    ImageType.PURCHASED_ITEM_ARTWORK)
                val purchasedItems = MediatorLiveData<Any>()
                val source = (purchasedItemsUseCase.b as PurchasedItemService).purchasedItemDao.getByMessageUuid(messageUuid)
                purchasedItems.addSource(source, FunctionObserverAdapter(PurchasedItemsLoader(purchasedItemsUseCase, imageTypes, purchasedItems, 17), 3))
                val usersInChatUseCase = viewModel.getUsersInChatUseCase
                // Each emitted user list is mapped with the app user's id read at mapping time,
                // which is null when no app user is set.
                val usersInChat = (usersInChatUseCase.chatUserService as ChatUserService).chatUserDao.getUsersInChat(chatId).map {
                    UsersMapper.viewData(it, usersInChatUseCase.appUserService.appUser?.id) }
                // DisplayNameMapper, given youString, turns each combined value into the page
                // data.
                pagingMessages = combineLatest(purchasedItems, usersInChat).map(DisplayNameMapper(youString, 26))
                viewModel.pagingMessages = pagingMessages
            }

            // Observed with viewLifecycleOwner, so TicketPagesHandler stops receiving updates when
            // the view is destroyed and the cached LiveData is observed afresh next time.
            pagingMessages.observe(viewLifecycleOwner, FunctionObserverAdapter(TicketPagesHandler(7, this), 23))
        }
    }

}
