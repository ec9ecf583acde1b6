/*
 * Builds a RegisterBinding from an inflated registration layout by looking up each required child
 * view by id and casting it to its widget type. The lookups are nested, so each one runs only when
 * all earlier ones found their view, and the local id always holds the id of the lookup being
 * attempted. Once every view is found, they are passed with the root into the binding constructor.
 * If any lookup returns null, control falls out of the nesting to the code at the end, which turns
 * that id into a resource name and throws.
 */
package app.register

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.shared.components.VeldezoInput
import databinding.RegisterBinding
import androidx.viewbinding.ViewBindings

/**
 * Declared as a plain function from View to RegisterBinding, so the object can be passed wherever
 * such a factory is expected and called as RegisterBindingFactory(view).
 */
object RegisterBindingFactory : (View) -> RegisterBinding {
    override fun invoke(view: View): RegisterBinding {
        // Looks up every required child view; the first missing one is reported by its id
        var id = R.id.ageCheck
        // The cast is to a nullable type, so a missing view gives null rather than an exception. A
        // view that exists but has another widget type would instead make the cast throw
        // ClassCastException.
        val ageCheck = ViewBindings.findChildViewById<View>(view, R.id.ageCheck) as AppCompatCheckBox?
        if (ageCheck != null) {
            // Assigned before the lookup rather than after, so a failure reports this view: if
            // ageContainer is missing, id is still R.id.ageContainer when control reaches the
            // throw.
            id = R.id.ageContainer
            val ageContainer = ViewBindings.findChildViewById<View>(view, R.id.ageContainer) as LinearLayout?
            if (ageContainer != null) {
                id = R.id.back
                val back = ViewBindings.findChildViewById<View>(view, R.id.back) as ImageButton?
                if (back != null) {
                    id = R.id.dateOfBirth
                    val dateOfBirth = ViewBindings.findChildViewById<View>(view, R.id.dateOfBirth) as VeldezoInput?
                    if (dateOfBirth != null) {
                        id = R.id.email
                        val email = ViewBindings.findChildViewById<View>(view, R.id.email) as VeldezoInput?
                        if (email != null) {
                            id = R.id.firstName
                            val firstName = ViewBindings.findChildViewById<View>(view, R.id.firstName) as VeldezoInput?
                            if (firstName != null) {
                                id = R.id.gender
                                val gender = ViewBindings.findChildViewById<View>(view, R.id.gender) as VeldezoInput?
                                if (gender != null) {
                                    id = R.id.lastName
                                    val lastName = ViewBindings.findChildViewById<View>(view, R.id.lastName) as VeldezoInput?
                                    if (lastName != null) {
                                        id = R.id.nationality
                                        val nationality = ViewBindings.findChildViewById<View>(view, R.id.nationality) as VeldezoInput?
                                        if (nationality != null) {
                                            id = R.id.newsletterCheck
                                            val newsletterCheck = ViewBindings.findChildViewById<View>(view, R.id.newsletterCheck) as AppCompatCheckBox?
                                            if (newsletterCheck != null) {
                                                id = R.id.password
                                                val password = ViewBindings.findChildViewById<View>(view, R.id.password) as VeldezoInput?
                                                if (password != null) {
                                                    id = R.id.registerButton
                                                    val registerButton = ViewBindings.findChildViewById<View>(view, R.id.registerButton) as MaterialButton?
                                                    if (registerButton != null) {
                                                        id = R.id.registerButtonProgress
                                                        val registerButtonProgress = ViewBindings.findChildViewById<View>(view, R.id.registerButtonProgress) as ProgressBar?
                                                        if (registerButtonProgress != null) {
                                                            id = R.id.registerSubtitle
                                                            val registerSubtitle = ViewBindings.findChildViewById<View>(view, R.id.registerSubtitle) as TextView?
                                                            if (registerSubtitle != null) {
                                                                id = R.id.termsCheck
                                                                val termsCheck = ViewBindings.findChildViewById<View>(view, R.id.termsCheck) as AppCompatCheckBox?
                                                                if (termsCheck != null) {
                                                                    id = R.id.terms_text
                                                                    val termsText = ViewBindings.findChildViewById<View>(view, R.id.terms_text) as TextView?
                                                                    if (termsText != null) {
                                                                        id = R.id.title
                                                                        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                                                                        if (title != null) {
                                                                            // Reached only when all seventeen child lookups
                                                                            // succeeded. The root is cast to CoordinatorLayout
                                                                            // without a check, so a root of another type throws
                                                                            // ClassCastException here instead of the
                                                                            // missing-view error. The arguments are positional
                                                                            // and must follow the constructor's parameter order.
                                                                            return RegisterBinding(
                                                                                view as CoordinatorLayout, ageCheck,
                                                                                ageContainer, back, dateOfBirth, email, firstName,
                                                                                gender, lastName, nationality, newsletterCheck, password,
                                                                                registerButton, registerButtonProgress, registerSubtitle, termsCheck, termsText, title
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the fully qualified name of the id, so the message identifies the
        // exact missing view. It can itself throw Resources.NotFoundException if the id is not a
        // known resource.
        val resourceName = view.resources.getResourceName(id)
        // Callers therefore see a missing view as a NullPointerException carrying the resource
        // name, not as a null binding.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
