/*
 * Holds typed references to the views of the cyvi_rex_bottom_sheet layout, whose root is a
 * NestedScrollView. Besides the public constructor, the only way to create it is bind, called
 * directly or through inflate. bind hands the root to a newly created CyviRexBinder. There are no
 * alias fields, so each field names exactly one view passed to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import app.cyvirex.CyviRexBinder;

/** View binding for layout cyvi_rex_bottom_sheet.xml. */
public final class CyviRexBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private so callers reach the root only through that method.
   * scrollView is a separate parameter, and the code does not require it to be the same object as
   * this root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bottomLeft;

  @NonNull
  public final ImageView bottomRight;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView privateDescription;

  @NonNull
  public final ImageView privateStateIcon;

  @NonNull
  public final TextView privateStateText;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final EventButton scanQrButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EventButton shareButton;

  @NonNull
  public final ImageView topLeft;

  @NonNull
  public final ImageView topRight;

  /**
   * Stores each argument unchanged. Neighbouring parameters share types (several ImageView,
   * TextView and two EventButton), so a swapped pair still compiles but binds the wrong widget.
   * Callers must keep this exact order.
   */
  public CyviRexBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bottomLeft, @NonNull ImageView bottomRight, @NonNull FrameLayout container, @NonNull ConstraintLayout content, @NonNull ImageView image, @NonNull TextView initials, @NonNull ProgressBar loader, @NonNull TextView name, @NonNull TextView privateDescription, @NonNull ImageView privateStateIcon, @NonNull TextView privateStateText, @NonNull ImageView qrCode, @NonNull EventButton scanQrButton, @NonNull NestedScrollView scrollView, @NonNull EventButton shareButton, @NonNull ImageView topLeft, @NonNull ImageView topRight) {
    this.rootView = rootView;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.container = container;
    this.content = content;
    this.image = image;
    this.initials = initials;
    this.loader = loader;
    this.name = name;
    this.privateDescription = privateDescription;
    this.privateStateIcon = privateStateIcon;
    this.privateStateText = privateStateText;
    this.qrCode = qrCode;
    this.scanQrButton = scanQrButton;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.topLeft = topLeft;
    this.topRight = topRight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CyviRexBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without any parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyviRexBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that parent supplies only the layout params, while the addView
    // below controls attachment. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.cyvi_rex_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyviRexBottomSheetBinding bind(@NonNull View rootView) {
    // A new CyviRexBinder is created per call and its result is returned as is.
    return new CyviRexBinder().invoke(rootView);
  }
}
