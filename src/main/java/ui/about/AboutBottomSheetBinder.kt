package ui.about

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.databinding.FragmentAboutBottomSheetBinding

import androidx.viewbinding.ViewBindings

/** Binds the about bottom sheet view to a [FragmentAboutBottomSheetBinding]. */
 class AboutBottomSheetBinder : (View) -> FragmentAboutBottomSheetBinding {
   override fun invoke(view: View): FragmentAboutBottomSheetBinding {
     // Tracks the view being looked up, so a missing one can be named in the error
     var id = R.id.appIconCard
     // appIconCard must exist, but it is only checked and is not passed to the binding.
     if ((ViewBindings.findChildViewById<View>(view, R.id.appIconCard) as CardView?) != null) {
       id = R.id.build
       val build = ViewBindings.findChildViewById<View>(view, R.id.build) as TextView?
       if (build != null) {
         id = R.id.container
         val container = ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout?
         if (container != null) {
           id = R.id.copyright
           val copyright = ViewBindings.findChildViewById<View>(view, R.id.copyright) as TextView?
           if (copyright != null) {
             id = R.id.version
             val version = ViewBindings.findChildViewById<View>(view, R.id.version) as TextView?
             if (version != null) {
               // The root itself must be a NestedScrollView, or the cast throws
               // ClassCastException.
               return FragmentAboutBottomSheetBinding(
                 view as NestedScrollView,
                 build,
                 container,
                 copyright,
                 version
               )
             }
           }
         }
       }
     }
     // id holds the first lookup that failed; for example, if build was found but container was
     // not, it is R.id.container.
     val resourceName = view.resources.getResourceName(id)
     throw NullPointerException("Missing required view with ID: $resourceName")
   }

   companion object {
     /**
      * One shared instance, since the binder keeps no state between calls.
      */
     val BINDER = AboutBottomSheetBinder()
   }
 }
