/*
 * Binds the global profile layout and a nested binding for the events overview header. bind passes
 * the root to GlobalProfileBinder.INSTANCE. The constructor stores the views it receives, gives
 * several of them second names, then looks up the rest by id under the root and builds
 * EventsOverviewHeader from one of those lookups. Within this file, the header's own bind is the
 * only place a lookup is checked, and it throws when the header's card view is absent. Each alias
 * field shares one object with its source field, so the two names are interchangeable.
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
import app.profile.GlobalProfileBinder;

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

  /**
   * This field is a nested binding rather than a view; emptyState refers to the same object.
   */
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

  /**
   * The parameters follow alphabetical order of name. eventsEmpty, for example, comes before
   * eventsRecycler even though the fields are declared the other way round, so positional callers
   * must follow this list.
   */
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
    // These lines read the fields assigned just above through this, so they must stay after those
    // assignments. Java rejects reading a blank final field before it is assigned.
    this.abProfileGlobal = this.appBarLayout;
    this.rvEventsOverview = this.eventsRecycler;
    this.followersCount = this.followers;
    this.followingCount = this.following;
    this.emptyState = this.eventsEmpty;
    // This aliases swrlProfileGlobal, which is a separate argument from rootView; whether the two
    // are one view depends on what the caller passes.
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
    // EventsOverviewHeader.bind receives the found view directly. It throws NullPointerException
    // naming ngo_card_view when the card is not among that view's children, and ClassCastException
    // when the view is not a LinearLayout.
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
    // The root is inflated against the parent without attaching it, then added by hand when
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_profile_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileGlobalBinding bind(@NonNull View rootView) {
    // The instance comes from GlobalProfileBinder.INSTANCE, which receives the same root that
    // inflate produced.
    return GlobalProfileBinder.INSTANCE.invoke(rootView);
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
      // The labeled block is left normally only through return. break missingId jumps past it to
      // the throw below, with id still holding the id that was not found.
      int id;
      missingId: {
        id = R.id.ngo_card_view;
        MaterialCardView ngoCardView = ViewBindings.findChildViewById(rootView, id);
        if (ngoCardView == null) {
          break missingId;
        }

        // The cast assumes the header root is a LinearLayout. It runs only after the card check
        // has passed.
        return new EventsOverviewHeader((LinearLayout) rootView, ngoCardView);
      }
      // getResourceName turns the numeric id into its full package:type/name form for the message.
      // The local variable may reuse the label's name because Java keeps labels and variables in
      // separate namespaces.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
