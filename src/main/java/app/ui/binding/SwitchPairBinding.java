/*
 * Holds two SwitchItem views and the variant of the layout they came from. The first switch
 * doubles as the root: getRoot returns firstSwitch for every variant, so SwitchItem must be a View
 * subclass for this to compile.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.SwitchItem;

public final class SwitchPairBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final SwitchItem firstSwitch;

  @NonNull
  public final SwitchItem secondSwitch;

  public SwitchPairBinding(@NonNull final SwitchItem firstSwitch,
      @NonNull final SwitchItem secondSwitch, final int variant) {
    this.variant = variant;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return firstSwitch;
      default:
        return firstSwitch;
    }
  }
}
