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
import app.util.ViewLookup

import com.github.lzyzsd.circleprogress.DonutProgress

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventButton

/**
 * Builds the bottom sheet binding. The companion instance holds no state, so it can be shared.
 */
class CyviRexBinder : Function1<View, CyviRexBottomSheetBinding> {
    companion object {
        val binder: CyviRexBinder = CyviRexBinder()
    }

    override fun invoke(view: View): CyviRexBottomSheetBinding {
        // Id of the view currently being looked up, reported if it is missing
        var id = R.id.bottomLeft
        // Each lookup sets id first. When a view is missing, the block exits with id naming it,
        // and the views after it are never looked up. Example: with container absent, the error
        // names container and content is not searched. A view of the wrong type throws
        // ClassCastException instead.
        run lookup@{
            val bottomLeft = ViewLookup.findChildViewById(R.id.bottomLeft, view) as ImageView?
                ?: return@lookup
            id = R.id.bottomRight
            val bottomRight = ViewLookup.findChildViewById(R.id.bottomRight, view) as ImageView?
                ?: return@lookup
            id = R.id.container
            val container = ViewLookup.findChildViewById(R.id.container, view) as FrameLayout?
                ?: return@lookup
            id = R.id.content
            val content = ViewLookup.findChildViewById(R.id.content, view) as ConstraintLayout?
                ?: return@lookup
            id = R.id.description
            // description, imageContainer, progress and qrContainer are only checked for presence
            // and are not kept in the binding.
            ViewLookup.findChildViewById(R.id.description, view) as TextView? ?: return@lookup
            id = R.id.image
            val image = ViewLookup.findChildViewById(R.id.image, view) as ImageView?
                ?: return@lookup
            id = R.id.imageContainer
            ViewLookup.findChildViewById(R.id.imageContainer, view) as CardView? ?: return@lookup
            id = R.id.initials
            val initials = ViewLookup.findChildViewById(R.id.initials, view) as TextView?
                ?: return@lookup
            id = R.id.loader
            val loader = ViewLookup.findChildViewById(R.id.loader, view) as ProgressBar?
                ?: return@lookup
            id = R.id.name
            val name = ViewLookup.findChildViewById(R.id.name, view) as TextView?
                ?: return@lookup
            id = R.id.privateDescription
            val privateDescription = ViewLookup.findChildViewById(R.id.privateDescription, view) as TextView?
                ?: return@lookup
            id = R.id.privateStateIcon
            val privateStateIcon = ViewLookup.findChildViewById(R.id.privateStateIcon, view) as ImageView?
                ?: return@lookup
            id = R.id.privateStateText
            val privateStateText = ViewLookup.findChildViewById(R.id.privateStateText, view) as TextView?
                ?: return@lookup
            id = R.id.progress
            ViewLookup.findChildViewById(R.id.progress, view) as DonutProgress? ?: return@lookup
            id = R.id.qrCode
            val qrCode = ViewLookup.findChildViewById(R.id.qrCode, view) as ImageView?
                ?: return@lookup
            id = R.id.qrContainer
            ViewLookup.findChildViewById(R.id.qrContainer, view) as FrameLayout? ?: return@lookup
            id = R.id.scanQrButton
            val scanQrButton = ViewLookup.findChildViewById(R.id.scanQrButton, view) as EventButton?
                ?: return@lookup
            // The root is cast here, before shareButton, topLeft and topRight are looked up. A
            // root that is not a NestedScrollView throws ClassCastException even if those views
            // are missing.
            val scrollView = view as NestedScrollView
            id = R.id.shareButton
            val shareButton = ViewLookup.findChildViewById(R.id.shareButton, view) as EventButton?
                ?: return@lookup
            id = R.id.topLeft
            val topLeft = ViewLookup.findChildViewById(R.id.topLeft, view) as ImageView?
                ?: return@lookup
            id = R.id.topRight
            val topRight = ViewLookup.findChildViewById(R.id.topRight, view) as ImageView?
                ?: return@lookup
            // The root fills both the root slot and the scrollView slot.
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
        // Reached only when a lookup returned null. The message gives the resource name rather
        // than the raw id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
