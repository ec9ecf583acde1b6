package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ViewSwitchBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/** View binding for layout fragment_profile_global.xml. */
public final class FragmentProfileGlobalBinding implements ViewBinding {
  @NonNull
  private final EventSwipeRefreshLayout rootView;

  @NonNull
  public final EventSwipeRefreshLayout swrlProfileGlobal;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final ImageView avatarPlaceholder;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout followingContainer;

  @NonNull
  public final TextView followers;

  @NonNull
  public final TextView following;

  @NonNull
  public final FrameLayout actions;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final ViewSwitchBinding eventsEmpty;

  @NonNull
  public final LinearLayout settingsButton;

  @NonNull
  public final LinearLayout logoutButton;

  @NonNull
  public final AppBarLayout abProfileGlobal;

  @NonNull
  public final RecyclerView rvEventsOverview;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final ViewSwitchBinding emptyState;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CoordinatorLayout clProfileGlobalRoot;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final FrameLayout eventCyviRexImageLayout;

  @NonNull
  public final MaterialButton btnProfileGlobalAbout;

  @NonNull
  public final ConstraintLayout clProfileGlobalAchievements;

  @NonNull
  public final TextView tvProfileGlobalAchievementsTotal;

  @NonNull
  public final TextView tvProfileGlobalResultsTotal;

  @NonNull
  public final EventsOverviewHeader vEventsOverviewHeader;

  public FragmentProfileGlobalBinding(
      @NonNull EventSwipeRefreshLayout rootView,
      @NonNull FrameLayout actions,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView avatar,
      @NonNull CardView avatarCard,
      @NonNull ImageView avatarPlaceholder,
      @NonNull ConstraintLayout bottomContent,
      @NonNull View divider2,
      @NonNull ViewSwitchBinding eventsEmpty,
      @NonNull RecyclerView eventsRecycler,
      @NonNull TextView followers,
      @NonNull TextView following,
      @NonNull LinearLayout followingContainer,
      @NonNull TextView headerTitle,
      @NonNull LinearLayout logoutButton,
      @NonNull LinearLayout settingsButton,
      @NonNull EventSwipeRefreshLayout swrlProfileGlobal) {
    this.rootView = rootView;
    this.actions = actions;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.avatarCard = avatarCard;
    this.avatarPlaceholder = avatarPlaceholder;
    this.bottomContent = bottomContent;
    this.divider2 = divider2;
    this.eventsEmpty = eventsEmpty;
    this.eventsRecycler = eventsRecycler;
    this.followers = followers;
    this.following = following;
    this.followingContainer = followingContainer;
    this.headerTitle = headerTitle;
    this.logoutButton = logoutButton;
    this.settingsButton = settingsButton;
    this.swrlProfileGlobal = swrlProfileGlobal;
    this.abProfileGlobal = this.appBarLayout;
    this.rvEventsOverview = this.eventsRecycler;
    this.followersCount = this.followers;
    this.followingCount = this.following;
    this.emptyState = this.eventsEmpty;
    this.swipeRefreshLayout = this.swrlProfileGlobal;
    // Not constructor parameters (callers construct this binding with the arguments above);
    // bind(View) has checked that these views exist.
    this.clProfileGlobalRoot = rootView.findViewById(R.id.coordinator);
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.eventCyviRexImageLayout = rootView.findViewById(R.id.event_cyvi_rex_image_layout);
    this.btnProfileGlobalAbout = rootView.findViewById(R.id.btn_profile_global_about);
    this.clProfileGlobalAchievements = rootView.findViewById(R.id.cl_profile_global_achievements);
    this.tvProfileGlobalAchievementsTotal = rootView.findViewById(R.id.tv_profile_global_achievements_total);
    this.tvProfileGlobalResultsTotal = rootView.findViewById(R.id.tv_profile_global_results_total);
    this.vEventsOverviewHeader = EventsOverviewHeader.bind(rootView.findViewById(R.id.v_events_overview_header));
  }

  @Override
  @NonNull
  public EventSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileGlobalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinator;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.toolbar;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.event_cyvi_rex_image_layout;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.topTab;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.topTabText;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.avatarCard;
      CardView avatarCard = ViewBindings.findChildViewById(rootView, id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.avatarPlaceholder;
      ImageView avatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (avatarPlaceholder == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.followingContainer;
      LinearLayout followingContainer = ViewBindings.findChildViewById(rootView, id);
      if (followingContainer == null) {
        break missingId;
      }

      id = R.id.followersLayout;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.following;
      TextView following = ViewBindings.findChildViewById(rootView, id);
      if (following == null) {
        break missingId;
      }

      id = R.id.actions;
      FrameLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.bottomContent;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.btn_profile_global_about;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.cl_profile_global_achievements;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_profile_global_achievements_total;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_profile_global_results_total;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.v_events_overview_header;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.recyclerContainer;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.eventsRecycler;
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = R.id.eventsEmpty;
      CardView eventsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (eventsEmptyView == null) {
        break missingId;
      }
      ViewSwitchBinding eventsEmpty = new ViewSwitchBinding(1, eventsEmptyView);

      id = R.id.circleBackground;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.showAll;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.moreHeader;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.recommendedHeader;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.recommendedRecycler;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      LinearLayout settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      LinearLayout logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      return new FragmentProfileGlobalBinding(
          (EventSwipeRefreshLayout) rootView,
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
          (EventSwipeRefreshLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The views inside v_events_overview_header. */
  public static final class EventsOverviewHeader implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView ngoCardView;

    public EventsOverviewHeader(
        @NonNull LinearLayout rootView,
        @NonNull MaterialCardView ngoCardView) {
      this.rootView = rootView;
      this.ngoCardView = ngoCardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static EventsOverviewHeader bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.ngo_card_view;
        MaterialCardView ngoCardView = ViewBindings.findChildViewById(rootView, id);
        if (ngoCardView == null) {
          break missingId;
        }

        return new EventsOverviewHeader((LinearLayout) rootView, ngoCardView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
