/*
 * Wraps a layout whose only bound view is a RecyclerView that is also the root. variant marks
 * which layout it came from, yet getRoot returns rootView in every case.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final RecyclerView rootView;

  public RecyclerBinding(@NonNull final RecyclerView rootView, final int variant) {
    this.variant = variant;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
