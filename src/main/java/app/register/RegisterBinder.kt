package app.register

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.account.ViewLookup
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.databinding.FragmentMaterialRegisterBinding

/**
 * Turns the inflated register layout's root view into its binding by looking up each child by id.
 * The root must be a CoordinatorLayout, or the first cast throws ClassCastException.
 */
class RegisterBinder : Function1<View, FragmentMaterialRegisterBinding> {
    /**
     * Every child view is required. A missing id throws NullPointerException naming the id's
     * resource name, while a view of the wrong type throws ClassCastException at its cast. The
     * arguments follow the binding constructor's parameter order, which runs alphabetically by id
     * here. Several neighbours share a type, such as each TextInputLayout and its
     * TextInputEditText, or the three checkboxes. Swapping two of those still compiles but wires
     * the wrong views, so keep this list in step with the constructor when the layout changes.
     */
    override fun invoke(view: View): FragmentMaterialRegisterBinding =
        FragmentMaterialRegisterBinding(
            view as CoordinatorLayout,
            (ViewLookup.findChildView(R.id.ageCheck, view) as AppCompatCheckBox?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.ageCheck)}"),
            (ViewLookup.findChildView(R.id.ageContainer, view) as LinearLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.ageContainer)}"),
            (ViewLookup.findChildView(R.id.back, view) as ImageButton?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.back)}"),
            (ViewLookup.findChildView(R.id.dateOfBirth, view) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.dateOfBirth)}"),
            (ViewLookup.findChildView(R.id.dateOfBirthInput, view) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.dateOfBirthInput)}"),
            (ViewLookup.findChildView(R.id.email, view) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.email)}"),
            (ViewLookup.findChildView(R.id.emailInput, view) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.emailInput)}"),
            (ViewLookup.findChildView(R.id.firstName, view) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.firstName)}"),
            (ViewLookup.findChildView(R.id.firstNameInput, view) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.firstNameInput)}"),
            (ViewLookup.findChildView(R.id.gender, view) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.gender)}"),
            (ViewLookup.findChildView(R.id.genderInput, view) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.genderInput)}"),
            (ViewLookup.findChildView(R.id.lastName, view) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.lastName)}"),
            (ViewLookup.findChildView(R.id.lastNameInput, view) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.lastNameInput)}"),
            (ViewLookup.findChildView(R.id.nationality, view) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.nationality)}"),
            (ViewLookup.findChildView(R.id.nationalityInput, view) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.nationalityInput)}"),
            (ViewLookup.findChildView(R.id.newsletterCheck, view) as AppCompatCheckBox?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.newsletterCheck)}"),
            (ViewLookup.findChildView(R.id.password, view) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.password)}"),
            (ViewLookup.findChildView(R.id.passwordInput, view) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.passwordInput)}"),
            (ViewLookup.findChildView(R.id.registerButton, view) as MaterialButton?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.registerButton)}"),
            (ViewLookup.findChildView(R.id.registerButtonProgress, view) as ProgressBar?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.registerButtonProgress)}"),
            (ViewLookup.findChildView(R.id.registerSubtitle, view) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.registerSubtitle)}"),
            (ViewLookup.findChildView(R.id.termsCheck, view) as AppCompatCheckBox?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.termsCheck)}"),
            (ViewLookup.findChildView(R.id.terms_text, view) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.terms_text)}"),
            (ViewLookup.findChildView(R.id.title, view) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.title)}"))

    /**
     * The binder holds no state, so a single shared instance serves every call.
     */
    companion object {
        // Exposes the instance as a static field to Java callers instead of through a getter.
        @JvmField
        val INSTANCE = RegisterBinder()
    }
}
