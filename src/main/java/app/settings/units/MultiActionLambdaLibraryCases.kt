// MultiActionLambda's cases 6 and 26, taken out of the hub: case 6 is compose-ui's node internals
// (minified E_2), case 26 a hand-called Compose LazyList content (items with keys, content types and a
// composable lambda built by hand), which R8 merged into the hub. No caller of the app passes those
// kinds, and Kotlin source cannot build composable lambdas that way, so this file stays out of the
// build (LEFT-OUT list in app/pom.xml).
package app.settings.units

import androidx.compose.ui.node.E_2
import androidx.compose.runtime.internal.composableLambdaInstance
import keys.IndexedKey
import androidx.compose.foundation.lazy.LazyListScope
import rowitems.ContentTypeLambda
import rowitems.ItemContentLambda
import selection.SelectionLambdas
import sorting.ItemComparator

            6 -> {
                (target as E_2).b()
                return Unit
            }
            26 -> {
                val scope = p1 as LazyListScope
                // Size, keys, content types and content are all built from the same sorted list,
                // so an index means the same item in each.
                val items = (target as ArrayList<Any?>).sortedWith(ItemComparator(5))
                val keySelector = SelectionLambdas(15)
                val size = items.size
                val key = IndexedKey(4, keySelector, items)
                val contentType = ContentTypeLambda(items, 3)
                val content = ItemContentLambda(items, 1)
                scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))
                return Unit
            }
