/*
 * Holds the views of a countries row as typed fields. The constructor takes the root, button,
 * helper view and country container, which the caller has already found, plus a variant number,
 * and getRoot hands back the root. Nothing is looked up here, so the caller must pass views of the
 * right types.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;

/** View binding for layout item_countries.xml. */
public final class ItemCountriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // Layout this binding was created for.
  public final int variant;

  @NonNull
  public final EventButton button;

  @NonNull
  public final View bottomCircleHelper;

  @NonNull
  public final LinearLayout countryContainer;

  /** The same view as {@link #rootView}. */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemCountriesBinding(@NonNull ConstraintLayout rootView, @NonNull EventButton button, @NonNull View bottomCircleHelper, @NonNull LinearLayout countryContainer, int variant) {
    this.rootView = rootView;
    this.variant = variant;
    this.button = button;
    this.bottomCircleHelper = bottomCircleHelper;
    this.countryContainer = countryContainer;
    // rootLayout gets the same object as rootView, so this public field and getRoot always yield
    // one view.
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
