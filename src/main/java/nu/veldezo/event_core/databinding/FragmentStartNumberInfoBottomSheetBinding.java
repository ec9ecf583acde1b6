/*
 * Wraps the start-number info bottom sheet layout, whose root is a NestedScrollView, and exposes
 * its content layout and title text. Inflating goes through bind, which finds each required child
 * by id and, if one is absent, throws naming the first absent id. The View-taking inflate overload
 * is only a second entry to bind.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_start_number_info_bottom_sheet.xml. */
public final class FragmentStartNumberInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public FragmentStartNumberInfoBottomSheetBinding(
      @NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartNumberInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartNumberInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so root is the layout root, not the parent. Attachment, when
    // asked for, follows explicitly, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_start_number_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view, the same as {@link #bind(View)}: a caller passes
   * {@code FragmentStartNumberInfoBottomSheetBinding::inflate} where a {@code (View) -> binding} factory is expected.
   */
  @NonNull
  public static FragmentStartNumberInfoBottomSheetBinding inflate(@NonNull View rootView) {
    return bind(rootView);
  }

  @NonNull
  public static FragmentStartNumberInfoBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view. Example:
    // content_layout is found and title_text is not; id is then R.id.title_text, and the exception
    // message ends with that resource's name.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentStartNumberInfoBottomSheetBinding(
          (NestedScrollView) rootView,
          contentLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
