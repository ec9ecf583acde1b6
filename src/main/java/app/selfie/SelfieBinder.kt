/*
 * Turns an inflated selfie screen view tree into a FragmentSelfieBinding by finding each required
 * child view by resource ID and failing fast when one is absent. A single invoke call does all the
 * work. It first looks up the camera and toolbar views from the root, then looks up a second group
 * inside the confirmation container and wraps it in a StartNumberBinding, and finally passes
 * everything to the FragmentSelfieBinding constructor. The class holds no state, so the shared
 * INSTANCE can serve any number of calls.
 */
package app.selfie

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentSelfieBinding
import app.ui.binding.StartNumberBinding

/**
 * Implementing the function type (View) -> FragmentSelfieBinding lets the binder be passed
 * anywhere such a function is expected, and be called as SelfieBinder.INSTANCE(view).
 */
public class SelfieBinder : (View) -> FragmentSelfieBinding {
  /**
   * rootView is expected to be the inflated root of the selfie layout. Every lookup below searches
   * beneath it, either directly or through the confirmation container, and the first absent view
   * aborts the call with an exception, so the caller gets either a complete binding or none.
   */
  public override fun invoke(rootView: View): FragmentSelfieBinding {
    // id is reassigned before each lookup so that, when a lookup fails, the error message names
    // exactly the ID that was just searched for.
    var id: Int
    val back: EventActionButton?
    id = R.id.back
    back =
            rootView.findViewById<EventActionButton?>(id)
    // Each required view follows the same pattern: findViewById returns null when no view in the
    // searched subtree has the ID, and that null is turned into a NullPointerException whose
    // message carries the full resource name in the form package:id/back, so the missing view can
    // be traced to the layout.
    if (back == null) {
      val missingId: String = rootView.getResources().getResourceName(id)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val buttonFlipCamera: ImageView?
    id = R.id.buttonFlipCamera
    buttonFlipCamera =
            rootView.findViewById<ImageView?>(id)
    if (buttonFlipCamera == null) {
      val missingId: String = rootView.getResources().getResourceName(id)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val buttonShutter: ImageView?
    id = R.id.buttonShutter
    buttonShutter =
            rootView.findViewById<ImageView?>(id)
    if (buttonShutter == null) {
      val missingId: String = rootView.getResources().getResourceName(id)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val buttonToggleTorch: ImageView?
    id = R.id.buttonToggleTorch
    buttonToggleTorch =
            rootView.findViewById<ImageView?>(id)
    if (buttonToggleTorch == null) {
      val missingId: String = rootView.getResources().getResourceName(id)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val cameraButtonBar: ConstraintLayout?
    id = R.id.cameraButtonBar
    cameraButtonBar =
            rootView.findViewById<ConstraintLayout?>(id)
    if (cameraButtonBar == null) {
      val missingId: String = rootView.getResources().getResourceName(id)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val cameraView: PreviewView?
    id = R.id.cameraView
    cameraView =
            rootView.findViewById<PreviewView?>(id)
    if (cameraView == null) {
      val missingId: String = rootView.getResources().getResourceName(id)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    // The confirmation container is fetched as a plain View first because its children are looked
    // up relative to it below; it is cast to ScrollView only when the StartNumberBinding is built.
    val confirmationRoot: View?
    id = R.id.confirmationContainer
    confirmationRoot =
            rootView.findViewById<View?>(id)
    if (confirmationRoot == null) {
      val missingId: String = rootView.getResources().getResourceName(id)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val confirmationBack: EventActionButton?
    var viewId: Int
    viewId = R.id.back
    // Searching from confirmationRoot rather than rootView restricts this lookup, and the ones
    // after it up to the StartNumberBinding, to views inside the confirmation container's subtree.
    confirmationBack =
            confirmationRoot.findViewById<EventActionButton?>(viewId)
    if (confirmationBack == null) {
      val missingId: String = confirmationRoot.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val confirmationContent: ConstraintLayout?
    viewId = R.id.content
    confirmationContent =
            confirmationRoot.findViewById<ConstraintLayout?>(viewId)
    if (confirmationContent == null) {
      val missingId: String = confirmationRoot.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val eventUseCheckbox: AppCompatCheckBox?
    viewId = R.id.eventUseCheckbox
    eventUseCheckbox =
            confirmationRoot.findViewById<AppCompatCheckBox?>(viewId)
    if (eventUseCheckbox == null) {
      val missingId: String = confirmationRoot.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val eventUseContainer: LinearLayout?
    viewId = R.id.eventUseContainer
    eventUseContainer =
            confirmationRoot.findViewById<LinearLayout?>(viewId)
    if (eventUseContainer == null) {
      val missingId: String = confirmationRoot.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val selfie: ImageView?
    viewId = R.id.selfie
    selfie =
            confirmationRoot.findViewById<ImageView?>(viewId)
    if (selfie == null) {
      val missingId: String = confirmationRoot.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val selfieCard: CardView?
    viewId = R.id.selfieCard
    selfieCard =
            confirmationRoot.findViewById<CardView?>(viewId)
    if (selfieCard == null) {
      val missingId: String = confirmationRoot.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val shareButton: EventButton?
    viewId = R.id.shareButton
    shareButton =
            confirmationRoot.findViewById<EventButton?>(viewId)
    if (shareButton == null) {
      val missingId: String = confirmationRoot.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val termsText: TextView?
    viewId = R.id.terms_text
    termsText =
            confirmationRoot.findViewById<TextView?>(viewId)
    if (termsText == null) {
      val missingId: String = confirmationRoot.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val confirmationToolbar: LinearLayout?
    viewId = R.id.toolbar
    confirmationToolbar =
            confirmationRoot.findViewById<LinearLayout?>(viewId)
    if (confirmationToolbar == null) {
      val missingId: String = confirmationRoot.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val uploadButton: EventButton?
    viewId = R.id.uploadButton
    uploadButton =
            confirmationRoot.findViewById<EventButton?>(viewId)
    if (uploadButton == null) {
      val missingId: String = confirmationRoot.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    // The confirmation views are grouped into their own StartNumberBinding, whose constructor
    // arguments are positional and must stay in the order its parameters are declared. The cast of
    // confirmationRoot to ScrollView throws ClassCastException if the container is any other view
    // type.
    val confirmationContainer: StartNumberBinding = StartNumberBinding(
        confirmationRoot as ScrollView, confirmationBack, eventUseCheckbox, selfie,
          shareButton, uploadButton)
    val content: ConstraintLayout?
    viewId = R.id.content
    // This lookup starts from rootView again, so it covers the whole hierarchy, including the
    // confirmation container searched above.
    content =
            rootView.findViewById<ConstraintLayout?>(viewId)
    if (content == null) {
      val missingId: String = rootView.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val loader: ProgressBar?
    viewId = R.id.loader
    loader =
            rootView.findViewById<ProgressBar?>(viewId)
    if (loader == null) {
      val missingId: String = rootView.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val loadingOverlay: FrameLayout?
    viewId = R.id.loadingOverlay
    loadingOverlay =
            rootView.findViewById<FrameLayout?>(viewId)
    if (loadingOverlay == null) {
      val missingId: String = rootView.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val overlayPager: ViewPager2?
    viewId = R.id.overlayPager
    overlayPager =
            rootView.findViewById<ViewPager2?>(viewId)
    if (overlayPager == null) {
      val missingId: String = rootView.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val overlayRecycler: RecyclerView?
    viewId = R.id.overlayRecycler
    overlayRecycler =
            rootView.findViewById<RecyclerView?>(viewId)
    if (overlayRecycler == null) {
      val missingId: String = rootView.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val toolbar: FrameLayout?
    viewId = R.id.toolbar
    toolbar =
            rootView.findViewById<FrameLayout?>(viewId)
    if (toolbar == null) {
      val missingId: String = rootView.getResources().getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    // Arguments are positional and must match the order of FragmentSelfieBinding's constructor
    // parameters. The root is cast to ScrollView here, so a root of another type fails only after
    // every lookup has passed.
    return FragmentSelfieBinding(rootView as ScrollView, back, buttonFlipCamera,
        buttonShutter, buttonToggleTorch, cameraView, confirmationContainer, content,
        loader, loadingOverlay, overlayPager, overlayRecycler)
  }

  public companion object {
    @JvmField
    public final val INSTANCE: SelfieBinder = SelfieBinder()
  }
}
