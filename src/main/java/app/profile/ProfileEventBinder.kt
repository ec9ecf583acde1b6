package app.profile

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import kotlin.jvm.internal.FunctionReferenceImpl

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import app.ui.binding.FragmentProfileEventBinding
import app.view.ViewFinder

/**
 * Binds a root view to FragmentProfileEventBinding, failing with the id of the first missing view.
 */
class ProfileEventBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> FragmentProfileEventBinding {

    override fun invoke(view: View): FragmentProfileEventBinding {
        // Id of the view that is looked up last; reported when it is missing.
        var missingId = R.id.actions
        // missingId is set before each lookup, so an early return@lookup reports exactly the view
        // not found. A completed block returns, so the throw below runs only on a miss.
        run lookup@{
            val actions = ViewFinder.findChildView(R.id.actions, view) as FrameLayout? ?: return@lookup
            missingId = R.id.activityHeader
            val activityHeader = ViewFinder.findChildView(R.id.activityHeader, view) as TextView? ?: return@lookup
            missingId = R.id.activityRecycler
            val activityRecycler =
                ViewFinder.findChildView(R.id.activityRecycler, view) as RecyclerView? ?: return@lookup
            missingId = R.id.appBarLayout
            val appBarLayout = ViewFinder.findChildView(R.id.appBarLayout, view) as AppBarLayout? ?: return@lookup
            missingId = R.id.arrow
            val arrow = ViewFinder.findChildView(R.id.arrow, view) as ImageView? ?: return@lookup
            missingId = R.id.avatar
            val avatar = ViewFinder.findChildView(R.id.avatar, view) as ImageView? ?: return@lookup
            missingId = R.id.avatarCard
            val avatarCard = ViewFinder.findChildView(R.id.avatarCard, view) as CardView? ?: return@lookup
            missingId = R.id.avatarPlaceholder
            val avatarPlaceholder =
                ViewFinder.findChildView(R.id.avatarPlaceholder, view) as ImageView? ?: return@lookup
            missingId = R.id.background
            // background, divider1 and divider2 are not cast, so a view of any type passes.
            val background = ViewFinder.findChildView(R.id.background, view) ?: return@lookup
            missingId = R.id.bottomContent
            val bottomContent =
                ViewFinder.findChildView(R.id.bottomContent, view) as ConstraintLayout? ?: return@lookup
            missingId = R.id.connectStartNrButton
            val connectStartNrButton =
                ViewFinder.findChildView(R.id.connectStartNrButton, view) as EventProfileStateButton?
                    ?: return@lookup
            missingId = R.id.coordinator
            // coordinator, moreHeader, toolbarLayout and topSpace must exist with these types but
            // are not passed to the binding.
            ViewFinder.findChildView(R.id.coordinator, view) as CoordinatorLayout? ?: return@lookup
            missingId = R.id.divider1
            val divider1 = ViewFinder.findChildView(R.id.divider1, view) ?: return@lookup
            missingId = R.id.divider2
            val divider2 = ViewFinder.findChildView(R.id.divider2, view) ?: return@lookup
            missingId = R.id.followers
            val followers = ViewFinder.findChildView(R.id.followers, view) as TextView? ?: return@lookup
            missingId = R.id.followersContainer
            val followersContainer =
                ViewFinder.findChildView(R.id.followersContainer, view) as LinearLayout? ?: return@lookup
            missingId = R.id.following
            val following = ViewFinder.findChildView(R.id.following, view) as TextView? ?: return@lookup
            missingId = R.id.followingContainer
            val followingContainer =
                ViewFinder.findChildView(R.id.followingContainer, view) as LinearLayout? ?: return@lookup
            missingId = R.id.headerTitle
            val headerTitle = ViewFinder.findChildView(R.id.headerTitle, view) as TextView? ?: return@lookup
            missingId = R.id.logoutButton
            val logoutButton = ViewFinder.findChildView(R.id.logoutButton, view) as LinearLayout? ?: return@lookup
            missingId = R.id.moreHeader
            ViewFinder.findChildView(R.id.moreHeader, view) as TextView? ?: return@lookup
            missingId = R.id.qrButton
            val qrButton = ViewFinder.findChildView(R.id.qrButton, view) as EventActionButton? ?: return@lookup
            missingId = R.id.recommendedHeader
            val recommendedHeader =
                ViewFinder.findChildView(R.id.recommendedHeader, view) as TextView? ?: return@lookup
            missingId = R.id.recommendedViewPager
            val recommendedViewPager =
                ViewFinder.findChildView(R.id.recommendedViewPager, view) as ComposeView? ?: return@lookup
            missingId = R.id.settingsButton
            val settingsButton =
                ViewFinder.findChildView(R.id.settingsButton, view) as LinearLayout? ?: return@lookup
            missingId = R.id.startNumber
            val startNumber = ViewFinder.findChildView(R.id.startNumber, view) as TextView? ?: return@lookup
            missingId = R.id.startNumberLayout
            val startNumberLayout =
                ViewFinder.findChildView(R.id.startNumberLayout, view) as LinearLayout? ?: return@lookup
            // The root is cast between lookups. A root of the wrong type throws ClassCastException
            // even when a later view such as toolbarLayout is also missing.
            val swipeRefreshLayout = view as EventSwipeRefreshLayout
            missingId = R.id.toolbarLayout
            ViewFinder.findChildView(R.id.toolbarLayout, view) as CollapsingToolbarLayout? ?: return@lookup
            missingId = R.id.topSpace
            ViewFinder.findChildView(R.id.topSpace, view) as Space? ?: return@lookup
            missingId = R.id.topTab
            val topTab = ViewFinder.findChildView(R.id.topTab, view) as LinearLayout? ?: return@lookup
            missingId = R.id.topTabText
            val topTabText = ViewFinder.findChildView(R.id.topTabText, view) as TextView? ?: return@lookup
            // swipeRefreshLayout fills both the root and its own field. Argument order must follow
            // the constructor, and since many arguments share a type, a swap still compiles.
            return FragmentProfileEventBinding(
                swipeRefreshLayout, actions, activityHeader, activityRecycler,
                appBarLayout, arrow, avatar, avatarCard, avatarPlaceholder,
                background, bottomContent, connectStartNrButton, divider1, divider2,
                followers, followersContainer, following, followingContainer,
                headerTitle, logoutButton, qrButton, recommendedHeader,
                recommendedViewPager, settingsButton, startNumber, startNumberLayout,
                swipeRefreshLayout, topTab, topTabText
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /**
         * This is the one shared instance. Arity 1, the owner class, the name "bind" and the JVM
         * signature are what the function reference reports and compares by.
         */
        @JvmField
        val BINDER = ProfileEventBinder(
            1, FragmentProfileEventBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileEventBinding;", 0
        )
    }

}
