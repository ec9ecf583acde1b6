package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;

/** View binding for layout fragment_ranking_list.xml. */
public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerButton;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EventActionButton firstActionButton;

  @NonNull
  public final EventActionButton secondActionButton;

  @NonNull
  public final LinearLayout selectionButton;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final TextView timingType;

  @NonNull
  public final TextView officialText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView rankingRecycler;

  @NonNull
  public final FollowerItem followerItem;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final MaterialButton footerButton;

  @NonNull
  public final CardView scrollToTopButton;

  @NonNull
  public final RecyclerView resultsRecycler;

  public FragmentRankingListBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout header, @NonNull LinearLayout headerButton, @NonNull ImageView headerIcon, @NonNull TextView headerText, @NonNull EventActionButton firstActionButton, @NonNull EventActionButton secondActionButton, @NonNull LinearLayout selectionButton, @NonNull ImageView selectionIcon, @NonNull TextView raceName, @NonNull TextView timingType, @NonNull TextView officialText, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout listContainer, @NonNull RecyclerView rankingRecycler, @NonNull FollowerItem followerItem, @NonNull RecyclerView contentRecycler, @NonNull MaterialButton footerButton, @NonNull CardView scrollToTopButton, @NonNull RecyclerView resultsRecycler) {
    this.rootView = rootView;
    this.header = header;
    this.headerButton = headerButton;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
    this.selectionButton = selectionButton;
    this.selectionIcon = selectionIcon;
    this.raceName = raceName;
    this.timingType = timingType;
    this.officialText = officialText;
    this.swipeRefresh = swipeRefresh;
    this.listContainer = listContainer;
    this.rankingRecycler = rankingRecycler;
    this.followerItem = followerItem;
    this.contentRecycler = contentRecycler;
    this.footerButton = footerButton;
    this.scrollToTopButton = scrollToTopButton;
    this.resultsRecycler = resultsRecycler;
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
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_button;
      LinearLayout headerButton = ViewBindings.findChildViewById(rootView, id);
      if (headerButton == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.first_action_button;
      EventActionButton firstActionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstActionButton == null) {
        break missingId;
      }

      id = R.id.second_action_button;
      EventActionButton secondActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondActionButton == null) {
        break missingId;
      }

      id = R.id.selection_button;
      LinearLayout selectionButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionButton == null) {
        break missingId;
      }

      id = R.id.selection_icon;
      ImageView selectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionIcon == null) {
        break missingId;
      }

      id = R.id.race_name;
      TextView raceName = ViewBindings.findChildViewById(rootView, id);
      if (raceName == null) {
        break missingId;
      }

      id = R.id.timing_type;
      TextView timingType = ViewBindings.findChildViewById(rootView, id);
      if (timingType == null) {
        break missingId;
      }

      id = R.id.official_text;
      TextView officialText = ViewBindings.findChildViewById(rootView, id);
      if (officialText == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.ranking_recycler;
      RecyclerView rankingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecycler == null) {
        break missingId;
      }

      id = R.id.follower_item;
      View followerItemView = ViewBindings.findChildViewById(rootView, id);
      if (followerItemView == null) {
        break missingId;
      }
      FollowerItem followerItem = FollowerItem.bind(followerItemView);

      id = R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.footer_button;
      MaterialButton footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.scroll_to_top_button;
      CardView scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      return new FragmentRankingListBinding((CoordinatorLayout) rootView, header, headerButton, headerIcon, headerText, firstActionButton, secondActionButton, selectionButton, selectionIcon, raceName, timingType, officialText, swipeRefresh, listContainer, rankingRecycler, followerItem, contentRecycler, footerButton, scrollToTopButton, contentRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The views inside follower_item. */
  public static final class FollowerItem implements ViewBinding {
    @NonNull
  private final LinearLayout rootView;

    @NonNull
  public final MaterialButton button;

    public FollowerItem(@NonNull LinearLayout rootView, @NonNull MaterialButton button) {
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
    missingId: {
        id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

        return new FollowerItem((LinearLayout) rootView, button);
    }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  }
}
