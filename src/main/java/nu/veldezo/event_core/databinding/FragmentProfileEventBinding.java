/*
 * Holds the views of the event profile screen for the code that drives it. bind passes the
 * inflated root to ProfileEventBinder.BINDER, which yields the instance. The constructor stores
 * each view it receives in the field of the same name, then fills the remaining fields in one of
 * two ways: by pointing them at views already received, or by looking views up by id under the
 * root. Many fields are therefore second names for one view object, and a change made through
 * either name shows on the same widget. Every lookup happens once, at construction, and the fields
 * are final, so later changes to the view tree are not reflected in them.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import nu.veldezo.event_core.components.EventButton;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.profile.ProfileEventBinder;
import com.google.android.material.appbar.AppBarLayout;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;
import nl.meetmijntijd.grandmasmarathon.R;

/**
 * View binding for layout fragment_profile_event.xml. The constructor takes the views that the
 * first commit's ProfileEventBinder looks up; the fields EventProfileFragment reads besides them
 * are the same views or are looked up here.
 */
public final class FragmentProfileEventBinding implements ViewBinding {
  @NonNull
  private final EventSwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout actions;

  @NonNull
  public final TextView activityHeader;

  @NonNull
  public final RecyclerView activityRecycler;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This same ImageView is also stored as ivProfileEventChevron and actionArrow, so hiding or
   * tinting it through any of the three names affects one widget.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final ImageView avatarPlaceholder;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout bottomContent;

  /**
   * This view is also stored as profileStateButton.
   */
  @NonNull
  public final EventProfileStateButton connectStartNrButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * This TextView is also stored as followersCount; following is likewise stored as
   * followingCount.
   */
  @NonNull
  public final TextView followers;

  @NonNull
  public final LinearLayout followersContainer;

  @NonNull
  public final TextView following;

  @NonNull
  public final LinearLayout followingContainer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout logoutButton;

  @NonNull
  public final EventActionButton qrButton;

  @NonNull
  public final TextView recommendedHeader;

  @NonNull
  public final ComposeView recommendedViewPager;

  @NonNull
  public final LinearLayout settingsButton;

  @NonNull
  public final TextView startNumber;

  @NonNull
  public final LinearLayout startNumberLayout;

  /**
   * This same object is also stored as swrlProfileEvent and swipeRefresh.
   */
  @NonNull
  public final EventSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout topTab;

  @NonNull
  public final TextView topTabText;

  /**
   * This field holds the same view as swipeRefreshLayout, but it is declared as the base
   * SwipeRefreshLayout. Through this name only the base class's methods are visible without a
   * cast.
   */
  @NonNull
  public final SwipeRefreshLayout swrlProfileEvent;

  /**
   * This view is found under R.id.coordinator, an id that does not follow the field's name.
   */
  @NonNull
  public final CoordinatorLayout clProfileEventRoot;

  @NonNull
  public final AppBarLayout abProfileEvent;

  @NonNull
  public final TextView tvProfileEventPersonalEdit;

  @NonNull
  public final TextView tvProfileEventPersonalAbout;

  @NonNull
  public final ImageView ivProfileEventChevron;

  @NonNull
  public final ConstraintLayout clProfileEventPauseBanner;

  @NonNull
  public final LinearLayout llProfileEventProfile;

  @NonNull
  public final TextView tvProfileEventProfileTotal;

  @NonNull
  public final TextView tvProfileEventRemainingAmount;

  @NonNull
  public final TextView tvProfileEventCompletedAmount;

  @NonNull
  public final TextView tvProfileEventUpdatesTotal;

  @NonNull
  public final TextView tvProfileEventDownloads;

  @NonNull
  public final TextView tvProfileEventDownloadsTotal;

  @NonNull
  public final LinearLayout llProfileEventResults;

  @NonNull
  public final TextView tvProfileEventResultsAmount;

  @NonNull
  public final TextView tvProfileEventResultsTotal;

  /**
   * This is the same RecyclerView as activityRecycler, so setting an adapter through either name
   * replaces the other's.
   */
  @NonNull
  public final RecyclerView rvProfileEvents;

  // Under the names ProfileUpdateObserver reads.
  @NonNull
  public final TextView followersCount;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final EventProfileStateButton profileStateButton;

  @NonNull
  public final ImageView actionArrow;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout liveTrackingContainer;

  @NonNull
  public final LinearLayout participantContainer;

  @NonNull
  public final EventButton liveTrackingButton;

  @NonNull
  public final View liveTrackingDivider;

  @NonNull
  public final TextView liveTrackingDescription;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout liveTrackingCard;

  /**
   * The parameters arrive in alphabetical order of name, not field order. Several share a type
   * (the ImageViews arrow, avatar and avatarPlaceholder; the TextViews; the LinearLayouts), so a
   * positional mix-up among them still compiles and binds the wrong widget.
   */
  public FragmentProfileEventBinding(
      @NonNull EventSwipeRefreshLayout rootView,
      @NonNull FrameLayout actions,
      @NonNull TextView activityHeader,
      @NonNull RecyclerView activityRecycler,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView arrow,
      @NonNull ImageView avatar,
      @NonNull CardView avatarCard,
      @NonNull ImageView avatarPlaceholder,
      @NonNull View background,
      @NonNull ConstraintLayout bottomContent,
      @NonNull EventProfileStateButton connectStartNrButton,
      @NonNull View divider1,
      @NonNull View divider2,
      @NonNull TextView followers,
      @NonNull LinearLayout followersContainer,
      @NonNull TextView following,
      @NonNull LinearLayout followingContainer,
      @NonNull TextView headerTitle,
      @NonNull LinearLayout logoutButton,
      @NonNull EventActionButton qrButton,
      @NonNull TextView recommendedHeader,
      @NonNull ComposeView recommendedViewPager,
      @NonNull LinearLayout settingsButton,
      @NonNull TextView startNumber,
      @NonNull LinearLayout startNumberLayout,
      @NonNull EventSwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout topTab,
      @NonNull TextView topTabText) {
    // The order of the assignments here does not matter for correctness: the alias lines below
    // read the constructor parameters, not the fields.
    this.rootView = rootView;
    this.actions = actions;
    this.activityHeader = activityHeader;
    this.activityRecycler = activityRecycler;
    this.appBarLayout = appBarLayout;
    this.arrow = arrow;
    this.avatar = avatar;
    this.avatarCard = avatarCard;
    this.avatarPlaceholder = avatarPlaceholder;
    this.background = background;
    this.bottomContent = bottomContent;
    this.connectStartNrButton = connectStartNrButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.followers = followers;
    this.followersContainer = followersContainer;
    this.following = following;
    this.followingContainer = followingContainer;
    this.headerTitle = headerTitle;
    this.logoutButton = logoutButton;
    this.qrButton = qrButton;
    this.recommendedHeader = recommendedHeader;
    this.recommendedViewPager = recommendedViewPager;
    this.settingsButton = settingsButton;
    this.startNumber = startNumber;
    this.startNumberLayout = startNumberLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topTab = topTab;
    this.topTabText = topTabText;
    // These lines are aliases. They reuse parameters rather than searching the tree, so they
    // always match the views passed in.
    this.swrlProfileEvent = swipeRefreshLayout;
    // ViewBindings.findChildViewById searches the root's descendants by id but never the root
    // itself. Its generic result is cast to the field's type on assignment, so a view of another
    // class under that id throws ClassCastException here.
    this.clProfileEventRoot = ViewBindings.findChildViewById(rootView, R.id.coordinator);
    this.abProfileEvent = appBarLayout;
    this.tvProfileEventPersonalEdit = ViewBindings.findChildViewById(rootView, R.id.tv_profile_event_personal_edit);
    this.tvProfileEventPersonalAbout = ViewBindings.findChildViewById(rootView, R.id.tv_profile_event_personal_about);
    this.ivProfileEventChevron = arrow;
    this.clProfileEventPauseBanner = ViewBindings.findChildViewById(rootView, R.id.cl_profile_event_pause_banner);
    this.llProfileEventProfile = ViewBindings.findChildViewById(rootView, R.id.ll_profile_event_profile);
    this.tvProfileEventProfileTotal = ViewBindings.findChildViewById(rootView, R.id.tv_profile_event_profile_total);
    this.tvProfileEventRemainingAmount = ViewBindings.findChildViewById(rootView, R.id.tv_profile_event_remaining_amount);
    this.tvProfileEventCompletedAmount = ViewBindings.findChildViewById(rootView, R.id.tv_profile_event_completed_amount);
    this.tvProfileEventUpdatesTotal = ViewBindings.findChildViewById(rootView, R.id.tv_profile_event_updates_total);
    this.tvProfileEventDownloads = ViewBindings.findChildViewById(rootView, R.id.tv_profile_event_downloads);
    this.tvProfileEventDownloadsTotal = ViewBindings.findChildViewById(rootView, R.id.tv_profile_event_downloads_total);
    this.llProfileEventResults = ViewBindings.findChildViewById(rootView, R.id.ll_profile_event_results);
    this.tvProfileEventResultsAmount = ViewBindings.findChildViewById(rootView, R.id.tv_profile_event_results_amount);
    this.tvProfileEventResultsTotal = ViewBindings.findChildViewById(rootView, R.id.tv_profile_event_results_total);
    // These are further aliases of received views: rvProfileEvents, followersCount,
    // followingCount, profileStateButton, actionArrow and swipeRefresh add no new widgets.
    this.rvProfileEvents = activityRecycler;
    this.followersCount = followers;
    this.followingCount = following;
    this.profileStateButton = connectStartNrButton;
    this.actionArrow = arrow;
    this.swipeRefresh = swipeRefreshLayout;
    // View.findViewById, used from here down, differs from findChildViewById above: it also
    // matches the root itself when the root carries the requested id.
    this.liveTrackingContainer = rootView.findViewById(R.id.liveTrackingContainer);
    this.participantContainer = rootView.findViewById(R.id.participantContainer);
    this.liveTrackingButton = rootView.findViewById(R.id.liveTrackingButton);
    this.liveTrackingDivider = rootView.findViewById(R.id.liveTrackingDivider);
    this.liveTrackingDescription = rootView.findViewById(R.id.liveTrackingDescription);
    this.actionContainer = rootView.findViewById(R.id.actionContainer);
    this.actionText = rootView.findViewById(R.id.actionText);
    this.liveTrackingCard = rootView.findViewById(R.id.liveTrackingCard);
  }

  /** The view whose margins take the system bar insets (ListenerAdapter's kind 11): the root. */
  @NonNull
  public View getContent() {
    return rootView;
  }

  @Override
  @NonNull
  public EventSwipeRefreshLayout getRoot() {
    // This returns the same object as getContent, typed as the swipe-refresh container.
    return rootView;
  }

  @NonNull
  public static FragmentProfileEventBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it takes no layout parameters from one and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. That root is added
    // to the parent afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEventBinding bind(@NonNull View rootView) {
    // No presence or type check on the root happens in this class; the result is whatever
    // ProfileEventBinder.BINDER builds for it.
    return ProfileEventBinder.BINDER.invoke(rootView);
  }
}
