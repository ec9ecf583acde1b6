/*
 * Binds the country list layout. inflate creates it and bind finds its content container, close
 * button and list by ID, failing with a NullPointerException that names the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;

/** View binding for layout country_list.xml. */
public final class CountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EventActionButton closeButton;

  @NonNull
  public final RecyclerView countryListView;

  /**
   * Only stores the given views. The root is kept private and is reached through getRoot.
   */
  public CountryListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull EventActionButton closeButton, @NonNull RecyclerView countryListView) {
    this.rootView = rootView;
    this.content = content;
    this.closeButton = closeButton;
    this.countryListView = countryListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent only for its layout parameters. It is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, close button, list. A break keeps the ID of the failing
    // lookup in id for the message below.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.close_button;
      EventActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.country_list_view;
      RecyclerView countryListView = ViewBindings.findChildViewById(rootView, id);
      if (countryListView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CountryListBinding(
          (LinearLayout) rootView,
          content,
          closeButton,
          countryListView);
    }
    // For a missing close button, the message ends with the resource name of close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
