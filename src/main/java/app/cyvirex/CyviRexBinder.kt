/*
 * Builds a CyviRexBottomSheetBinding from an inflated bottom-sheet view whose root must be a
 * NestedScrollView. Each child is looked up by id, and the first one missing aborts the build with
 * a NullPointerException naming that id's resource. A child found with another type throws a
 * ClassCastException from its own cast instead. Only when every lookup succeeds does invoke return
 * the binding.
 */
package app.cyvirex

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import app.ui.binding.CyviRexBottomSheetBinding
import androidx.viewbinding.ViewBindings

import com.github.lzyzsd.circleprogress.DonutProgress

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventButton

class CyviRexBinder : Function1<View, CyviRexBottomSheetBinding> {
    companion object {
        /**
         * A single shared instance is enough, because every lookup result and the reported id live
         * in locals of invoke.
         */
        val binder: CyviRexBinder = CyviRexBinder()
    }

    override fun invoke(view: View): CyviRexBottomSheetBinding {
        // Id of the view currently being looked up, reported if it is missing
        var id = R.id.bottomLeft
        // Because run is inline, return@lookup exits only this block and reaches the throw below,
        // whereas the return of the binding exits invoke directly.
        run lookup@{
            val bottomLeft = ViewBindings.findChildViewById<View>(view, R.id.bottomLeft) as ImageView?
                ?: return@lookup
            id = R.id.bottomRight
            val bottomRight = ViewBindings.findChildViewById<View>(view, R.id.bottomRight) as ImageView?
                ?: return@lookup
            id = R.id.container
            val container = ViewBindings.findChildViewById<View>(view, R.id.container) as FrameLayout?
                ?: return@lookup
            id = R.id.content
            val content = ViewBindings.findChildViewById<View>(view, R.id.content) as ConstraintLayout?
                ?: return@lookup
            id = R.id.description
            // description, imageContainer, progress and qrContainer must exist with these types,
            // but their references are not kept in the binding.
            ViewBindings.findChildViewById<View>(view, R.id.description) as TextView? ?: return@lookup
            id = R.id.image
            val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?
                ?: return@lookup
            id = R.id.imageContainer
            ViewBindings.findChildViewById<View>(view, R.id.imageContainer) as CardView? ?: return@lookup
            id = R.id.initials
            val initials = ViewBindings.findChildViewById<View>(view, R.id.initials) as TextView?
                ?: return@lookup
            id = R.id.loader
            val loader = ViewBindings.findChildViewById<View>(view, R.id.loader) as ProgressBar?
                ?: return@lookup
            id = R.id.name
            val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
                ?: return@lookup
            id = R.id.privateDescription
            val privateDescription = ViewBindings.findChildViewById<View>(view, R.id.privateDescription) as TextView?
                ?: return@lookup
            id = R.id.privateStateIcon
            val privateStateIcon = ViewBindings.findChildViewById<View>(view, R.id.privateStateIcon) as ImageView?
                ?: return@lookup
            id = R.id.privateStateText
            val privateStateText = ViewBindings.findChildViewById<View>(view, R.id.privateStateText) as TextView?
                ?: return@lookup
            id = R.id.progress
            ViewBindings.findChildViewById<View>(view, R.id.progress) as DonutProgress? ?: return@lookup
            id = R.id.qrCode
            val qrCode = ViewBindings.findChildViewById<View>(view, R.id.qrCode) as ImageView?
                ?: return@lookup
            id = R.id.qrContainer
            ViewBindings.findChildViewById<View>(view, R.id.qrContainer) as FrameLayout? ?: return@lookup
            id = R.id.scanQrButton
            val scanQrButton = ViewBindings.findChildViewById<View>(view, R.id.scanQrButton) as EventButton?
                ?: return@lookup
            // This root cast sits between lookups and doesn't touch id; if the root isn't a
            // NestedScrollView, the ClassCastException escapes here and no resource name is
            // reported.
            val scrollView = view as NestedScrollView
            id = R.id.shareButton
            val shareButton = ViewBindings.findChildViewById<View>(view, R.id.shareButton) as EventButton?
                ?: return@lookup
            id = R.id.topLeft
            val topLeft = ViewBindings.findChildViewById<View>(view, R.id.topLeft) as ImageView?
                ?: return@lookup
            id = R.id.topRight
            val topRight = ViewBindings.findChildViewById<View>(view, R.id.topRight) as ImageView?
                ?: return@lookup
            // Arguments follow the binding's constructor order. scrollView fills both the root
            // slot and the slot between scanQrButton and shareButton, so both refer to the same
            // view.
            return CyviRexBottomSheetBinding(
                scrollView,
                bottomLeft,
                bottomRight,
                container,
                content,
                image,
                initials,
                loader,
                name,
                privateDescription,
                privateStateIcon,
                privateStateText,
                qrCode,
                scanQrButton,
                scrollView,
                shareButton,
                topLeft,
                topRight
            )
        }
        // This is reached only through return@lookup. getResourceName turns the numeric id into
        // its full resource name for the message, so a missing shareButton reports a name ending
        // in id/shareButton rather than a bare integer.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
