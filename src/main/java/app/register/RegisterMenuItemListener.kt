/*
 * Stores a popup menu choice in saved state: action 0 saves a country code under "country", and
 * any other action saves a gender name under "gender". The itemId is used directly as a list
 * index, so menu item ids must equal positions in countries or genders.
 */
package app.register

import android.view.MenuItem
import android.widget.PopupMenu
import nu.veldezo.sportid.register.VeldezoRegisterFragment

internal class RegisterMenuItemListener(
    private val fragment: VeldezoRegisterFragment,
    private val action: Int
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = when (action) {
        0 -> {
            with(fragment.viewModel) { savedStateHandle.save(fragment.viewModel.countries[item.itemId].code, "country") }
            true
        }

        else -> {
            with(fragment.viewModel) { savedStateHandle.save(fragment.viewModel.genders[item.itemId].name, "gender") }
            true
        }
    }
}
