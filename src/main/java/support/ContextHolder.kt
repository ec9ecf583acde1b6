package support

import android.content.Context

/** Carries the context a screen was created in; null when it had none. */
class ContextHolder(val context: Context?)
