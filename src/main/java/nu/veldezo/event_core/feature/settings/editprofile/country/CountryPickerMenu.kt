package nu.veldezo.event_core.feature.settings.editprofile.country

import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.lifecycle.Observer
import app.locale.model.Country
import settingsprofile.SettingsProfileViewModel

/**
 * The country page's picker (the view model's countryPicker, sent when the country input is
 * tapped): a menu of the countries handed on, at the input. Item id and order equal the list
 * index, so a chosen item maps straight back to its country, which becomes the view model's
 * country and shows in the input.
 */
class CountryPickerMenu(
    private val anchor: View,
    private val countryView: TextView,
    private val viewModel: SettingsProfileViewModel,
) : Observer<List<*>> {
    override fun onChanged(value: List<*>) {
        val countries = value.map { it as Country }
        val menu = PopupMenu(anchor.context, anchor)
        countries.forEachIndexed { index, country -> menu.menu.add(0, index, index, country.displayName()) }
        menu.setOnMenuItemClickListener { item ->
            val country = countries[item.itemId]
            viewModel.selectCountry(country.code)
            countryView.text = country.displayName()
            true
        }
        menu.show()
    }
}
