/*
 * Builds the view binding for the Veldezo login layout from an inflated root. Required children
 * are looked up one at a time, and the chain stops at the first missing one. The ID that failed is
 * then named in a NullPointerException. The root must be a CoordinatorLayout.
 */
package app.login

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import nu.veldezo.sportid.databinding.FragmentVeldezoLoginBinding
import com.google.android.material.button.MaterialButton
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.shared.components.VeldezoInput

/**
 * Same pattern as the material factory, but email and password are single VeldezoInput views,
 * giving seven child views instead of nine.
 */
class VeldezoLoginBindingFactory : (View) -> FragmentVeldezoLoginBinding {
    override fun invoke(p1: View): FragmentVeldezoLoginBinding {
        // Reassigning id before every lookup keeps the failing ID available for the message. For
        // example, if loginButton is missing, the message names loginButton, not back.
        var id = R.id.back
        val imageButton = ViewBindings.findChildViewById<View>(p1, id) as ImageButton?
        if (imageButton != null) {
            id = R.id.email
            // The email and password lookups both expect a VeldezoInput; any other view type
            // throws ClassCastException here instead of the NullPointerException.
            val veldezoInput = ViewBindings.findChildViewById<View>(p1, id) as VeldezoInput?
            if (veldezoInput != null) {
                id = R.id.forgotPasswordButton
                val materialButton = ViewBindings.findChildViewById<View>(p1, id) as MaterialButton?
                if (materialButton != null) {
                    id = R.id.loginButton
                    val materialButton2 = ViewBindings.findChildViewById<View>(p1, id) as MaterialButton?
                    if (materialButton2 != null) {
                        id = R.id.loginButtonProgress
                        val progressBar = ViewBindings.findChildViewById<View>(p1, id) as ProgressBar?
                        if (progressBar != null) {
                            id = R.id.password
                            val veldezoInput2 = ViewBindings.findChildViewById<View>(p1, id) as VeldezoInput?
                            if (veldezoInput2 != null) {
                                id = R.id.title
                                val textView = ViewBindings.findChildViewById<View>(p1, id) as TextView?
                                if (textView != null) {
                                    // This call is reached only when all seven lookups return
                                    // non-null views.
                                    return FragmentVeldezoLoginBinding(
                                        p1 as CoordinatorLayout,
                                        imageButton,
                                        veldezoInput,
                                        materialButton,
                                        materialButton2,
                                        progressBar,
                                        veldezoInput2,
                                        textView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing view. getResourceName converts the int ID into a readable
        // resource name.
        throw NullPointerException("Missing required view with ID: ${p1.resources.getResourceName(id)}")
    }

    companion object {
        /**
         * The factory is stateless, so this single instance is reused.
         */
        val instance = VeldezoLoginBindingFactory()
    }
}
