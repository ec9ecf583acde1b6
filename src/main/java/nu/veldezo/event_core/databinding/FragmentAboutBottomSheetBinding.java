package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import ui.about.AboutBottomSheetBinder;

/** View binding for layout fragment_about_bottom_sheet.xml. */
public final class FragmentAboutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView build;

  @NonNull
  public final TextView copyright;

  public FragmentAboutBottomSheetBinding(
      @NonNull NestedScrollView rootView,
      @NonNull TextView build,
      @NonNull ConstraintLayout container,
      @NonNull TextView copyright,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.build = build;
    this.container = container;
    this.copyright = copyright;
    this.version = version;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout parameters. The root
    // is added to the parent below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBottomSheetBinding bind(@NonNull View rootView) {
    return new AboutBottomSheetBinder().invoke(rootView);
  }
}
