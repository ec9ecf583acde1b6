/*
 * Binds the sportunity_image layout under a RelativeLayout root: avatar, background, camera and
 * circle images, a circle overlay, a close image, reset, skip and select-and-start buttons with a
 * loader, and title and subtitle texts. The constructor only stores the twelve views and sets no
 * alias fields. inflate creates the tree and hands it to bind, which obtains the binding through
 * an EvlaZoBindingFunction instance rather than looking views up itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;
import evlazo.EvlaZoBindingFunction;

/** View binding for layout sportunity_image.xml. */
public final class SportunityImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView circleBackground;

  @NonNull
  public final FrameLayout circleOverlay;

  @NonNull
  public final ImageView closeImageButton;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final MaterialButton selectAndStartButton;

  @NonNull
  public final ProgressBar selectAndStartLoader;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stores references only and performs no checks, so all twelve arguments must come from one
   * inflated sportunity_image tree.
   */
  public SportunityImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar, @NonNull ImageView backgroundImage, @NonNull ImageView cameraIcon, @NonNull ImageView circleBackground, @NonNull FrameLayout circleOverlay, @NonNull ImageView closeImageButton, @NonNull MaterialButton reset, @NonNull MaterialButton selectAndStartButton, @NonNull ProgressBar selectAndStartLoader, @NonNull MaterialButton skip, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backgroundImage = backgroundImage;
    this.cameraIcon = cameraIcon;
    this.circleBackground = circleBackground;
    this.circleOverlay = circleOverlay;
    this.closeImageButton = closeImageButton;
    this.reset = reset;
    this.selectAndStartButton = selectAndStartButton;
    this.selectAndStartLoader = selectAndStartLoader;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportunityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportunityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.sportunity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportunityImageBinding bind(@NonNull View rootView) {
    // Creates a new EvlaZoBindingFunction on every call, passing 1, this class, the name bind, a
    // method descriptor string and 0, and returns what its invoke gives for rootView; no
    // missing-view message is built in this class.
    return new EvlaZoBindingFunction(1, SportunityImageBinding.class, "bind",
        "bind(Landroid/view/View;)Ldatabinding/SportunityImageBinding;", 0).invoke(rootView);
  }
}
