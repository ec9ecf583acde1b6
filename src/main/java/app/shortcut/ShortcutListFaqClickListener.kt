package app.shortcut

import android.view.View
import navigation.navigateSafely
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment

/** The FAQ card of [fragment]'s list opens the FAQ article sheet. */
class ShortcutListFaqClickListener(val fragment: ShortcutListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        navigateSafely(R.id.faqArticleBottomSheetFragment, fragment.lazyDependency.value)
    }
}
