/*
 * Turns an inflated change-password view into its binding through the generated bind function.
 */
package app.password

import android.view.View
import nu.veldezo.sportid.databinding.FragmentMaterialChangePasswordBinding

object ChangePasswordBindingFactory :
    (View) -> FragmentMaterialChangePasswordBinding by FragmentMaterialChangePasswordBinding::bind
