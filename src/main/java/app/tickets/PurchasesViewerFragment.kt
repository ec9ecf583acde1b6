/*
 * Shows the purchased items of one chat message in a paged viewer. onCreateView inflates the
 * layout, checks that the close button, selector strip and pager exist, and wraps them in a
 * ScreenSectionBinding that onDestroyView clears. onViewCreated copies the message UUID and chat
 * id from the arguments into the ViewModel and attaches the pager adapter and page listener. It
 * then wires two LiveData chains, the message's purchased items into messageBitmaps and the whole
 * user table into recipientUser, and observes both for the view's lifetime.
 */
package app.tickets

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.actions.PurchaseActionHelper
import app.base.BaseFragment
import app.binding.ScreenSectionBinding
import app.chat.ListObserver
import app.chat.PurchaseViewerViewModel
import app.chat.PurchasedItemsPagerAdapter
import app.chat.TicketPageChangeListener
import app.chat.UsersMapper
import app.dao.UserQueryCallable
import app.database.QueryPool
import app.loaders.PurchasedItemsLoader
import app.model.ImageType
import app.dispatch.FunctionObserverAdapter
import app.service.PurchasedItemService
import nl.meetmijntijd.grandmasmarathon.R

class PurchasesViewerFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; onViewCreated dereferences it with !!.
     */
    var binding: ScreenSectionBinding? = null

    var pagerAdapter: PurchasedItemsPagerAdapter? = null
    /**
     * Bound to the creating thread's looper; onDestroyView drops everything still queued so
     * nothing runs against a released view.
     */
    val handler = Handler()
    var pageIndex: Int? = null
    var startPosition: Int? = null

    var items = arrayListOf<Any>()

    var actionHelper: PurchaseActionHelper? = null

    var viewModel: PurchaseViewerViewModel? = null

    private val pageChangeListener = TicketPageChangeListener(this, 1)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_purchases_viewer, container, false)

        val closeButton = view.findViewById<ImageView>(R.id.purchasesCloseButton)
        val selectionContainer = view.findViewById<HorizontalScrollView>(R.id.purchasesPagingSelectorContainer)
        val viewPager = view.findViewById<ViewPager>(R.id.purchasesViewPager)

        // Checking each lookup first makes a layout missing one of these ids fail here, naming the
        // resource.
        if (closeButton == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.purchasesCloseButton))
        }
        if (selectionContainer == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.purchasesPagingSelectorContainer))
        }
        if (viewPager == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.purchasesViewPager))
        }

        // onViewCreated casts binding.view to ViewPager, so the pager must land in that slot or
        // that cast throws.
        binding = ScreenSectionBinding(view as ConstraintLayout, closeButton, selectionContainer, viewPager, 0)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        handler.removeCallbacksAndMessages(null)

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Get the ViewModel.
        viewModel = ViewModelProvider(this).get(PurchaseViewerViewModel::class.java)

        // With no arguments all three are null; a missing UUID key also gives null, which skips
        // the purchased-item load below.
        viewModel?.messageUuid = arguments?.getString(ARGS_KEY_MESSAGE_UUID)
        viewModel?.chatId = arguments?.getLong(ARGS_KEY_CHAT_ID)
        startPosition = arguments?.getInt(ARGS_KEY_START_POSITION)

        // The helper needs both the activity and the context, so it stays null if either is
        // missing.
        context?.let { context ->
            activity?.let { activity ->
                actionHelper = PurchaseActionHelper(activity, context)
            }
        }


        (binding!!.view as ViewPager).setOffscreenPageLimit(2)

        context?.let { context ->
            // Get the ViewPager and set its PagerAdapter so that it can display items
            pagerAdapter = PurchasedItemsPagerAdapter(this, context)

            (binding!!.view as ViewPager).adapter = pagerAdapter
            (binding!!.view as ViewPager).addOnPageChangeListener(pageChangeListener)
        }

        // Close the viewer
        binding!!.view4.setOnClickListener { _ -> activity?.onBackPressed() }

        // Subscribe the view to the ViewModel.
        subscribeUi(viewModel!!)

        // Bound to viewLifecycleOwner, so these observers stop with the view while the ViewModel's
        // LiveData lives on.
        viewModel!!.messageBitmaps.observe(viewLifecycleOwner, ListObserver(this, 0))
        viewModel!!.recipientUser.observe(viewLifecycleOwner, ListObserver(this, 1))

        // Load the images of the purchased item of the message.
        viewModel?.let { model ->
            val messageUuid = model.messageUuid
            if (messageUuid != null) {
                val messageBitmaps = model.messageBitmaps
                val useCase = model.getPurchasedItemUseCase
                val imageTypes = listOf(ImageType.PURCHASED_ITEM_PROOF, ImageType.PURCHASED_ITEM_ARTWORK)
                val purchasedItems = MediatorLiveData<Any>()
                // The DAO query for this message feeds purchasedItems through PurchasedItemsLoader
                // with the proof and artwork image types, and UsersMapper maps purchasedItems into
                // messageBitmaps.
                val source = (useCase.b as PurchasedItemService).purchasedItemDao.getByMessageUuid(messageUuid)
                purchasedItems.addSource(source, FunctionObserverAdapter(PurchasedItemsLoader(useCase, imageTypes, purchasedItems, 17), 3))
                messageBitmaps.addSource(purchasedItems, FunctionObserverAdapter(UsersMapper(0, model), 6))
            }
        }

        // Load the stored users.
        viewModel?.let { model ->
            val recipientUser = model.recipientUser
            val userDao = model.userService.userDao
            val query = QueryPool.acquire(0, "SELECT * FROM user")
            val database = userDao.database
            val tables = arrayOf("user")
            val callable = UserQueryCallable(userDao, query, 1)
            // createLiveData reruns the callable whenever the user table changes; false means the
            // query does not run in a transaction.
            val users = database.invalidationTracker.createLiveData(tables, false, callable)
            // recipientUser pulls from this source only while it has an active observer, which the
            // ListObserver above supplies.
            recipientUser.addSource(users, FunctionObserverAdapter(UsersMapper(1, model), 6))
        }
    }

    companion object {

        private const val ARGS_KEY_CHAT_ID = "ARGS_KEY_CHAT_ID"
        private const val ARGS_KEY_MESSAGE_UUID = "ARGS_KEY_MESSAGE_UUID"
        private const val ARGS_KEY_START_POSITION = "ARGS_KEY_START_POSITION"
    }

}
