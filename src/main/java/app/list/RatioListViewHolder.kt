/*
 * Hosts a nested list of featured entries. It uses a ratio layout manager set to 0.5 and a spacing
 * decoration, and forwards each clicked entry to onFeaturedClicked.
 */
package app.list

import app.timeline.FeaturedListAdapterAlt
import app.ui.binding.RecyclerBinding
import decoration.SpacingItemDecoration
import holder.BaseViewHolder
import nu.veldezo.event_core.components.RatioLayoutManager
import nu.veldezo.event_core.data.model.ListUpdate

class RatioListViewHolder(
    val binding: RecyclerBinding,
    showTitle: Boolean,
    val onFeaturedClicked: (ListUpdate.Featured) -> Unit
) : BaseViewHolder(binding.recyclerView), LayoutManagerHolder {

    override val layoutManager = RatioLayoutManager(binding.recyclerView.context, 0.5f)

    val adapter = FeaturedListAdapterAlt(showTitle) { ratioFeatured ->
        onFeaturedClicked(ratioFeatured)
    }

    /**
     * Kotlin runs initialisers in declaration order, so this block must stay below layoutManager
     * and adapter. Moving it above them would hand null to the RecyclerView.
     */
    init {
        binding.apply {
            recyclerView.layoutManager = this@RatioListViewHolder.layoutManager
            recyclerView.adapter = this@RatioListViewHolder.adapter

            recyclerView.addItemDecoration(SpacingItemDecoration(recyclerView, 3))
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
