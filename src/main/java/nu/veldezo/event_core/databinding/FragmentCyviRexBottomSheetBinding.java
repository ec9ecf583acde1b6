/*
 * Holds typed references to the views of a bottom sheet with a scrolling part and a footer. Its
 * views are a title, an avatar with initials and a name, a logo, a QR image with a progress bar, a
 * visibility row, share and copy icons, and share and close buttons. inflate creates the layout,
 * and bind looks up all seventeen child views by id, throwing with the resource name of the first
 * one missing. getTopView and getBottomView return the scroll view and the footer as plain Views.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_cyvi_rex_bottom_sheet.xml. */
public final class FragmentCyviRexBottomSheetBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and bind casts the inflated root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * getTopView also returns this view, as a plain View.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView visibilityIcon;

  @NonNull
  public final TextView visibilityLabel;

  @NonNull
  public final TextView visibilityDescription;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView copyIcon;

  /**
   * getBottomView also returns this view, as a plain View.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * The parameters follow field order, unlike the alphabetical order of the about and contact
   * bindings, and the constructor only stores them.
   */
  public FragmentCyviRexBottomSheetBinding(
      @NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout container,
      @NonNull TextView title,
      @NonNull ImageView avatar,
      @NonNull TextView initials,
      @NonNull TextView name,
      @NonNull ImageView logo,
      @NonNull ImageView qrImage,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView visibilityIcon,
      @NonNull TextView visibilityLabel,
      @NonNull TextView visibilityDescription,
      @NonNull ImageView shareIcon,
      @NonNull ImageView copyIcon,
      @NonNull LinearLayout footer,
      @NonNull MaterialButton shareButton,
      @NonNull MaterialButton closeButton) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.container = container;
    this.title = title;
    this.avatar = avatar;
    this.initials = initials;
    this.name = name;
    this.logo = logo;
    this.qrImage = qrImage;
    this.progressBar = progressBar;
    this.visibilityIcon = visibilityIcon;
    this.visibilityLabel = visibilityLabel;
    this.visibilityDescription = visibilityDescription;
    this.shareIcon = shareIcon;
    this.copyIcon = copyIcon;
    this.footer = footer;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
  }

  /** The sheet's scrolling part, below the status bar (ListenerAdapter's kind 13). */
  @NonNull
  public View getTopView() {
    return scrollView;
  }

  /** The sheet's footer (ListenerAdapter's kind 13). */
  @NonNull
  public View getBottomView() {
    return footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyviRexBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyviRexBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached, with the parent's layout parameters. When attachToParent is
    // true, the root is added to the parent next, and the parent then must not be null.
    View root = inflater.inflate(R.layout.fragment_cyvi_rex_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyviRexBottomSheetBinding bind(@NonNull View rootView) {
    // id tracks the id of the view being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup below either finds its view or breaks out of this labelled block to the throw.
    // The block returns a binding only when all seventeen views are found.
    missingId: {
      // The lookups run in field order. If several views are missing, the error names the first
      // one in this order, starting with the scroll view.
      id = R.id.scroll_view;
      // findChildViewById looks among the root's children and their descendants, and returns null
      // when no view has the id.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.visibility_icon;
      ImageView visibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon == null) {
        break missingId;
      }

      id = R.id.visibility_label;
      TextView visibilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (visibilityLabel == null) {
        break missingId;
      }

      id = R.id.visibility_description;
      TextView visibilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (visibilityDescription == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The two buttons are typed as MaterialButton, so a layout that declares a plain Button
      // under this id fails with ClassCastException at this assignment.
      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException. The
      // arguments follow the constructor's field order.
      return new FragmentCyviRexBottomSheetBinding(
          (LinearLayout) rootView,
          scrollView,
          container,
          title,
          avatar,
          initials,
          name,
          logo,
          qrImage,
          progressBar,
          visibilityIcon,
          visibilityLabel,
          visibilityDescription,
          shareIcon,
          copyIcon,
          footer,
          shareButton,
          closeButton);
    }
    // getResourceName turns the failing id into a full name such as package:id/footer, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
