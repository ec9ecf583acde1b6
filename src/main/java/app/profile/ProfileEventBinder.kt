/*
 * Builds the event profile binding from an inflated root by looking up every required child in a
 * fixed order and passing them, with the root itself, to the binding constructor. missingId is
 * advanced just before each lookup, so the first null result leaves the labelled run block with
 * that id set and the method throws NullPointerException naming it. A child of the wrong class
 * throws ClassCastException instead. Some children are only checked for presence and are not kept.
 * The companion holds one shared instance usable wherever a (View) -> binding function is
 * expected.
 */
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
import nu.veldezo.event_core.databinding.FragmentProfileEventBinding
import androidx.viewbinding.ViewBindings

class ProfileEventBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    /**
     * The return type is narrower than the View to Any? function it implements, so callers holding
     * this class get the binding without a cast.
     */
    override fun invoke(view: View): FragmentProfileEventBinding {
        // Id of the view that is looked up last; reported when it is missing.
        var missingId = R.id.actions
        // return@lookup leaves only this block and reaches the throw below; only the return at the
        // end leaves the method with a binding.
        run lookup@{
            val actions = ViewBindings.findChildViewById<View>(view, R.id.actions) as FrameLayout? ?: return@lookup
            missingId = R.id.activityHeader
            val activityHeader = ViewBindings.findChildViewById<View>(view, R.id.activityHeader) as TextView? ?: return@lookup
            missingId = R.id.activityRecycler
            val activityRecycler =
                ViewBindings.findChildViewById<View>(view, R.id.activityRecycler) as RecyclerView? ?: return@lookup
            missingId = R.id.appBarLayout
            val appBarLayout = ViewBindings.findChildViewById<View>(view, R.id.appBarLayout) as AppBarLayout? ?: return@lookup
            missingId = R.id.arrow
            val arrow = ViewBindings.findChildViewById<View>(view, R.id.arrow) as ImageView? ?: return@lookup
            missingId = R.id.avatar
            val avatar = ViewBindings.findChildViewById<View>(view, R.id.avatar) as ImageView? ?: return@lookup
            missingId = R.id.avatarCard
            // For example, if every view up to avatar exists but avatarCard does not, missingId
            // has just been set to R.id.avatarCard, this lookup returns null, and the message
            // names that id.
            val avatarCard = ViewBindings.findChildViewById<View>(view, R.id.avatarCard) as CardView? ?: return@lookup
            missingId = R.id.avatarPlaceholder
            val avatarPlaceholder =
                ViewBindings.findChildViewById<View>(view, R.id.avatarPlaceholder) as ImageView? ?: return@lookup
            missingId = R.id.background
            // background and the dividers are kept as plain View, so a view of any class passes
            // for them.
            val background = ViewBindings.findChildViewById<View>(view, R.id.background) ?: return@lookup
            missingId = R.id.bottomContent
            val bottomContent =
                ViewBindings.findChildViewById<View>(view, R.id.bottomContent) as ConstraintLayout? ?: return@lookup
            missingId = R.id.connectStartNrButton
            val connectStartNrButton =
                ViewBindings.findChildViewById<View>(view, R.id.connectStartNrButton) as EventProfileStateButton?
                    ?: return@lookup
            missingId = R.id.coordinator
            // The coordinator must exist but is not passed to the binding; the same holds for
            // moreHeader, toolbarLayout and topSpace.
            ViewBindings.findChildViewById<View>(view, R.id.coordinator) as CoordinatorLayout? ?: return@lookup
            missingId = R.id.divider1
            val divider1 = ViewBindings.findChildViewById<View>(view, R.id.divider1) ?: return@lookup
            missingId = R.id.divider2
            val divider2 = ViewBindings.findChildViewById<View>(view, R.id.divider2) ?: return@lookup
            missingId = R.id.followers
            val followers = ViewBindings.findChildViewById<View>(view, R.id.followers) as TextView? ?: return@lookup
            missingId = R.id.followersContainer
            val followersContainer =
                ViewBindings.findChildViewById<View>(view, R.id.followersContainer) as LinearLayout? ?: return@lookup
            missingId = R.id.following
            val following = ViewBindings.findChildViewById<View>(view, R.id.following) as TextView? ?: return@lookup
            missingId = R.id.followingContainer
            val followingContainer =
                ViewBindings.findChildViewById<View>(view, R.id.followingContainer) as LinearLayout? ?: return@lookup
            missingId = R.id.headerTitle
            val headerTitle = ViewBindings.findChildViewById<View>(view, R.id.headerTitle) as TextView? ?: return@lookup
            missingId = R.id.logoutButton
            val logoutButton = ViewBindings.findChildViewById<View>(view, R.id.logoutButton) as LinearLayout? ?: return@lookup
            missingId = R.id.moreHeader
            ViewBindings.findChildViewById<View>(view, R.id.moreHeader) as TextView? ?: return@lookup
            missingId = R.id.qrButton
            val qrButton = ViewBindings.findChildViewById<View>(view, R.id.qrButton) as EventActionButton? ?: return@lookup
            missingId = R.id.recommendedHeader
            val recommendedHeader =
                ViewBindings.findChildViewById<View>(view, R.id.recommendedHeader) as TextView? ?: return@lookup
            missingId = R.id.recommendedViewPager
            val recommendedViewPager =
                ViewBindings.findChildViewById<View>(view, R.id.recommendedViewPager) as ComposeView? ?: return@lookup
            missingId = R.id.settingsButton
            val settingsButton =
                ViewBindings.findChildViewById<View>(view, R.id.settingsButton) as LinearLayout? ?: return@lookup
            missingId = R.id.startNumber
            val startNumber = ViewBindings.findChildViewById<View>(view, R.id.startNumber) as TextView? ?: return@lookup
            missingId = R.id.startNumberLayout
            val startNumberLayout =
                ViewBindings.findChildViewById<View>(view, R.id.startNumberLayout) as LinearLayout? ?: return@lookup
            // The root is cast rather than looked up, so a root of another class throws
            // ClassCastException here, after all earlier lookups have passed and before
            // toolbarLayout is checked.
            val swipeRefreshLayout = view as EventSwipeRefreshLayout
            missingId = R.id.toolbarLayout
            ViewBindings.findChildViewById<View>(view, R.id.toolbarLayout) as CollapsingToolbarLayout? ?: return@lookup
            missingId = R.id.topSpace
            ViewBindings.findChildViewById<View>(view, R.id.topSpace) as Space? ?: return@lookup
            missingId = R.id.topTab
            // topTab and topTabText are the last lookups, so reaching the return means every
            // required child was found with the expected class.
            val topTab = ViewBindings.findChildViewById<View>(view, R.id.topTab) as LinearLayout? ?: return@lookup
            missingId = R.id.topTabText
            val topTabText = ViewBindings.findChildViewById<View>(view, R.id.topTabText) as TextView? ?: return@lookup
            // The order must match the binding constructor's parameters; the root refresh layout
            // is passed twice, first and again after startNumberLayout.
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
        // getResourceName returns the full name in package:type/entry form, so the message names
        // the missing view's id entry, such as topTab for R.id.topTab.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @JvmField
        val BINDER = ProfileEventBinder(
            1, FragmentProfileEventBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileEventBinding;", 0
        )
    }

}
