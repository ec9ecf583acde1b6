/*
 * Builds the view binding for the material login layout from an inflated root view. Each required
 * child is looked up in a fixed order, and the chain stops at the first one that is missing. The
 * last ID tried is reported in the exception. The root itself must be a CoordinatorLayout, because
 * it becomes the binding's root.
 */
package app.login

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import nu.veldezo.sportid.databinding.FragmentMaterialLoginBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import nl.meetmijntijd.grandmasmarathon.R

class MaterialLoginBindingFactory : (View) -> FragmentMaterialLoginBinding {
    override fun invoke(p1: View): FragmentMaterialLoginBinding {
        // id is reassigned before each lookup so that, when the chain stops, it still holds the ID
        // that failed. For example, if back and email are found but emailInput is not, the
        // exception names emailInput.
        var id = R.id.back
        // findChildViewById searches only below the root, never the root itself. A view that
        // exists but has a different type fails this cast with ClassCastException, not with the
        // message below.
        val imageButton = ViewBindings.findChildViewById<View>(p1, id) as ImageButton?
        if (imageButton != null) {
            id = R.id.email
            val textInputLayout = ViewBindings.findChildViewById<View>(p1, id) as TextInputLayout?
            if (textInputLayout != null) {
                id = R.id.emailInput
                val textInputEditText = ViewBindings.findChildViewById<View>(p1, id) as TextInputEditText?
                if (textInputEditText != null) {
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
                                val textInputLayout2 = ViewBindings.findChildViewById<View>(p1, id) as TextInputLayout?
                                if (textInputLayout2 != null) {
                                    id = R.id.passwordInput
                                    val textInputEditText2 = ViewBindings.findChildViewById<View>(p1, id) as TextInputEditText?
                                    if (textInputEditText2 != null) {
                                        id = R.id.title
                                        val textView = ViewBindings.findChildViewById<View>(p1, id) as TextView?
                                        if (textView != null) {
                                            // This call is reached only when all nine lookups
                                            // succeed. The arguments are in the binding
                                            // constructor's order, not alphabetical by ID.
                                            return FragmentMaterialLoginBinding(
                                                p1 as CoordinatorLayout,
                                                imageButton,
                                                textInputLayout,
                                                textInputEditText,
                                                materialButton,
                                                materialButton2,
                                                progressBar,
                                                textInputLayout2,
                                                textInputEditText2,
                                                textView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored int ID back into its resource name, so the message
        // reads as a name and not a number.
        throw NullPointerException("Missing required view with ID: ${p1.resources.getResourceName(id)}")
    }

    companion object {
        /**
         * The factory holds no fields, so one shared instance can serve every inflation.
         */
        val instance = MaterialLoginBindingFactory()
    }
}
