/*
 * Binds the profile setup start number page: a ScrollView root, a title, connect and skip buttons
 * and a nested start number section typed as StartNumberLayout. inflate inflates
 * fragment_profile_setup_start_number, and bind returns the result of StartNumberBinder.INSTANCE.
 * A second constructor takes the section as an app.ui StartNumberBinding and binds its root again
 * through StartNumberLayout.bind, which checks five ids and throws on the first one missing.
 * nextButton is connectButton under another name.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.StartNumberBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import app.profilesetup.StartNumberBinder;

/** View binding for layout fragment_profile_setup_start_number.xml. */
public final class FragmentProfileSetupStartNumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final StartNumberLayout startNumberLayout;

  @NonNull
  public final EventButton connectButton;

  @NonNull
  public final EventButton skipButton;

  @NonNull
  public final EventButton nextButton;

  @NonNull
  public final Space bottomSpacer;

  public FragmentProfileSetupStartNumberBinding(
      @NonNull ScrollView rootView,
      @NonNull EventButton connectButton,
      @NonNull ConstraintLayout content,
      @NonNull ScrollView scrollView,
      @NonNull EventButton skipButton,
      @NonNull StartNumberLayout startNumberLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.content = content;
    this.scrollView = scrollView;
    this.skipButton = skipButton;
    this.startNumberLayout = startNumberLayout;
    this.title = title;
    // nextButton aliases connectButton, so both names act on one button and no separate next
    // button view is bound.
    this.nextButton = this.connectButton;
    // Not constructor parameters (callers construct this binding with the arguments above);
    // bind(View) has checked that these views exist.
    this.bottomSpacer = rootView.findViewById(R.id.bottom_spacer);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupStartNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupStartNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, so bind
    // always receives a root that was inflated detached.
    View root = inflater.inflate(R.layout.fragment_profile_setup_start_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupStartNumberBinding bind(@NonNull View rootView) {
    return StartNumberBinder.INSTANCE.invoke(rootView);
  }

  /**
   * For callers that bind the start number section with {@link StartNumberBinding}: the
   * section's views are bound again from its root as {@link StartNumberLayout}.
   */
  public FragmentProfileSetupStartNumberBinding(@NonNull ScrollView rootView,
      @NonNull EventButton connectButton,
      @NonNull ConstraintLayout content, @NonNull ScrollView scrollView,
      @NonNull EventButton skipButton,
      @NonNull StartNumberBinding startNumberLayout, @NonNull TextView title) {
    // The argument is evaluated before the main constructor runs, so a section missing one of the
    // five ids throws before any field is set, and the StartNumberBinding passed in is not kept:
    // only its root is reused.
    this(rootView, connectButton, content, scrollView, skipButton,
        StartNumberLayout.bind(startNumberLayout.getRoot()), title);
  }

  /** The views inside startNumberLayout. */
  public static final class StartNumberLayout implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextInputLayout tilInput;

    @NonNull
    public final TextInputEditText editTextInput;

    public StartNumberLayout(
        @NonNull ConstraintLayout rootView,
        @NonNull FrameLayout iconContainer,
        @NonNull ImageView statusIcon,
        @NonNull TextView description,
        @NonNull TextInputLayout tilInput,
        @NonNull TextInputEditText editTextInput) {
      this.rootView = rootView;
      this.iconContainer = iconContainer;
      this.statusIcon = statusIcon;
      this.description = description;
      this.tilInput = tilInput;
      this.editTextInput = editTextInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static StartNumberLayout bind(@NonNull View rootView) {
      // id is set before each lookup so that, on a break, it names the view that was not found;
      // the checks stop at the first missing one.
      int id;
      missingId: {
        id = R.id.iconContainer;
        FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
        if (iconContainer == null) {
          break missingId;
        }

        id = R.id.statusIcon;
        ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
        if (statusIcon == null) {
          break missingId;
        }

        id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
          break missingId;
        }

        // The ids do not match the field names: the field exposed as tilInput is til_input, and
        // the one exposed as editTextInput is startNumberInput, so renaming an id in the layout
        // has to be matched here.
        id = R.id.til_input;
        TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
        if (tilInput == null) {
          break missingId;
        }

        id = R.id.startNumberInput;
        TextInputEditText editTextInput = ViewBindings.findChildViewById(rootView, id);
        if (editTextInput == null) {
          break missingId;
        }

        // The cast requires the section root to be a ConstraintLayout; any other root type throws
        // ClassCastException rather than the missing view message.
        return new StartNumberLayout(
            (ConstraintLayout) rootView,
            iconContainer,
            statusIcon,
            description,
            tilInput,
            editTextInput);
      }
      // Example: if statusIcon is absent, id is R.id.statusIcon at the break, and the message is
      // the prefix followed by that id's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
