/*
 * Gives typed access to the ranking list screen, rooted in a CoordinatorLayout, plus a nested
 * FollowerItem binding for the follower_item subtree. bind hands the root to RankingListBinder.
 * The constructor stores nineteen passed-in views, makes contentRecycler an alias of
 * resultsRecycler, and looks up ten more views itself by id under the root. A binding built
 * directly through the constructor therefore depends on those ids being present under rootView as
 * well as on its arguments.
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
import app.ui.binding.FollowerItemBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;
import app.ranking.RankingListBinder;

/** View binding for layout fragment_ranking_list.xml. */
public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final EventActionButton searchButton;

  @NonNull
  public final EventActionButton filterButton;

  @NonNull
  public final EventActionButton infoButton;

  @NonNull
  public final LinearLayout raceContainer;

  @NonNull
  public final View bullet;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextView timingType;

  @NonNull
  public final TextView officialText;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout recyclerContainer;

  @NonNull
  public final RecyclerView rankingRecycler;

  @NonNull
  public final FollowerItemBinding linkedParticipant;

  @NonNull
  public final RecyclerView resultsRecycler;

  @NonNull
  public final CardView scrollToTopButton;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerButton;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final EventActionButton firstActionButton;

  @NonNull
  public final EventActionButton secondActionButton;

  @NonNull
  public final LinearLayout selectionButton;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Typed as the nested FollowerItem class below, which is a different type from the
   * FollowerItemBinding held by linkedParticipant.
   */
  @NonNull
  public final FollowerItem followerItem;

  @NonNull
  public final MaterialButton footerButton;

  /**
   * Parameters follow alphabetical order after rootView, not field declaration order. Several
   * share a type (five ImageView-or-TextView pairs, three EventActionButtons, two RecyclerViews),
   * so a swapped argument still compiles and only shows up as the wrong view behind a field.
   */
  public FragmentRankingListBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView arrow,
      @NonNull View bullet,
      @NonNull ImageView dropdownArrow,
      @NonNull EventActionButton filterButton,
      @NonNull TextView headerText,
      @NonNull EventActionButton infoButton,
      @NonNull FollowerItemBinding linkedParticipant,
      @NonNull TextView officialText,
      @NonNull LinearLayout raceContainer,
      @NonNull TextView raceName,
      @NonNull RecyclerView rankingRecycler,
      @NonNull FrameLayout recyclerContainer,
      @NonNull RecyclerView resultsRecycler,
      @NonNull CardView scrollToTopButton,
      @NonNull EventActionButton searchButton,
      @NonNull EventSwipeRefreshLayout swipeRefresh,
      @NonNull TextView timingType) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrow = arrow;
    this.bullet = bullet;
    this.dropdownArrow = dropdownArrow;
    this.filterButton = filterButton;
    this.headerText = headerText;
    this.infoButton = infoButton;
    this.linkedParticipant = linkedParticipant;
    this.officialText = officialText;
    this.raceContainer = raceContainer;
    this.raceName = raceName;
    this.rankingRecycler = rankingRecycler;
    this.recyclerContainer = recyclerContainer;
    this.resultsRecycler = resultsRecycler;
    this.scrollToTopButton = scrollToTopButton;
    this.searchButton = searchButton;
    this.swipeRefresh = swipeRefresh;
    this.timingType = timingType;
    // Alias, not a second view: contentRecycler and resultsRecycler are the same RecyclerView, so
    // an adapter or listener set through either name applies to both.
    this.contentRecycler = this.resultsRecycler;
    // Not constructor parameters (callers construct this binding with the arguments above);
    // bind(View) has checked that these views exist.
    this.header = rootView.findViewById(R.id.header);
    this.headerButton = rootView.findViewById(R.id.header_button);
    this.headerIcon = rootView.findViewById(R.id.header_icon);
    this.firstActionButton = rootView.findViewById(R.id.first_action_button);
    this.secondActionButton = rootView.findViewById(R.id.second_action_button);
    this.selectionButton = rootView.findViewById(R.id.selection_button);
    this.selectionIcon = rootView.findViewById(R.id.selection_icon);
    this.listContainer = rootView.findViewById(R.id.list_container);
    // The follower_item view is wrapped by FollowerItem.bind, which casts it to LinearLayout and
    // requires a MaterialButton child with id button. If that child is absent, the constructor
    // itself throws the missing-view NullPointerException from inside FollowerItem.bind.
    this.followerItem = FollowerItem.bind(rootView.findViewById(R.id.follower_item));
    this.footerButton = rootView.findViewById(R.id.footer_button);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and attached only through addView when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    // The binder object builds the binding from the root; apart from the lookups the constructor
    // makes, this class performs none for this layout.
    return RankingListBinder.INSTANCE.invoke(rootView);
  }

  /** The views inside follower_item. */
  public static final class FollowerItem implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    /**
     * Stores the subtree root and its one button; bind below is the path that checks the button
     * exists before calling this.
     */
    public FollowerItem(
        @NonNull LinearLayout rootView,
        @NonNull MaterialButton button) {
      this.rootView = rootView;
      this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FollowerItem bind(@NonNull View rootView) {
      int id;
      // id is set before the single lookup so that, after the break, getResourceName can turn it
      // into the full resource name for the exception message.
      missingId: {
        id = R.id.button;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
          break missingId;
        }

        // The follower_item root itself becomes the binding root, so it must be a LinearLayout or
        // this cast throws ClassCastException.
        return new FollowerItem((LinearLayout) rootView, button);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
