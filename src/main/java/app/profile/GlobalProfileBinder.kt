/*
 * Turns an inflated global-profile layout into a FragmentProfileGlobalBinding by looking up each
 * required child id under the root, casting it to its expected widget type, and passing the kept
 * views to the binding constructor. Every lookup ends in an elvis to missingView, so the first
 * absent id stops binding with a NullPointerException naming that resource. Several views are
 * checked this way but not kept. The empty-events include is checked against its own root before
 * it is wrapped. The object is itself a (View) -> binding function, so it can be passed wherever
 * such a factory is expected.
 */
package app.profile

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import androidx.viewbinding.ViewBindings

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding
import app.ui.binding.ViewSwitchBinding

/**
 * Binds the global profile layout; fails on the first required view that is missing.
 */
object GlobalProfileBinder : (View) -> FragmentProfileGlobalBinding {
  override fun invoke(view: View): FragmentProfileGlobalBinding {
    // The nullable cast lets an absent view fall through to missingView, but a view that exists
    // with a different class throws ClassCastException instead of the missing-view error.
    val actions = ViewBindings.findChildViewById<View>(view, R.id.actions) as FrameLayout? ?: missingView(view, R.id.actions)
    val appBarLayout = ViewBindings.findChildViewById<View>(view, R.id.appBarLayout) as AppBarLayout?
        ?: missingView(view, R.id.appBarLayout)
    val avatar = ViewBindings.findChildViewById<View>(view, R.id.avatar) as ImageView? ?: missingView(view, R.id.avatar)
    val avatarCard = ViewBindings.findChildViewById<View>(view, R.id.avatarCard) as CardView? ?: missingView(view, R.id.avatarCard)
    val avatarPlaceholder = ViewBindings.findChildViewById<View>(view, R.id.avatarPlaceholder) as ImageView?
        ?: missingView(view, R.id.avatarPlaceholder)
    val bottomContent = ViewBindings.findChildViewById<View>(view, R.id.bottomContent) as ConstraintLayout?
        ?: missingView(view, R.id.bottomContent)
    // This view is checked for presence and type only and the result is discarded, so the layout
    // must still contain it even though the binding never exposes it.
    ViewBindings.findChildViewById<View>(view, R.id.coordinator) as CoordinatorLayout? ?: missingView(view, R.id.coordinator)
    // There is no cast here, so divider2 may be any View subclass.
    val divider2 = ViewBindings.findChildViewById<View>(view, R.id.divider2) ?: missingView(view, R.id.divider2)
    val eventsEmptyView = ViewBindings.findChildViewById<View>(view, R.id.eventsEmpty) ?: missingView(view, R.id.eventsEmpty)
    // The included empty state is checked against its own root
    ViewBindings.findChildViewById<View>(eventsEmptyView, R.id.circleBackground) as ImageView?
        ?: missingView(eventsEmptyView, R.id.circleBackground)
    ViewBindings.findChildViewById<View>(eventsEmptyView, R.id.showAll) as TextView? ?: missingView(eventsEmptyView, R.id.showAll)
    // Wrapping requires the include's root to be a CardView; any other root type throws
    // ClassCastException here, even after its children passed their checks.
    val eventsEmpty = ViewSwitchBinding(1, eventsEmptyView as CardView)
    val eventsRecycler = ViewBindings.findChildViewById<View>(view, R.id.eventsRecycler) as RecyclerView?
        ?: missingView(view, R.id.eventsRecycler)
    val followers = ViewBindings.findChildViewById<View>(view, R.id.followers) as TextView? ?: missingView(view, R.id.followers)
    ViewBindings.findChildViewById<View>(view, R.id.followersLayout) as LinearLayout? ?: missingView(view, R.id.followersLayout)
    val following = ViewBindings.findChildViewById<View>(view, R.id.following) as TextView? ?: missingView(view, R.id.following)
    val followingContainer = ViewBindings.findChildViewById<View>(view, R.id.followingContainer) as LinearLayout?
        ?: missingView(view, R.id.followingContainer)
    val headerTitle = ViewBindings.findChildViewById<View>(view, R.id.headerTitle) as TextView? ?: missingView(view, R.id.headerTitle)
    val logoutButton = ViewBindings.findChildViewById<View>(view, R.id.logoutButton) as LinearLayout?
        ?: missingView(view, R.id.logoutButton)
    ViewBindings.findChildViewById<View>(view, R.id.moreHeader) as TextView? ?: missingView(view, R.id.moreHeader)
    ViewBindings.findChildViewById<View>(view, R.id.recommendedHeader) as TextView? ?: missingView(view, R.id.recommendedHeader)
    ViewBindings.findChildViewById<View>(view, R.id.recommendedRecycler) as RecyclerView?
        ?: missingView(view, R.id.recommendedRecycler)
    ViewBindings.findChildViewById<View>(view, R.id.recyclerContainer) as FrameLayout? ?: missingView(view, R.id.recyclerContainer)
    val settingsButton = ViewBindings.findChildViewById<View>(view, R.id.settingsButton) as LinearLayout?
        ?: missingView(view, R.id.settingsButton)
    // The root itself must be an EventSwipeRefreshLayout; it is passed to the constructor twice,
    // as the first and the last argument.
    val `this` = view as EventSwipeRefreshLayout
    ViewBindings.findChildViewById<View>(view, R.id.toolbarLayout) as CollapsingToolbarLayout?
        ?: missingView(view, R.id.toolbarLayout)
    ViewBindings.findChildViewById<View>(view, R.id.topTab) as LinearLayout? ?: missingView(view, R.id.topTab)
    ViewBindings.findChildViewById<View>(view, R.id.topTabText) as TextView? ?: missingView(view, R.id.topTabText)
    return FragmentProfileGlobalBinding(
      `this`,
      actions,
      appBarLayout,
      avatar,
      avatarCard,
      avatarPlaceholder,
      bottomContent,
      divider2,
      eventsEmpty,
      eventsRecycler,
      followers,
      following,
      followingContainer,
      headerTitle,
      logoutButton,
      settingsButton,
      `this`,
    )
  }

  /**
   * Returns Nothing, so it can end each elvis chain and the compiler treats the value before it as
   * non-null; the message carries the full resource name from getResourceName rather than the raw
   * integer id.
   */
  private fun missingView(root: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
