/*
 * Binds an inflated scan-QR layout to its view-binding class and fails fast when a required child
 * is missing. The five children are looked up by id in a fixed order, and each lookup runs only
 * after the one before it succeeded, so the exception names the first missing id. Because the
 * object is a function reference to the binding's bind method, it can be passed wherever a (View)
 * -> binding function is expected.
 */
package app.feature.dispatch

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.journeyapps.barcodescanner.BarcodeView
import nu.veldezo.event_core.databinding.FragmentScanQrBinding
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton

object ScanQrBindingFactory : kotlin.jvm.internal.FunctionReferenceImpl(
    1,
    FragmentScanQrBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentScanQrBinding;",
    0
), Function1<View, Any?> {
    override fun invoke(view: View): FragmentScanQrBinding {
        // Id of the first required view that is missing.
        val i: Int
        val constraintLayout = ViewBindings.findChildViewById<View>(view, R.id.back) as EventActionButton?
        if (constraintLayout != null) {
            val constraintLayout2 = ViewBindings.findChildViewById<View>(view, R.id.content) as ConstraintLayout?
            if (constraintLayout2 != null) {
                val progressBar = ViewBindings.findChildViewById<View>(view, R.id.loadingIndicator) as ProgressBar?
                if (progressBar != null) {
                    val frameLayout = ViewBindings.findChildViewById<View>(view, R.id.loadingOverlay) as FrameLayout?
                    if (frameLayout != null) {
                        val barcodeView = ViewBindings.findChildViewById<View>(view, R.id.scanner) as BarcodeView?
                        if (barcodeView != null) {
                            // The root view itself must be a FrameLayout; any other root fails
                            // this cast instead of producing the missing-view message.
                            return FragmentScanQrBinding(view as FrameLayout, constraintLayout, constraintLayout2, progressBar, frameLayout, barcodeView)
                        }
                        i = R.id.scanner
                    } else {
                        i = R.id.loadingOverlay
                    }
                } else {
                    i = R.id.loadingIndicator
                }
            } else {
                i = R.id.content
            }
        } else {
            i = R.id.back
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
