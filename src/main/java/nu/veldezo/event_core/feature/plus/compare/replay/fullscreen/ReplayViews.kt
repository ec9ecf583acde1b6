package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen

import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** One indicator dot per page of [pager]. */
fun TabLayout.setupWithViewPager(pager: ViewPager2) {
    TabLayoutMediator(this, pager) { _, _ -> }.attach()
}

/** Pads the map's top and bottom, keeping its content clear of the sheet. */
fun GoogleMap.applyPadding(top: Int, bottom: Int) {
    setPadding(0, top, 0, bottom)
}
