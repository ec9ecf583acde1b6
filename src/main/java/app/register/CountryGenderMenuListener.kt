/*
 * Stores the choice made in one of the register screen's popup menus. Mode 0 handles the country
 * menu and any other mode handles the gender menu.
 */
package app.register

import android.view.MenuItem
import android.widget.PopupMenu
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.register.MaterialRegisterFragment

class CountryGenderMenuListener(
    val fragment: MaterialRegisterFragment,
    val mode: Int
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val registerFragment = fragment
        when (mode) {
            0 -> {
                val viewModel = registerFragment.viewModel
                // The clicked item's id is used as an index into the view model's country list, so
                // menu item ids must match list positions; an out-of-range id throws. The
                // country's code is put into formState with the label "country".
                val countryCode = registerFragment.viewModel.countries[item.itemId].code
                viewModel.formState.put(countryCode, "country")
                return true
            }
            else -> {
                val viewModel = registerFragment.viewModel
                // The id indexes the gender list in the same way, and the gender's name is put
                // into formState with the label "gender".
                val gender = registerFragment.viewModel.genders[item.itemId] as Gender
                viewModel.formState.put(gender.name, "gender")
                return true
            }
        }
    }
}
