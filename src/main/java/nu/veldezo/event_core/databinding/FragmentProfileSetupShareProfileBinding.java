/*
 * Binds the profile card shown at the end of profile setup: an image with initials, a name, a
 * description, four digit TextViews with a Flow, and share and finish buttons. inflate inflates
 * fragment_profile_setup_share_profile detached and passes the root to bind, which returns the
 * result of ShareProfileBinder.INSTANCE. The constructor takes fourteen views, exposes shareButton
 * a second time as share, and looks up four more views by id from the root.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import app.profilesetup.ShareProfileBinder;

/** View binding for layout fragment_profile_setup_share_profile.xml. */
public final class FragmentProfileSetupShareProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView codeHeader;

  /**
   * digit1 to digit4 are four separate TextViews, so any text meant for them has to be split
   * across the four fields.
   */
  @NonNull
  public final TextView digit1;

  @NonNull
  public final TextView digit2;

  @NonNull
  public final TextView digit3;

  @NonNull
  public final TextView digit4;

  @NonNull
  public final Flow pinFlow;

  @NonNull
  public final EventButton shareButton;

  @NonNull
  public final EventButton finishButton;

  @NonNull
  public final EventButton share;

  @NonNull
  public final View parentCorner;

  @NonNull
  public final TextView openProfile;

  @NonNull
  public final View bottomCorner;

  @NonNull
  public final ImageView verifiedBadge;

  public FragmentProfileSetupShareProfileBinding(
      @NonNull ScrollView rootView,
      @NonNull TextView codeHeader,
      @NonNull ConstraintLayout content,
      @NonNull TextView description,
      @NonNull TextView digit1,
      @NonNull TextView digit2,
      @NonNull TextView digit3,
      @NonNull TextView digit4,
      @NonNull EventButton finishButton,
      @NonNull ImageView image,
      @NonNull TextView initials,
      @NonNull TextView name,
      @NonNull Flow pinFlow,
      @NonNull EventButton shareButton) {
    this.rootView = rootView;
    this.codeHeader = codeHeader;
    this.content = content;
    this.description = description;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.finishButton = finishButton;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.pinFlow = pinFlow;
    this.shareButton = shareButton;
    // share and shareButton are the same EventButton, so a click listener set through either name
    // replaces one set through the other.
    this.share = this.shareButton;
    // Not constructor parameters (callers construct this binding with the arguments above);
    // bind(View) has checked that these views exist.
    this.parentCorner = rootView.findViewById(R.id.parent_corner);
    // parent_corner above and bottom_corner below are typed as plain View, so only View methods
    // can be used on them without a cast.
    this.openProfile = rootView.findViewById(R.id.open_profile);
    this.bottomCorner = rootView.findViewById(R.id.bottom_corner);
    this.verifiedBadge = rootView.findViewById(R.id.verifiedBadge);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupShareProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupShareProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setup_share_profile, parent, false);
    if (attachToParent) {
      // With attachToParent false the root stays detached and the caller adds it; true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupShareProfileBinding bind(@NonNull View rootView) {
    // No view is checked in this class; the binder's result is returned as it comes back.
    return ShareProfileBinder.INSTANCE.invoke(rootView);
  }
}
