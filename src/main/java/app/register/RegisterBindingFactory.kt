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
import support.ViewLookup

/**
 * Turns the inflated register layout into a RegisterBinding. All seventeen listed children are
 * required. The binding is returned only when every lookup succeeds; otherwise this throws.
 */
object RegisterBindingFactory : (View) -> RegisterBinding {
    override fun invoke(view: View): RegisterBinding {
        // Looks up every required child view; the first missing one is reported by its id
        var id = R.id.ageCheck
        // A null lookup falls through to the error below. A view that exists but has another type
        // throws ClassCastException from the cast instead.
        val ageCheck = ViewLookup.findChild(R.id.ageCheck, view) as AppCompatCheckBox?
        if (ageCheck != null) {
            // Lookups run in this fixed order and stop at the first miss. When several views are
            // absent, only the earliest one here is named.
            id = R.id.ageContainer
            val ageContainer = ViewLookup.findChild(R.id.ageContainer, view) as LinearLayout?
            if (ageContainer != null) {
                id = R.id.back
                val back = ViewLookup.findChild(R.id.back, view) as ImageButton?
                if (back != null) {
                    id = R.id.dateOfBirth
                    val dateOfBirth = ViewLookup.findChild(R.id.dateOfBirth, view) as VeldezoInput?
                    if (dateOfBirth != null) {
                        id = R.id.email
                        val email = ViewLookup.findChild(R.id.email, view) as VeldezoInput?
                        if (email != null) {
                            id = R.id.firstName
                            val firstName = ViewLookup.findChild(R.id.firstName, view) as VeldezoInput?
                            if (firstName != null) {
                                id = R.id.gender
                                val gender = ViewLookup.findChild(R.id.gender, view) as VeldezoInput?
                                if (gender != null) {
                                    id = R.id.lastName
                                    val lastName = ViewLookup.findChild(R.id.lastName, view) as VeldezoInput?
                                    if (lastName != null) {
                                        id = R.id.nationality
                                        val nationality = ViewLookup.findChild(R.id.nationality, view) as VeldezoInput?
                                        if (nationality != null) {
                                            id = R.id.newsletterCheck
                                            val newsletterCheck = ViewLookup.findChild(R.id.newsletterCheck, view) as AppCompatCheckBox?
                                            if (newsletterCheck != null) {
                                                id = R.id.password
                                                val password = ViewLookup.findChild(R.id.password, view) as VeldezoInput?
                                                if (password != null) {
                                                    id = R.id.registerButton
                                                    val registerButton = ViewLookup.findChild(R.id.registerButton, view) as MaterialButton?
                                                    if (registerButton != null) {
                                                        id = R.id.registerButtonProgress
                                                        val registerButtonProgress = ViewLookup.findChild(R.id.registerButtonProgress, view) as ProgressBar?
                                                        if (registerButtonProgress != null) {
                                                            id = R.id.registerSubtitle
                                                            val registerSubtitle = ViewLookup.findChild(R.id.registerSubtitle, view) as TextView?
                                                            if (registerSubtitle != null) {
                                                                id = R.id.termsCheck
                                                                val termsCheck = ViewLookup.findChild(R.id.termsCheck, view) as AppCompatCheckBox?
                                                                if (termsCheck != null) {
                                                                    // The resource id keeps its underscore name even
                                                                    // though the field is termsText.
                                                                    id = R.id.terms_text
                                                                    val termsText = ViewLookup.findChild(R.id.terms_text, view) as TextView?
                                                                    if (termsText != null) {
                                                                        id = R.id.title
                                                                        val title = ViewLookup.findChild(R.id.title, view) as TextView?
                                                                        if (title != null) {
                                                                            // The root itself must be a CoordinatorLayout or
                                                                            // this cast throws. Arguments are positional, so
                                                                            // their order must follow the RegisterBinding
                                                                            // constructor.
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
        // This is reached only when some lookup returned null. getResourceName gives the full
        // package:type/entry name; for example, the name ends in id/email when the email view is
        // missing.
        val resourceName = view.resources.getResourceName(id)
        // Callers handling a missing layout view must catch NullPointerException, not a resource
        // exception.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
