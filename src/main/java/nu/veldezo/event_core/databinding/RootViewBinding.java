package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;

/**
 * Binding of a layout that has no child views, only its root (root_view.xml, and other single-view
 * layouts such as the settings spacer row). variant names the layout the root was inflated from;
 * 0 is root_view.xml.
 */
public final class RootViewBinding implements ViewBinding {
  public final int variant;

  @NonNull
  private final View rootView;

  public RootViewBinding(int variant, @NonNull View rootView) {
    this.variant = variant;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RootViewBinding(0, rootView);
  }
}
