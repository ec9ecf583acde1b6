/*
 * Exposes the ranking info bottom sheet's views, rooted in a NestedScrollView, as typed fields.
 * The constructor stores ten views and then copies eight of them into a second set of fields, so
 * each of those eight views is reachable under two names. inflate creates the tree, and bind hands
 * its root to RankingInfoBottomSheetBinder, whose result becomes the binding; this class does no
 * id lookups of its own.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.ranking.RankingInfoBottomSheetBinder;
import app.ui.binding.FrameImageBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;

/** View binding for layout fragment_ranking_info_bottom_sheet.xml. */
public final class FragmentRankingInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backgroundCircle;

  @NonNull
  public final EventButton confirmationButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView innerCircle;

  @NonNull
  public final FrameImageBinding markerStart;

  @NonNull
  public final FrameImageBinding markerStop;

  @NonNull
  public final ImageView outerCircle;

  @NonNull
  public final ImageView trackingIcon;

  // The names RankingInfoBottomSheetFragment reads these views under.
  @NonNull
  public final FrameImageBinding firstItem;

  @NonNull
  public final FrameImageBinding secondItem;

  @NonNull
  public final View firstBadge;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView secondBadge;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final EventButton closeButton;

  public FragmentRankingInfoBottomSheetBinding(
      @NonNull NestedScrollView rootView,
      @NonNull ImageView backgroundCircle,
      @NonNull EventButton confirmationButton,
      @NonNull ConstraintLayout container,
      @NonNull View horizontalLine,
      @NonNull ImageView innerCircle,
      @NonNull FrameImageBinding markerStart,
      @NonNull FrameImageBinding markerStop,
      @NonNull ImageView outerCircle,
      @NonNull ImageView trackingIcon) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
    this.confirmationButton = confirmationButton;
    this.container = container;
    this.horizontalLine = horizontalLine;
    this.innerCircle = innerCircle;
    this.markerStart = markerStart;
    this.markerStop = markerStop;
    this.outerCircle = outerCircle;
    this.trackingIcon = trackingIcon;
    // Each alias is the same object as its source, not a copy: firstItem is markerStart,
    // secondItem is markerStop, firstBadge is horizontalLine, firstImage is outerCircle,
    // secondImage is innerCircle, secondBadge is trackingIcon, thirdImage is backgroundCircle and
    // closeButton is confirmationButton. A change made through one name shows through the other.
    this.firstItem = markerStart;
    this.secondItem = markerStop;
    this.firstBadge = horizontalLine;
    this.firstImage = outerCircle;
    this.secondImage = innerCircle;
    this.secondBadge = trackingIcon;
    this.thirdImage = backgroundCircle;
    this.closeButton = confirmationButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ranking_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Whatever the binder returns for this root is the result, so any checks for missing views
    // belong to the binder rather than to this method.
    return RankingInfoBottomSheetBinder.Companion.getInstance().invoke(rootView);
  }
}
