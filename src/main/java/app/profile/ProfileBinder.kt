/*
 * Builds a FragmentProfileBinding from an inflated profile layout whose root must be a
 * FrameLayout, failing with a NullPointerException that names the first missing child id.
 */
package app.profile

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.fragment.app.FragmentContainerView

import androidx.viewbinding.ViewBindings

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.databinding.FragmentProfileBinding

object ProfileBinder : (View) -> FragmentProfileBinding {
  override fun invoke(view: View): FragmentProfileBinding {
    // The fragment container must exist but is not stored in the binding.
    ViewBindings.findChildViewById<View>(view, R.id.fragmentContainer) as FragmentContainerView?
        ?: missingView(view, R.id.fragmentContainer)
    val loadingIndicator = ViewBindings.findChildViewById<View>(view, R.id.loadingIndicator) as ProgressBar?
        ?: missingView(view, R.id.loadingIndicator)
    val loadingOverlay = ViewBindings.findChildViewById<View>(view, R.id.loadingOverlay) as FrameLayout?
        ?: missingView(view, R.id.loadingOverlay)
    // A root that is not a FrameLayout throws ClassCastException here.
    return FragmentProfileBinding(
      view as FrameLayout,
      loadingIndicator,
      loadingOverlay,
    )
  }

  private fun missingView(root: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
