/*
 * Binds the anonymous-name onboarding layout. inflate builds the view tree and hands its root to
 * bind. bind looks up the back, name and next views by id and returns them together with the root.
 * A missing required view stops binding with an exception that names that view's resource id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

/** View binding for layout fragment_onboarding_anonymous_name.xml. */
public final class FragmentOnboardingAnonymousNameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final EventInput name;

  @NonNull
  public final EventButton next;

  public FragmentOnboardingAnonymousNameBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView scrollView, @NonNull EventActionButton back, @NonNull EventInput name, @NonNull EventButton next) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.back = back;
    this.name = name;
    this.next = next;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAnonymousNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAnonymousNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_onboarding_anonymous_name, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAnonymousNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id set to the first
    // view not found; for example, a missing name view makes the message name R.id.name.
    missingId: {
      id = R.id.back;
      EventActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.name;
      EventInput name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      EventButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The scrollView field is the root itself, so the layout's root must be a NestedScrollView
      // or the cast fails.
      return new FragmentOnboardingAnonymousNameBinding(
          (NestedScrollView) rootView,
          (NestedScrollView) rootView,
          back,
          name,
          next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
