// SelfiePageChangeListener's kind 2, taken out of the hub: it is viewpager2's own
// FragmentMaxLifecycleEnforcer callback (PageLifecycleUpdater), which R8 merged into the hub. The
// library's copy runs it, no caller of the app passes kind 2, and the library's internal type is
// not in the tree, so this file stays out of the build (LEFT-OUT list in app/pom.xml).
package app.selfie

import app.pager.PageLifecycleUpdater

// onPageScrollStateChanged(state):
            2 -> (target as PageLifecycleUpdater).update(false)

// onPageSelected(position):
            2 -> (target as PageLifecycleUpdater).update(false)
