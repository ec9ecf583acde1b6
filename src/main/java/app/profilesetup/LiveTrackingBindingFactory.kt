/*
 * Binds the live-tracking setup layout to FragmentProfileSetupLiveTrackingBinding by looking up
 * each required child by id in a fixed order. Extending FunctionReferenceImpl lets INSTANCE act as
 * a function reference to the binding's bind method wherever a (View) -> Any? is expected.
 */
package app.profilesetup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import kotlin.jvm.internal.FunctionReferenceImpl

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupLiveTrackingBinding

class LiveTrackingBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    (View) -> Any? {

    /**
     * id is set before each lookup, so when one fails id names the first missing view and control
     * falls through to the throw. description, image, subtitle and title are only checked for
     * presence, not kept.
     */
    override fun invoke(p0: View): FragmentProfileSetupLiveTrackingBinding {
        val rootView = p0
        var id = R.id.content
        val content = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.content)
        if (content != null) {
            id = R.id.continueButton
            val continueButton = ViewBindings.findChildViewById<EventButton>(rootView, R.id.continueButton)
            if (continueButton != null) {
                id = R.id.description
                if (ViewBindings.findChildViewById<TextView>(rootView, R.id.description) != null) {
                    id = R.id.image
                    if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.image) != null) {
                        // A root that isn't a ScrollView throws ClassCastException here. The same
                        // ScrollView fills both the first and last constructor arguments.
                        val rootView2 = rootView as ScrollView
                        id = R.id.subtitle
                        if (ViewBindings.findChildViewById<TextView>(rootView, R.id.subtitle) != null) {
                            id = R.id.title
                            if (ViewBindings.findChildViewById<TextView>(rootView, R.id.title) != null) {
                                return FragmentProfileSetupLiveTrackingBinding(rootView2, content, continueButton, rootView2)
                            }
                        }
                    }
                }
            }
        }
        // Example: if content and continueButton exist but description doesn't, id is still
        // R.id.description, so the message names that resource.
        val missingId = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    companion object {
        @JvmField
        val INSTANCE = LiveTrackingBindingFactory(
            1,
            FragmentProfileSetupLiveTrackingBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupLiveTrackingBinding;",
            0,
        )
    }
}
