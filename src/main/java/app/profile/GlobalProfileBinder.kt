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

import app.views.findChildViewById

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding
import app.ui.binding.ViewSwitchBinding

/**
 * Binds the global profile layout; fails on the first required view that is missing.
 */
object GlobalProfileBinder : (View) -> FragmentProfileGlobalBinding {
  /**
   * Lookups run in a fixed order and the first absent id throws, so a layout missing several views
   * reports only the earliest one checked. A view of the wrong type throws ClassCastException
   * instead of the missing-view error.
   */
  override fun invoke(view: View): FragmentProfileGlobalBinding {
    val actions = findChildViewById(R.id.actions, view) as FrameLayout? ?: missingView(view, R.id.actions)
    val appBarLayout = findChildViewById(R.id.appBarLayout, view) as AppBarLayout?
        ?: missingView(view, R.id.appBarLayout)
    val avatar = findChildViewById(R.id.avatar, view) as ImageView? ?: missingView(view, R.id.avatar)
    val avatarCard = findChildViewById(R.id.avatarCard, view) as CardView? ?: missingView(view, R.id.avatarCard)
    val avatarPlaceholder = findChildViewById(R.id.avatarPlaceholder, view) as ImageView?
        ?: missingView(view, R.id.avatarPlaceholder)
    val bottomContent = findChildViewById(R.id.bottomContent, view) as ConstraintLayout?
        ?: missingView(view, R.id.bottomContent)
    // The result is discarded. This lookup and the other unassigned ones only enforce that the
    // view exists.
    findChildViewById(R.id.coordinator, view) as CoordinatorLayout? ?: missingView(view, R.id.coordinator)
    val divider2 = findChildViewById(R.id.divider2, view) ?: missingView(view, R.id.divider2)
    val eventsEmptyView = findChildViewById(R.id.eventsEmpty, view) ?: missingView(view, R.id.eventsEmpty)
    // The included empty state is checked against its own root
    findChildViewById(R.id.circleBackground, eventsEmptyView) as ImageView?
        ?: missingView(eventsEmptyView, R.id.circleBackground)
    findChildViewById(R.id.showAll, eventsEmptyView) as TextView? ?: missingView(eventsEmptyView, R.id.showAll)
    // The included root must be a CardView. Any other type throws ClassCastException here, after
    // its children were already checked.
    val eventsEmpty = ViewSwitchBinding(1, eventsEmptyView as CardView)
    val eventsRecycler = findChildViewById(R.id.eventsRecycler, view) as RecyclerView?
        ?: missingView(view, R.id.eventsRecycler)
    val followers = findChildViewById(R.id.followers, view) as TextView? ?: missingView(view, R.id.followers)
    findChildViewById(R.id.followersLayout, view) as LinearLayout? ?: missingView(view, R.id.followersLayout)
    val following = findChildViewById(R.id.following, view) as TextView? ?: missingView(view, R.id.following)
    val followingContainer = findChildViewById(R.id.followingContainer, view) as LinearLayout?
        ?: missingView(view, R.id.followingContainer)
    val headerTitle = findChildViewById(R.id.headerTitle, view) as TextView? ?: missingView(view, R.id.headerTitle)
    val logoutButton = findChildViewById(R.id.logoutButton, view) as LinearLayout?
        ?: missingView(view, R.id.logoutButton)
    findChildViewById(R.id.moreHeader, view) as TextView? ?: missingView(view, R.id.moreHeader)
    findChildViewById(R.id.recommendedHeader, view) as TextView? ?: missingView(view, R.id.recommendedHeader)
    findChildViewById(R.id.recommendedRecycler, view) as RecyclerView?
        ?: missingView(view, R.id.recommendedRecycler)
    findChildViewById(R.id.recyclerContainer, view) as FrameLayout? ?: missingView(view, R.id.recyclerContainer)
    val settingsButton = findChildViewById(R.id.settingsButton, view) as LinearLayout?
        ?: missingView(view, R.id.settingsButton)
    // The root must itself be an EventSwipeRefreshLayout. It is passed to the binding twice: as
    // the root and as a named field.
    val `this` = view as EventSwipeRefreshLayout
    findChildViewById(R.id.toolbarLayout, view) as CollapsingToolbarLayout?
        ?: missingView(view, R.id.toolbarLayout)
    findChildViewById(R.id.topTab, view) as LinearLayout? ?: missingView(view, R.id.topTab)
    findChildViewById(R.id.topTabText, view) as TextView? ?: missingView(view, R.id.topTabText)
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
   * Always throws, naming the id by its resource name as resolved through the given root's
   * resources.
   */
  private fun missingView(root: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
