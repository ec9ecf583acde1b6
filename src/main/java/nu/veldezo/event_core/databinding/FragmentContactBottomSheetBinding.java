/*
 * Holds typed references to the views of the contact bottom sheet: the organisation and address
 * texts, the phone and email rows, the social links, an action button and a loader. The
 * constructor takes seventeen views, root included. It also publishes several of them under a
 * second name, so two field names can point at one view. inflate creates the layout, and bind
 * hands its root to the single ContactSheetBinder instance.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import app.contact.ContactSheetBinder;

/** View binding for layout fragment_contact_bottom_sheet.xml. */
public final class FragmentContactBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView organization;

  @NonNull
  public final TextView street;

  @NonNull
  public final TextView postalcode;

  @NonNull
  public final RelativeLayout phoneContainer;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout emailContainer;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView socialHeader;

  @NonNull
  public final LinearLayout socialContainer;

  @NonNull
  public final EventButton actionButton;

  @NonNull
  public final ProgressBar loader;

  // Under the names ProfileUpdateObserver reads.
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView postalCodeCity;

  @NonNull
  public final TextView provinceCountry;

  @NonNull
  public final TextView socialTitle;

  @NonNull
  public final EventButton websiteButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * The parameters after rootView come in alphabetical order, not in field order, and callers that
   * pass them by position must match that order.
   */
  public FragmentContactBottomSheetBinding(
      @NonNull NestedScrollView rootView,
      @NonNull EventButton actionButton,
      @NonNull FrameLayout container,
      @NonNull LinearLayout content,
      @NonNull TextView email,
      @NonNull RelativeLayout emailContainer,
      @NonNull ImageView imageEmail,
      @NonNull ImageView imagePhone,
      @NonNull ProgressBar loader,
      @NonNull TextView organization,
      @NonNull TextView phone,
      @NonNull RelativeLayout phoneContainer,
      @NonNull TextView postalcode,
      @NonNull LinearLayout socialContainer,
      @NonNull TextView socialHeader,
      @NonNull TextView street,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.content = content;
    this.email = email;
    this.emailContainer = emailContainer;
    this.imageEmail = imageEmail;
    this.imagePhone = imagePhone;
    this.loader = loader;
    this.organization = organization;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.postalcode = postalcode;
    this.socialContainer = socialContainer;
    this.socialHeader = socialHeader;
    this.street = street;
    this.text = text;
    // name and organization are one TextView, so text set through name shows in the same view as
    // organization.
    this.name = organization;
    // postalCodeCity is the postalcode view, not a separate field.
    this.postalCodeCity = postalcode;
    // provinceCountry is the only field not passed in. It is looked up under the root by the
    // provinceCountry id when the binding is built.
    this.provinceCountry = rootView.findViewById(R.id.provinceCountry);
    // socialTitle, websiteButton and loadingIndicator in the same way alias socialHeader,
    // actionButton and loader, so a change made through either name reaches the same view.
    this.socialTitle = socialHeader;
    this.websiteButton = actionButton;
    this.loadingIndicator = loader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends its layout parameters. Attaching follows when attachToParent is true,
    // and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_contact_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBottomSheetBinding bind(@NonNull View rootView) {
    // The binding is whatever ContactSheetBinder.INSTANCE builds from the root, and this class
    // does no lookup of its own.
    return ContactSheetBinder.INSTANCE.invoke(rootView);
  }
}
