/*
 * Holds typed references to the views of the fragment_participant_detail_bottom_sheet layout,
 * rooted in a FrameLayout. It mixes classic widgets with a ComposeView, two FragmentContainerView
 * hosts and a DonutProgress from the circleprogress library. Instances come from the constructor
 * or from bind, which inflate also reaches after building the tree. bind delegates to the shared
 * ParticipantDetailBindFunction instance. No field is an alias.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.github.lzyzsd.circleprogress.DonutProgress;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.components.FilledToggle;
import participantdetail.ParticipantDetailBindFunction;

/** View binding for layout fragment_participant_detail_bottom_sheet.xml. */
public final class FragmentParticipantDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds only the container view. Any fragment placed in it is managed by a FragmentManager, not
   * by this class.
   */
  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final EventProfileStateButton followState;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final DonutProgress participantProgress;

  /**
   * Only the ComposeView is exposed here. Setting its composable content is left to the code that
   * uses this binding.
   */
  @NonNull
  public final ComposeView participantStatus;

  @NonNull
  public final EventButton shareButton;

  @NonNull
  public final CoordinatorLayout snackbarAnchor;

  @NonNull
  public final TextView startNumber;

  @NonNull
  public final EventButton thisIsMeButton;

  @NonNull
  public final FilledToggle topFollowButton;

  /**
   * Stores arguments unchanged. content and map share the FragmentContainerView type, and
   * shareButton and thisIsMeButton share EventButton, so swapping either pair compiles but binds
   * the wrong view.
   */
  public FragmentParticipantDetailBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView content, @NonNull EventProfileStateButton followState, @NonNull ImageView image, @NonNull TextView initials, @NonNull FragmentContainerView map, @NonNull CardView mapCard, @NonNull TextView name, @NonNull DonutProgress participantProgress, @NonNull ComposeView participantStatus, @NonNull EventButton shareButton, @NonNull CoordinatorLayout snackbarAnchor, @NonNull TextView startNumber, @NonNull EventButton thisIsMeButton, @NonNull FilledToggle topFollowButton) {
    this.rootView = rootView;
    this.content = content;
    this.followState = followState;
    this.image = image;
    this.initials = initials;
    this.map = map;
    this.mapCard = mapCard;
    this.name = name;
    this.participantProgress = participantProgress;
    this.participantStatus = participantStatus;
    this.shareButton = shareButton;
    this.snackbarAnchor = snackbarAnchor;
    this.startNumber = startNumber;
    this.thisIsMeButton = thisIsMeButton;
    this.topFollowButton = topFollowButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_participant_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Returns whatever the shared ParticipantDetailBindFunction instance builds from rootView.
    return ParticipantDetailBindFunction.INSTANCE.invoke(rootView);
  }
}
