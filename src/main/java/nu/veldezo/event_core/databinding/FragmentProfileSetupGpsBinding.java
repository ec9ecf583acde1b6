/*
 * Binds the GPS step of profile setup: a scrolling page with a signal circle and icon, description
 * and status texts, and buttons to enable GPS or skip. bind hands the root to GpsBinder.INSTANCE.
 * The constructor stores the views it is given and adds two aliases: scroll for the root and
 * continueButton for the enable button. No view is looked up by id here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import app.profilesetup.GpsBinder;

/** View binding for layout fragment_profile_setup_gps.xml. */
public final class FragmentProfileSetupGpsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView signalCircle;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final TextView gpsDescription;

  @NonNull
  public final TextView gpsStatus;

  @NonNull
  public final EventButton enableGpsButton;

  @NonNull
  public final EventButton skipButton;

  @NonNull
  public final EventButton continueButton;

  /**
   * The parameters come in alphabetical order of name. enableGpsButton and skipButton share a
   * type, as do signalCircle and signalIcon and the two TextViews, so a positional swap still
   * compiles and silently exchanges the widgets.
   */
  public FragmentProfileSetupGpsBinding(
      @NonNull ScrollView rootView,
      @NonNull ConstraintLayout content,
      @NonNull EventButton enableGpsButton,
      @NonNull TextView gpsDescription,
      @NonNull TextView gpsStatus,
      @NonNull ImageView signalCircle,
      @NonNull ImageView signalIcon,
      @NonNull EventButton skipButton) {
    this.rootView = rootView;
    this.content = content;
    this.enableGpsButton = enableGpsButton;
    this.gpsDescription = gpsDescription;
    this.gpsStatus = gpsStatus;
    this.signalCircle = signalCircle;
    this.signalIcon = signalIcon;
    this.skipButton = skipButton;
    // scroll is the root itself rather than a nested ScrollView, so scrolling through this name
    // moves the whole page.
    this.scroll = this.rootView;
    // The page's button under the name the page's click reads.
    this.continueButton = enableGpsButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. Attaching happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_setup_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupGpsBinding bind(@NonNull View rootView) {
    // The instance is whatever GpsBinder.INSTANCE builds for the root; this class does no check of
    // its own.
    return GpsBinder.INSTANCE.invoke(rootView);
  }
}
