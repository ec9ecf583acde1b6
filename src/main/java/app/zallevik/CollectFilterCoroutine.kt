/*
 * Turns the view model's filter LiveData into a flow and collects every emitted value with a
 * FilterReloadCollector bound to the given scope.
 */
package app.zallevik

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope

class CollectFilterCoroutine(private val viewModel: ZalleVikViewModel) {

    suspend fun collect(scope: CoroutineScope) {
        viewModel.filter.asFlow().collect(FilterReloadCollector(viewModel, scope))
    }
}
