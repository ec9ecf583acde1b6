/*
 * Turns an inflated change-password view into its binding through the generated bind function.
 */
package app.password

import android.view.View
import nu.veldezo.sportid.databinding.FragmentVeldezoChangePasswordBinding

object VeldezoPasswordBindingFactory :
    (View) -> FragmentVeldezoChangePasswordBinding by FragmentVeldezoChangePasswordBinding::bind
