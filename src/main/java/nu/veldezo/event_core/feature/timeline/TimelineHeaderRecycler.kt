package nu.veldezo.event_core.feature.timeline

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentTimelineBinding

/**
 * The vertical list of the event's header components (countdowns, buttons, statistics), first in
 * the header container. The layout does not declare it, so the first read adds it there.
 */
val FragmentTimelineBinding.headerRecycler: RecyclerView
    get() = headerContainer.findViewById(R.id.headerRecycler)
        ?: RecyclerView(headerContainer.context).apply {
            id = R.id.headerRecycler
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            headerContainer.addView(this, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
