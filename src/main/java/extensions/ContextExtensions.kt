package extensions

import android.content.Context
import android.content.res.Configuration

/** Whether the context's configuration uses the night (dark) theme. */
fun isDarkTheme(context: Context): Boolean =
    (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
