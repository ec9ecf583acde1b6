/*
 * Binds the unit settings screen, a LinearLayout root with a back button and a RecyclerView.
 * inflate inflates the layout and passes the root to bind. bind hands all lookups and construction
 * to SettingsUnitsBinder.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import app.settings.units.SettingsUnitsBinder;

/** View binding for layout fragment_settings_units.xml. */
public final class FragmentSettingsUnitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventActionButton backButton;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSettingsUnitsBinding(
      @NonNull LinearLayout rootView,
      @NonNull EventActionButton backButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses parent only for layout params; attaching follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This passes SettingsUnitsBinder this class, the name "bind" and the JVM descriptor of this
   * very method, then invokes the binder on rootView. The descriptor string spells out the package
   * and class name, so it has to be changed by hand if this class is moved or renamed.
   */
  @NonNull
  public static FragmentSettingsUnitsBinding bind(@NonNull View rootView) {
    return new SettingsUnitsBinder(1, FragmentSettingsUnitsBinding.class, "bind",
        "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsUnitsBinding;", 0).invoke(rootView);
  }
}
