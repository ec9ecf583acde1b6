package pager

import androidx.viewpager.widget.ViewPager

/** Base of the viewers' page listeners: every callback does nothing until overridden. */
typealias PageChangeListener = ViewPager.SimpleOnPageChangeListener
