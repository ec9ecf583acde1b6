package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import nu.veldezo.event_core.components.EventProfileStateButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_profile_event.xml. */
public final class FragmentProfileEventBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swrlProfileEvent;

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

  @NonNull
  public final TextView activityHeader;

  @NonNull
  public final RecyclerView rvProfileEvents;

  @NonNull
  public final TextView recommendedHeader;

  @NonNull
  public final ComposeView recommendedViewPager;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView activityRecycler;

  @NonNull
  public final LinearLayout startNumberLayout;

  @NonNull
  public final TextView startNumber;

  @NonNull
  public final EventProfileStateButton connectStartNrButton;

  public FragmentProfileEventBinding(
      @NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swrlProfileEvent,
      @NonNull CoordinatorLayout clProfileEventRoot,
      @NonNull AppBarLayout abProfileEvent,
      @NonNull TextView tvProfileEventPersonalEdit,
      @NonNull TextView tvProfileEventPersonalAbout,
      @NonNull ImageView ivProfileEventChevron,
      @NonNull ConstraintLayout clProfileEventPauseBanner,
      @NonNull LinearLayout llProfileEventProfile,
      @NonNull TextView tvProfileEventProfileTotal,
      @NonNull TextView tvProfileEventRemainingAmount,
      @NonNull TextView tvProfileEventCompletedAmount,
      @NonNull TextView tvProfileEventUpdatesTotal,
      @NonNull TextView tvProfileEventDownloads,
      @NonNull TextView tvProfileEventDownloadsTotal,
      @NonNull LinearLayout llProfileEventResults,
      @NonNull TextView tvProfileEventResultsAmount,
      @NonNull TextView tvProfileEventResultsTotal,
      @NonNull TextView activityHeader,
      @NonNull RecyclerView rvProfileEvents,
      @NonNull TextView recommendedHeader,
      @NonNull ComposeView recommendedViewPager,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView activityRecycler) {
    this.rootView = rootView;
    this.swrlProfileEvent = swrlProfileEvent;
    this.clProfileEventRoot = clProfileEventRoot;
    this.abProfileEvent = abProfileEvent;
    this.tvProfileEventPersonalEdit = tvProfileEventPersonalEdit;
    this.tvProfileEventPersonalAbout = tvProfileEventPersonalAbout;
    this.ivProfileEventChevron = ivProfileEventChevron;
    this.clProfileEventPauseBanner = clProfileEventPauseBanner;
    this.llProfileEventProfile = llProfileEventProfile;
    this.tvProfileEventProfileTotal = tvProfileEventProfileTotal;
    this.tvProfileEventRemainingAmount = tvProfileEventRemainingAmount;
    this.tvProfileEventCompletedAmount = tvProfileEventCompletedAmount;
    this.tvProfileEventUpdatesTotal = tvProfileEventUpdatesTotal;
    this.tvProfileEventDownloads = tvProfileEventDownloads;
    this.tvProfileEventDownloadsTotal = tvProfileEventDownloadsTotal;
    this.llProfileEventResults = llProfileEventResults;
    this.tvProfileEventResultsAmount = tvProfileEventResultsAmount;
    this.tvProfileEventResultsTotal = tvProfileEventResultsTotal;
    this.activityHeader = activityHeader;
    this.rvProfileEvents = rvProfileEvents;
    this.recommendedHeader = recommendedHeader;
    this.recommendedViewPager = recommendedViewPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.activityRecycler = activityRecycler;
    this.startNumberLayout = ViewBindings.findChildViewById(rootView, R.id.startNumberLayout);
    this.startNumber = ViewBindings.findChildViewById(rootView, R.id.startNumber);
    this.connectStartNrButton = ViewBindings.findChildViewById(rootView, R.id.connectStartNrButton);
  }

  /** The view whose margins take the system bar insets (ListenerAdapter's kind 11): the root. */
  @NonNull
  public View getContent() {
    return rootView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_profile_event_root;
      CoordinatorLayout clProfileEventRoot = ViewBindings.findChildViewById(rootView, id);
      if (clProfileEventRoot == null) {
        break missingId;
      }

      id = R.id.ab_profile_event;
      AppBarLayout abProfileEvent = ViewBindings.findChildViewById(rootView, id);
      if (abProfileEvent == null) {
        break missingId;
      }

      id = R.id.tv_profile_event_personal_edit;
      TextView tvProfileEventPersonalEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEventPersonalEdit == null) {
        break missingId;
      }

      id = R.id.tv_profile_event_personal_about;
      TextView tvProfileEventPersonalAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEventPersonalAbout == null) {
        break missingId;
      }

      id = R.id.iv_profile_event_chevron;
      ImageView ivProfileEventChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileEventChevron == null) {
        break missingId;
      }

      id = R.id.cl_profile_event_pause_banner;
      ConstraintLayout clProfileEventPauseBanner = ViewBindings.findChildViewById(rootView, id);
      if (clProfileEventPauseBanner == null) {
        break missingId;
      }

      id = R.id.ll_profile_event_profile;
      LinearLayout llProfileEventProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfileEventProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_event_profile_total;
      TextView tvProfileEventProfileTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEventProfileTotal == null) {
        break missingId;
      }

      id = R.id.tv_profile_event_remaining_amount;
      TextView tvProfileEventRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEventRemainingAmount == null) {
        break missingId;
      }

      id = R.id.tv_profile_event_completed_amount;
      TextView tvProfileEventCompletedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEventCompletedAmount == null) {
        break missingId;
      }

      id = R.id.tv_profile_event_updates_total;
      TextView tvProfileEventUpdatesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEventUpdatesTotal == null) {
        break missingId;
      }

      id = R.id.tv_profile_event_downloads;
      TextView tvProfileEventDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEventDownloads == null) {
        break missingId;
      }

      id = R.id.tv_profile_event_downloads_total;
      TextView tvProfileEventDownloadsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEventDownloadsTotal == null) {
        break missingId;
      }

      id = R.id.ll_profile_event_results;
      LinearLayout llProfileEventResults = ViewBindings.findChildViewById(rootView, id);
      if (llProfileEventResults == null) {
        break missingId;
      }

      id = R.id.tv_profile_event_results_amount;
      TextView tvProfileEventResultsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEventResultsAmount == null) {
        break missingId;
      }

      id = R.id.tv_profile_event_results_total;
      TextView tvProfileEventResultsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEventResultsTotal == null) {
        break missingId;
      }

      id = R.id.activityHeader;
      TextView activityHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityHeader == null) {
        break missingId;
      }

      id = R.id.activityRecycler;
      RecyclerView rvProfileEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileEvents == null) {
        break missingId;
      }

      id = R.id.recommendedHeader;
      TextView recommendedHeader = ViewBindings.findChildViewById(rootView, id);
      if (recommendedHeader == null) {
        break missingId;
      }

      id = R.id.recommendedViewPager;
      ComposeView recommendedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recommendedViewPager == null) {
        break missingId;
      }

      return new FragmentProfileEventBinding(
          (SwipeRefreshLayout) rootView,
          (SwipeRefreshLayout) rootView,
          clProfileEventRoot,
          abProfileEvent,
          tvProfileEventPersonalEdit,
          tvProfileEventPersonalAbout,
          ivProfileEventChevron,
          clProfileEventPauseBanner,
          llProfileEventProfile,
          tvProfileEventProfileTotal,
          tvProfileEventRemainingAmount,
          tvProfileEventCompletedAmount,
          tvProfileEventUpdatesTotal,
          tvProfileEventDownloads,
          tvProfileEventDownloadsTotal,
          llProfileEventResults,
          tvProfileEventResultsAmount,
          tvProfileEventResultsTotal,
          activityHeader,
          rvProfileEvents,
          recommendedHeader,
          recommendedViewPager,
          (SwipeRefreshLayout) rootView,
          rvProfileEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
