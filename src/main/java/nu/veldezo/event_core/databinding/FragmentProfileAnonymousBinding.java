package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_profile_anonymous.xml. */
public final class FragmentProfileAnonymousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ViewPager2 vpTour;

  @NonNull
  public final PageIndicatorView pgTour;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextView tvNoProfileSub;

  @NonNull
  public final PageIndicatorView pageIndicator;

  public FragmentProfileAnonymousBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack,
      @NonNull ViewPager2 vpTour,
      @NonNull PageIndicatorView pgTour,
      @NonNull MaterialButton btnLogin,
      @NonNull TextView tvNoProfileSub,
      @NonNull PageIndicatorView pageIndicator) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.vpTour = vpTour;
    this.pgTour = pgTour;
    this.btnLogin = btnLogin;
    this.tvNoProfileSub = tvNoProfileSub;
    this.pageIndicator = pageIndicator;
  }

  /** The view whose margins take the system bar insets (ListenerAdapter's kind 10): the root. */
  @NonNull
  public View getContent() {
    return rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAnonymousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAnonymousBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.vp_tour;
      ViewPager2 vpTour = ViewBindings.findChildViewById(rootView, id);
      if (vpTour == null) {
        break missingId;
      }

      id = R.id.pg_tour;
      PageIndicatorView pgTour = ViewBindings.findChildViewById(rootView, id);
      if (pgTour == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_no_profile_sub;
      TextView tvNoProfileSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProfileSub == null) {
        break missingId;
      }

      return new FragmentProfileAnonymousBinding(
          (LinearLayout) rootView,
          btnBack,
          vpTour,
          pgTour,
          btnLogin,
          tvNoProfileSub,
          pgTour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
