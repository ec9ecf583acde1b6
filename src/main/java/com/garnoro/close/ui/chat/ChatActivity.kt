/*
 * Hosts a single ChatFragment and turns launch intent extras into that fragment's arguments. On a
 * fresh start, and only while isInitialized holds, onCreate reads the chat id, flags, colors,
 * notification source, payment result and navigation path, then adds the fragment under a fixed
 * tag. After recreation onCreate only looks that fragment up again. Intents delivered later
 * through onNewIntent are parsed for a chat id and forwarded to the held fragment as a push
 * notification redirect. Started activities slide up, and results for one request code are routed
 * to the message detail fragment.
 */
package com.garnoro.close.ui.chat

import app.ui.core.EdgeToEdgeActivity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.commit

import com.garnoro.close.utils.LogForCrashlyticsException

import notification.NotificationSource

import nl.meetmijntijd.grandmasmarathon.R

import intents.InfoSpaceIntents

class ChatActivity : EdgeToEdgeActivity(1) {

    private var chatFragment: ChatFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only an Int value is kept; a missing extra or any other type gives null, and then the
        // background color argument is left out.
        val showBackgroundColor = intent.extras?.get("com.garnoro.close.SHOW_BACKGROUND_COLOR") as? Int

        setContentView(R.layout.activity_chat)
        // The fragment is built only on a fresh start; after recreation the restored fragment is
        // looked up by its tag, so onNewIntent redirects still reach it.
        if (savedInstanceState != null) {
            chatFragment = supportFragmentManager.findFragmentByTag("CHAT_FRAGMENT_TAG") as? ChatFragment
        }
        // When isInitialized is false on a fresh start, no fragment is added and chatFragment
        // stays null, so onNewIntent redirects do nothing.
        if (savedInstanceState == null && isInitialized) {
            // A missing chat id defaults to 0.
            val chatId = intent.getLongExtra("com.garnoro.close.CHAT_ID", 0)
            val isNewChat = intent.getBooleanExtra("com.garnoro.close.IS_NEW_CHAT", false)
            val shouldSendStorageValues =
                intent.getBooleanExtra("com.garnoro.close.SHOULD_SEND_STORAGE_VALUES", false)
            val showTextColor = intent.extras?.get("com.garnoro.close.SHOW_FOREGROUND_COLOR") as? Int
            val shouldGoToInfoSpace = InfoSpaceIntents.shouldGoToInfoSpace(intent)
            val fromNotificationSource =
                intent.extras?.get("com.garnoro.close.REDIRECT_FROM_NOTIFICATION_SOURCE") as? NotificationSource
            val paymentResultCode =
                intent.getStringExtra("com.garnoro.close.PAYMENT_RESULT_CODE")
            val navigationPath =
                intent.getStringExtra("com.garnoro.close.EXTRA_NAVIGATION_PATH")

            val fragment = ChatFragment()
            val args = Bundle()
            args.putLong("ARGS_KEY_CHAT_ID", chatId)
            args.putBoolean("ARGS_KEY_IS_NEW_CHAT", isNewChat)
            args.putBoolean("ARGS_KEY_SHOULD_SEND_STORAGE_VALUES", shouldSendStorageValues)
            args.putSerializable("ARGS_KEY_REDIRECT_FROM_NOTIFICATION_SOURCE", fromNotificationSource)
            // The info space flag is stored only when the intent supplied one, so an absent flag
            // leaves the key out rather than storing false.
            if (shouldGoToInfoSpace != null) {
                args.putBoolean("ARGS_KEY_SHOULD_GO_TO_INFO_SPACE", shouldGoToInfoSpace)
            }
            args.putString("ARGS_KEY_PAYMENT_RESULT_CODE", paymentResultCode)
            args.putString("ARGS_KEY_NAVIGATION_PATH", navigationPath)
            if (showBackgroundColor != null) {
                args.putInt("ARGS_SHOW_BACKGROUND_COLOR", showBackgroundColor)
            }
            if (showTextColor != null) {
                args.putInt("ARGS_SHOW_TEXT_COLOR", showTextColor)
            }
            fragment.arguments = args
            this.chatFragment = fragment

            supportFragmentManager.commit {
                add(R.id.close_activity_chat, fragment, "CHAT_FRAGMENT_TAG")
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val chatIdObject = intent.extras?.get("chat_id")
        val sourceObject = intent.extras?.get("notification_source")
        val shouldGoToInfoSpace = InfoSpaceIntents.shouldGoToInfoSpace(intent)

        // The chat id may arrive as a Long or as text. For example, "42" gives 42, while "abc" or
        // any other type gives null.
        val chatIdLong = when (chatIdObject) {
            is Long -> chatIdObject
            is String -> chatIdObject.toLongOrNull()
            else -> null
        }
        // A missing or wrongly typed source falls back to SERVER_OUTSIDE.
        val notificationSource = sourceObject as? NotificationSource ?: NotificationSource.SERVER_OUTSIDE

        // An id of 0 or below is treated like a missing id: it is only logged and no redirect
        // happens.
        if (chatIdLong != null && chatIdLong > 0) {
            chatFragment?.handlePushNotificationRedirect(
                chatIdLong,
                notificationSource,
                shouldGoToInfoSpace
            )
        } else {
            LogForCrashlyticsException("Chat Activity on new intent without chatId", null)
        }
    }

    /**
     * Every startActivity call from this activity pairs the slide-up enter animation with an
     * unchanged exit.
     */
    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.close_slide_up, R.anim.close_no_change)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 11: request code handled by the message detail fragment
        if (requestCode == 11) {
            val chatMessageDetailFragment =
                supportFragmentManager.findFragmentByTag("ChatMessageDetailFragment")
            chatMessageDetailFragment?.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
