/*
 * Shows each CountryCount as one built-in single-line text row holding the country's name and its
 * plural event count, and hands the tapped item to onCountryClick. ListAdapter diffs new lists
 * with DIFF_CALLBACK, so only rows whose country or contents changed are rebound.
 */
package countrylist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.CountryCount

/** The country list's rows: country name and its number of events; a tap hands the country on. */
class CountryListAdapter(
    private val onCountryClick: (CountryCount) -> Unit,
) : ListAdapter<CountryCount, CountryListAdapter.CountryViewHolder>(DIFF_CALLBACK) {

    class CountryViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView,
        )

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * item.count is passed twice: once to pick the plural form and once as the number
         * formatted into that form.
         */
        val amount = holder.text.resources.getQuantityString(R.plurals.general_events_amount, item.count, item.count)
        /**
         * A Locale with an empty language and the code as region, so displayCountry gives the
         * country's name in the device's default language.
         */
        holder.text.text = Locale("", item.country).displayCountry + " · " + amount
        /**
         * The listener is set again on every bind, so a recycled row hands on the item it shows
         * now and not an earlier one.
         */
        holder.text.setOnClickListener { onCountryClick(item) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CountryCount>() {
            // Two entries are the same row when their country codes match, so a changed count
            // updates that row in place.
            override fun areItemsTheSame(oldItem: CountryCount, newItem: CountryCount) = oldItem.country == newItem.country
            override fun areContentsTheSame(oldItem: CountryCount, newItem: CountryCount) = oldItem == newItem
        }
    }
}
