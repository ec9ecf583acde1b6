package intents

import android.content.Intent

/** The chat's info-space flag on an intent that opens ChatActivity. */
object InfoSpaceIntents {
    const val EXTRA_SHOULD_GO_TO_INFO_SPACE = "com.garnoro.close.SHOULD_GO_TO_INFO_SPACE"

    /** True to open the chat on its info space, false for its messages, null when not said. */
    fun shouldGoToInfoSpace(intent: Intent): Boolean? =
        if (intent.hasExtra(EXTRA_SHOULD_GO_TO_INFO_SPACE)) intent.getBooleanExtra(EXTRA_SHOULD_GO_TO_INFO_SPACE, false) else null
}
