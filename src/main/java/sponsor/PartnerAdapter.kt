/*
 * Shows sponsors in a RecyclerView list, with one timeline sponsor card per row. Submitted lists
 * are diffed through ItemEqualityChecker kind 26, and row taps go to the constructor's callback.
 */
package sponsor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ItemEqualityChecker
import coil.load
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Sponsor

/**
 * The partners sheet's list: each sponsor's logo and name in the timeline's sponsor card;
 * [onClick] gets the tapped sponsor.
 */
class PartnerAdapter(
    val onClick: (Any?) -> Any?
) : ListAdapter<Sponsor, PartnerAdapter.Holder>(ItemEqualityChecker(26) as DiffUtil.ItemCallback<Sponsor>) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both ids must exist in item_timeline_sponsor, because casting a missing view's null to a
         * non-null type throws when the holder is built.
         */
        val image: ImageView = view.findViewById<View>(R.id.image) as ImageView
        val title: TextView = view.findViewById<View>(R.id.title) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_sponsor, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val sponsor = getItem(position)
        holder.image.load(sponsor.logo)
        holder.title.text = sponsor.name
        // The listener is set again on every bind, so a recycled row always reports the sponsor it
        // now shows.
        holder.itemView.setOnClickListener { onClick(sponsor) }
    }
}
