/*
 * Builds a FragmentMaterialRegisterBinding from an already inflated register layout. It looks up
 * every required child view by id, casts each one to the widget type the binding expects, and
 * passes them to the binding's constructor in a fixed order. The root must itself be a
 * CoordinatorLayout. Construction stops at the first id that cannot be found and throws a
 * NullPointerException naming that id's resource name. A single shared instance is exposed, so
 * callers can use one function object instead of creating a binder per call.
 */
package app.register

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.databinding.FragmentMaterialRegisterBinding

/**
 * Implemented as a Function1 so it can be passed wherever a View-to-binding function is expected.
 * It holds no state, so one instance can serve every call, including calls for different inflated
 * views.
 */
class RegisterBinder : Function1<View, FragmentMaterialRegisterBinding> {
    /**
     * The cast of the root to CoordinatorLayout runs first and throws ClassCastException for any
     * other root type. Each argument then calls ViewBindings.findChildViewById for one id, applies
     * a nullable cast, and throws with that id's resource name when the view is absent. For
     * example, a layout lacking termsCheck fails with a message ending in that id's full resource
     * name. Arguments are evaluated left to right, so only the first missing id in this order is
     * reported. A found view of the wrong class throws ClassCastException instead. The argument
     * order must match the binding constructor's parameter order exactly.
     */
    override fun invoke(view: View): FragmentMaterialRegisterBinding =
        FragmentMaterialRegisterBinding(
            view as CoordinatorLayout,
            (ViewBindings.findChildViewById<View>(view, R.id.ageCheck) as AppCompatCheckBox?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.ageCheck)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.ageContainer) as LinearLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.ageContainer)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.back) as ImageButton?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.back)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.dateOfBirth) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.dateOfBirth)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.dateOfBirthInput) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.dateOfBirthInput)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.email) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.email)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.emailInput) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.emailInput)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.firstName) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.firstName)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.firstNameInput) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.firstNameInput)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.gender) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.gender)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.genderInput) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.genderInput)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.lastName) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.lastName)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.lastNameInput) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.lastNameInput)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.nationality) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.nationality)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.nationalityInput) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.nationalityInput)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.newsletterCheck) as AppCompatCheckBox?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.newsletterCheck)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.password) as TextInputLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.password)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.passwordInput) as TextInputEditText?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.passwordInput)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.registerButton) as MaterialButton?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.registerButton)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.registerButtonProgress) as ProgressBar?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.registerButtonProgress)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.registerSubtitle) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.registerSubtitle)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.termsCheck) as AppCompatCheckBox?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.termsCheck)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.terms_text) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.terms_text)}"),
            (ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.title)}"))

    companion object {
        @JvmField
        val INSTANCE = RegisterBinder()
    }
}
