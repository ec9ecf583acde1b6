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
import androidx.viewbinding.ViewBindings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.components.FilledToggle;

/** View binding for layout fragment_participant_detail_bottom_sheet.xml. */
public final class FragmentParticipantDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_participant_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.followState;
      EventProfileStateButton followState = ViewBindings.findChildViewById(rootView, id);
      if (followState == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapCard;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.participantProgress;
      DonutProgress participantProgress = ViewBindings.findChildViewById(rootView, id);
      if (participantProgress == null) {
        break missingId;
      }

      id = R.id.participantStatus;
      ComposeView participantStatus = ViewBindings.findChildViewById(rootView, id);
      if (participantStatus == null) {
        break missingId;
      }

      id = R.id.shareButton;
      EventButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.snackbar_anchor;
      CoordinatorLayout snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      id = R.id.startNumber;
      TextView startNumber = ViewBindings.findChildViewById(rootView, id);
      if (startNumber == null) {
        break missingId;
      }

      id = R.id.thisIsMeButton;
      EventButton thisIsMeButton = ViewBindings.findChildViewById(rootView, id);
      if (thisIsMeButton == null) {
        break missingId;
      }

      id = R.id.topFollowButton;
      FilledToggle topFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (topFollowButton == null) {
        break missingId;
      }

      return new FragmentParticipantDetailBottomSheetBinding(
          (FrameLayout) rootView,
          content,
          followState,
          image,
          initials,
          map,
          mapCard,
          name,
          participantProgress,
          participantStatus,
          shareButton,
          snackbarAnchor,
          startNumber,
          thisIsMeButton,
          topFollowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
