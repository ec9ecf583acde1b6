/*
 * Builds the profile setup screen's view binding from an inflated root view. Each required child
 * is looked up by id under the root and cast to its widget type, and a missing one stops binding
 * with a NullPointerException naming the resource.
 */
package app.profilesetup

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.rd.PageIndicatorView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupBinding
import views.ViewBindingHelper

object ProfileSetupBinder : (View) -> FragmentProfileSetupBinding {

    override fun invoke(p0: View): FragmentProfileSetupBinding {
        // The cast to a nullable type comes before the elvis, so a null lookup reaches the throw,
        // while a view of the wrong type fails with a ClassCastException instead.
        val back = ViewBindingHelper.findChildViewById(R.id.back, p0) as EventActionButton? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.back))
        val pager = ViewBindingHelper.findChildViewById(R.id.pager, p0) as ViewPager2? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.pager))
        val pagerIndicator = ViewBindingHelper.findChildViewById(R.id.pagerIndicator, p0) as PageIndicatorView? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.pagerIndicator))
        val startNumberInfo = ViewBindingHelper.findChildViewById(R.id.startNumberInfo, p0) as EventActionButton? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.startNumberInfo))
        val toolbar = ViewBindingHelper.findChildViewById(R.id.toolbar, p0) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.toolbar))
        // The root must itself be a ConstraintLayout; any other root type fails this cast only
        // after all children were found.
        return FragmentProfileSetupBinding(p0 as ConstraintLayout, back, pager, pagerIndicator, startNumberInfo, toolbar)
    }
}
