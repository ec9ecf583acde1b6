/*
 * Loads a page for the query and hands it to handlePage with false. If dataOrNull yields null,
 * nothing happens.
 */
package app.zallevik

import app.data.dataOrNull
import kotlinx.coroutines.CoroutineScope

class LoadPageCoroutine(private val viewModel: ZalleVikViewModel, private val query: String) {

    suspend fun load(scope: CoroutineScope) {
        viewModel.repository.loadPage(query).dataOrNull()
            ?.let {
                viewModel.handlePage(it, false)
            }
    }
}
