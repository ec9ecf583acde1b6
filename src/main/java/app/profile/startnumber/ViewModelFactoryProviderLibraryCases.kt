// ViewModelFactoryProvider's case 2, taken out of the hub: compose-ui's AnnotatedString builder
// (its pending transforms applied to a holder's text; minified g_2, the types renamed TextBuilder and
// TextBuilderHolder), which R8 merged into the hub. The library's own copy runs it and no caller of
// the app passes case 2; its internal types are not in the tree, so this file stays out of the build
// (LEFT-OUT list in app/pom.xml).
package app.profile.startnumber

import androidx.compose.ui.text.g_2
import app.text.TextBuilder
import app.text.TextBuilderHolder

        2 -> {
            // Applies the pending transforms to the holder's text, falling back to the given text.
            val holder = first as TextBuilderHolder?
            val built = if (holder != null) {
                val transforms = holder.transforms
                // With no transforms, the holder's text is returned without creating a builder.
                val text = if (transforms.isEmpty()) {
                    holder.text
                } else {
                    val builder = TextBuilder(holder.text)
                    // Transforms run in list order on one builder, so each sees the results of the
                    // ones before it.
                    for (i in 0 until transforms.size) {
                        transforms[i].invoke(builder)
                    }
                    builder.text
                }
                // The result is written back to the holder; the transforms list is left as is.
                holder.text = text
                text
            } else {
                null
            }
            // With a null holder, second must be a non-null g_2, otherwise the cast throws.
            built ?: second as g_2
        }

