package app.pager

import androidx.compose.foundation.layout.c_2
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
            // A null item reaches c_2.d(Modifier) before the exception. No path returns normally.
            c_2.d(Modifier)
            throw NullPointerException()
        }
        throw ClassCastException()
    }
}
