/*
 * Binds a bottom sheet for looking up and connecting a start number: a NestedScrollView root with
 * a title, a start number field section, a lookup section with a search field, placement views, a
 * progress bar and four buttons. Unlike the setup pages, bind does all its own lookups. It
 * searches each required id under the root in a fixed order and binds the two sections with their
 * own nested bind methods as soon as each container is found. Any gap ends in a
 * NullPointerException naming the first missing id. The constructor adds avatar, initials and name
 * by plain findViewById and exposes the field section again as startNumberField.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;

/** View binding for layout fragment_profile_start_number_bottom_sheet.xml. */
public final class FragmentProfileStartNumberBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final StartNumberLayout startNumberLayout;

  @NonNull
  public final LookupContainer lookupContainer;

  @NonNull
  public final LinearLayout placementView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout detailedPlacementView;

  @NonNull
  public final MaterialButton lookupButton;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final EventButton connectButton;

  @NonNull
  public final EventButton disconnectButton;

  // Under the names ProfileUpdateObserver reads.
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final StartNumberLayout startNumberField;

  public FragmentProfileStartNumberBottomSheetBinding(
      @NonNull NestedScrollView rootView,
      @NonNull TextView title,
      @NonNull StartNumberLayout startNumberLayout,
      @NonNull LookupContainer lookupContainer,
      @NonNull LinearLayout placementView,
      @NonNull ProgressBar progressBar,
      @NonNull LinearLayout detailedPlacementView,
      @NonNull MaterialButton lookupButton,
      @NonNull MaterialButton resetButton,
      @NonNull EventButton connectButton,
      @NonNull EventButton disconnectButton) {
    this.rootView = rootView;
    this.title = title;
    this.startNumberLayout = startNumberLayout;
    this.lookupContainer = lookupContainer;
    this.placementView = placementView;
    this.progressBar = progressBar;
    this.detailedPlacementView = detailedPlacementView;
    this.lookupButton = lookupButton;
    this.resetButton = resetButton;
    this.connectButton = connectButton;
    this.disconnectButton = disconnectButton;
    // These three come from findViewById on the root and are not among the ids that bind requires.
    this.avatar = rootView.findViewById(R.id.avatar);
    this.initials = rootView.findViewById(R.id.initials);
    this.name = rootView.findViewById(R.id.name);
    // startNumberField and startNumberLayout are one object, so either name reaches the same edit
    // field and status icon.
    this.startNumberField = startNumberLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's XML layout params, and the sheet is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; when a parent is given, it only
    // shapes the root's layout params until the root is added below.
    View root = inflater.inflate(R.layout.fragment_profile_start_number_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress for the message after the labeled block; every break
    // carries the last id assigned.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.start_number_layout;
      // The section is found as a plain View and bound right away, so a missing child of it, such
      // as edit, throws from StartNumberLayout.bind with that child's name before lookup_container
      // or any later id is checked.
      View startNumberLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (startNumberLayoutView == null) {
        break missingId;
      }
      StartNumberLayout startNumberLayout = StartNumberLayout.bind(startNumberLayoutView);

      id = R.id.lookup_container;
      View lookupContainerView = ViewBindings.findChildViewById(rootView, id);
      if (lookupContainerView == null) {
        break missingId;
      }
      // LookupContainer.bind casts the found view to FrameLayout and looks for container and
      // search_field below it.
      LookupContainer lookupContainer = LookupContainer.bind(lookupContainerView);

      id = R.id.placement_view;
      LinearLayout placementView = ViewBindings.findChildViewById(rootView, id);
      if (placementView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.detailed_placement_view;
      LinearLayout detailedPlacementView = ViewBindings.findChildViewById(rootView, id);
      if (detailedPlacementView == null) {
        break missingId;
      }

      id = R.id.lookup_button;
      MaterialButton lookupButton = ViewBindings.findChildViewById(rootView, id);
      if (lookupButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.connect_button;
      EventButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      EventButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      // The root cast needs a NestedScrollView; by this point all ten required ids have been
      // found.
      return new FragmentProfileStartNumberBottomSheetBinding(
          (NestedScrollView) rootView,
          title,
          startNumberLayout,
          lookupContainer,
          placementView,
          progressBar,
          detailedPlacementView,
          lookupButton,
          resetButton,
          connectButton,
          disconnectButton);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // reset_button gives a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The views inside start_number_layout. */
  public static final class StartNumberLayout implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final AppCompatEditText edit;

    /** The field under the name ProfileUpdateObserver reads. */
    @NonNull
    public final AppCompatEditText editText;

    public StartNumberLayout(
        @NonNull LinearLayout rootView,
        @NonNull ImageView statusIcon,
        @NonNull TextView descriptionText,
        @NonNull AppCompatEditText edit) {
      this.rootView = rootView;
      this.statusIcon = statusIcon;
      this.descriptionText = descriptionText;
      this.edit = edit;
      // editText and edit are one AppCompatEditText, so text read or set through either name is
      // the same.
      this.editText = edit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static StartNumberLayout bind(@NonNull View rootView) {
      // Only the three ids below are checked, each among the descendants of this section's root,
      // so views with the same ids elsewhere in the sheet are not picked up.
      int id;
      missingId: {
        id = R.id.status_icon;
        ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
        if (statusIcon == null) {
          break missingId;
        }

        id = R.id.description_text;
        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
          break missingId;
        }

        id = R.id.edit;
        AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
        if (edit == null) {
          break missingId;
        }

        // The section root has to be a LinearLayout for this cast, whereas the start number page's
        // nested class of the same name expects a ConstraintLayout with other ids.
        return new StartNumberLayout(
            (LinearLayout) rootView,
            statusIcon,
            descriptionText,
            edit);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  /** The views inside lookup_container. */
  public static final class LookupContainer implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * container is found among the descendants of the lookup section's own FrameLayout root, so it
     * is a different view from that root.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatEditText searchField;

    public LookupContainer(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout container,
        @NonNull AppCompatEditText searchField) {
      this.rootView = rootView;
      this.container = container;
      this.searchField = searchField;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LookupContainer bind(@NonNull View rootView) {
      int id;
      missingId: {
        // container is checked before search_field, so with both missing only container is named.
        id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        id = R.id.search_field;
        AppCompatEditText searchField = ViewBindings.findChildViewById(rootView, id);
        if (searchField == null) {
          break missingId;
        }

        // A lookup section whose root is not a FrameLayout throws ClassCastException here.
        return new LookupContainer((FrameLayout) rootView, container, searchField);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
