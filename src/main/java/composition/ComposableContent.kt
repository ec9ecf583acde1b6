package composition

import androidx.compose.runtime.Composable
import app.screens.ScreenContent

/** The composable of [content] (R8 wrote composableLambdaInstance(key, tracked, content) here). */
fun ComposableContent(key: Int, content: ScreenContent, tracked: Boolean): @Composable () -> Unit = { content.Content() }
