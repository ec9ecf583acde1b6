/*
 * Inflates the horizontal sports list layout, whose root is itself a RecyclerView, and wraps it
 * with variant 1. inflate puts the same RecyclerView into both rootView and sportsListAlt, so
 * either field reaches the one list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nl.meetmijntijd.grandmasmarathon.R;

public final class HorizontalSportsBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView sportsListAlt;

  public HorizontalSportsBinding(@NonNull final RecyclerView rootView,
      @NonNull final RecyclerView sportsListAlt, final int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.sportsListAlt = sportsListAlt;
  }

  /**
   * With attachToRoot false, parent only supplies layout parameters, so the caller must add
   * getRoot() to a parent itself. A null parent is handed to the inflater as is. The cast throws
   * if the layout's root is not a RecyclerView.
   */
  @NonNull
  public static HorizontalSportsBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent) {
    final View root = inflater.inflate(R.layout.item_horizontal_sports_list, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    final RecyclerView recyclerView = (RecyclerView) root;
    return new HorizontalSportsBinding(recyclerView, recyclerView, 1);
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
