package app.pager

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PagerItemContent(
    private val listOfItems: List<Any?>,
    onAction: Function1<*, *>,
) : Function4<PagerScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer?,
        changed: Int,
    ) {
        // A missing item fails on the absent value, any other item on its type.
        if (listOfItems[page] == null) {
            // A null item reaches Modifier.fillMaxSize() before the exception. No path returns normally.
            Modifier.fillMaxSize()
            throw NullPointerException()
        }
        throw ClassCastException()
    }
}
