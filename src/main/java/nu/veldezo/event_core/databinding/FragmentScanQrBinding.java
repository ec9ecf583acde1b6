/*
 * Binds the QR scanning screen: a FrameLayout root with a BarcodeView, a content group, a back
 * action button, and a loading overlay holding a progress bar. bind defers to
 * ScanQrBindingFactory, and the constructor stores the six views it is given and exposes two of
 * them again under second names.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.journeyapps.barcodescanner.BarcodeView;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import app.feature.dispatch.ScanQrBindingFactory;

/** View binding for layout fragment_scan_qr.xml. */
public final class FragmentScanQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodeView scanner;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final EventActionButton closeButton;

  @NonNull
  public final ProgressBar progress;

  /**
   * Arguments after rootView are in alphabetical order; no lookup happens here, so the caller is
   * responsible for passing the right view in each position.
   */
  public FragmentScanQrBinding(
      @NonNull FrameLayout rootView,
      @NonNull EventActionButton back,
      @NonNull ConstraintLayout content,
      @NonNull ProgressBar loadingIndicator,
      @NonNull FrameLayout loadingOverlay,
      @NonNull BarcodeView scanner) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.loadingIndicator = loadingIndicator;
    this.loadingOverlay = loadingOverlay;
    this.scanner = scanner;
    // closeButton is the same object as back, and progress the same as loadingIndicator, so hiding
    // or wiring one also affects the other name.
    this.closeButton = this.back;
    this.progress = this.loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrBinding bind(@NonNull View rootView) {
    // The factory builds the binding from the root; any check for missing views happens there, not
    // in this class.
    return ScanQrBindingFactory.INSTANCE.invoke(rootView);
  }
}
