/*
 * Binds the full-screen race replay layout: a map fragment container, close and play buttons, a
 * pager container, a passing pager with its tab indicator, and an included bottom sheet whose own
 * binding wraps a player controls binding. bind looks up the top-level views in a fixed order and
 * stops at the first one missing, then hands the bottom sheet's root to the nested
 * ReplayBottomSheet.bind, which looks up its single control view. Either level throws a
 * NullPointerException naming the missing ID, so a returned binding has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.PlayerControlsBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_race_replay_full_screen.xml. */
public final class FragmentRaceReplayFullScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final FrameLayout participantPagerContainer;

  @NonNull
  public final ViewPager2 replayPassingPager;

  @NonNull
  public final TabLayout pageIndicator;

  /**
   * A nested binding rather than a view; its getRoot is the root of the included bottom sheet
   * layout.
   */
  @NonNull
  public final ReplayBottomSheet replayBottomSheet;

  public FragmentRaceReplayFullScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentContainerView map, @NonNull MaterialButton closeButton, @NonNull MaterialButton playButton, @NonNull FrameLayout participantPagerContainer, @NonNull ViewPager2 replayPassingPager, @NonNull TabLayout pageIndicator, @NonNull ReplayBottomSheet replayBottomSheet) {
    this.rootView = rootView;
    this.map = map;
    this.closeButton = closeButton;
    this.playButton = playButton;
    this.participantPagerContainer = participantPagerContainer;
    this.replayPassingPager = replayPassingPager;
    this.pageIndicator = pageIndicator;
    this.replayBottomSheet = replayBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceReplayFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceReplayFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_race_replay_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceReplayFullScreenBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; e.g. if map, close_button and play_button resolve but
    // participant_pager_container does not, the break leaves id at that ID and the last three
    // views are not searched.
    int id;
    missingId: {
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.participant_pager_container;
      FrameLayout participantPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantPagerContainer == null) {
        break missingId;
      }

      id = R.id.replay_passing_pager;
      ViewPager2 replayPassingPager = ViewBindings.findChildViewById(rootView, id);
      if (replayPassingPager == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.replay_bottom_sheet;
      // Taken as a plain View because only its root is needed here; its typed fields come from the
      // nested bind below.
      View replayBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (replayBottomSheetView == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own NullPointerException directly, with the
      // same message format, and never reaches the labelled fallback.
      ReplayBottomSheet replayBottomSheet = ReplayBottomSheet.bind(replayBottomSheetView);

      return new FragmentRaceReplayFullScreenBinding(
          (CoordinatorLayout) rootView,
          map,
          closeButton,
          playButton,
          participantPagerContainer,
          replayPassingPager,
          pageIndicator,
          replayBottomSheet);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message, and throws Resources.NotFoundException if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** View binding for the included layout race_replay_bottom_sheet.xml. */
  public static final class ReplayBottomSheet implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PlayerControlsBinding replayControlView;

    public ReplayBottomSheet(@NonNull LinearLayout rootView, @NonNull PlayerControlsBinding replayControlView) {
      this.rootView = rootView;
      this.replayControlView = replayControlView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Needs only replayControlView under the given root; the root itself must be a LinearLayout or
     * the cast below throws ClassCastException.
     */
    @NonNull
    public static ReplayBottomSheet bind(@NonNull View rootView) {
      int id = R.id.replayControlView;
      View replayControlView = ViewBindings.findChildViewById(rootView, id);
      if (replayControlView == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The found view is wrapped by PlayerControlsBinding.bind before storing, so callers reach
      // the controls through that binding, not through the raw view.
      return new ReplayBottomSheet((LinearLayout) rootView, PlayerControlsBinding.bind(replayControlView));
    }
  }
}
