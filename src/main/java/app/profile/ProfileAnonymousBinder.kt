/*
 * Builds the anonymous profile binding from an inflated root by looking up its required children
 * in a fixed order. Each successful lookup moves missingId on to the next id, so the first lookup
 * that returns null leaves the labelled run block with that id still set, and the method throws
 * NullPointerException naming it. A view of the wrong class throws ClassCastException instead. The
 * companion holds one shared instance that can be passed wherever a (View) -> binding function is
 * expected.
 */
package app.profile

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.rd.PageIndicatorView

import kotlin.jvm.internal.FunctionReferenceImpl

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventActionTextButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileAnonymousBinding
import androidx.viewbinding.ViewBindings

class ProfileAnonymousBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    override fun invoke(view: View): FragmentProfileAnonymousBinding {
        // Id of the view that is looked up last; reported when it is missing.
        var missingId = R.id.createAccountButton
        // return@lookup exits only this block and falls through to the throw below; the return
        // inside it leaves the method.
        run lookup@{
            val createAccountButton =
                ViewBindings.findChildViewById<View>(view, R.id.createAccountButton) as EventButton? ?: return@lookup
            missingId = R.id.login
            val login = ViewBindings.findChildViewById<View>(view, R.id.login) as EventActionTextButton? ?: return@lookup
            missingId = R.id.pager
            val pager = ViewBindings.findChildViewById<View>(view, R.id.pager) as ViewPager2? ?: return@lookup
            missingId = R.id.pagerIndicator
            val pagerIndicator =
                ViewBindings.findChildViewById<View>(view, R.id.pagerIndicator) as PageIndicatorView? ?: return@lookup
            missingId = R.id.settings
            val settings = ViewBindings.findChildViewById<View>(view, R.id.settings) as EventActionButton? ?: return@lookup
            missingId = R.id.text
            // The text view must exist but is not kept in the binding.
            ViewBindings.findChildViewById<View>(view, R.id.text) as TextView? ?: return@lookup
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as LinearLayout? ?: return@lookup
            // The root itself must be a ScrollView, or the cast throws.
            return FragmentProfileAnonymousBinding(
                view as ScrollView, createAccountButton, login, pager, pagerIndicator, settings, toolbar
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @JvmField
        val BINDER = ProfileAnonymousBinder(
            1, FragmentProfileAnonymousBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileAnonymousBinding;", 0
        )
    }

}
