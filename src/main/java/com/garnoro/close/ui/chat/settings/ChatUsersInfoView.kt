/*
 * Inflates the chat users info layout into this RelativeLayout and checks at construction that six
 * required child views are present. If one is absent, it fails with the resource name of the first
 * missing view. Each check runs only after every earlier view was found.
 */
package com.garnoro.close.ui.chat.settings

import analytics.AnalyticsLogger
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import callbacks.OnShareChatLinkCallback
import callbacks.OnUserSelectedCallback
import model.Chat
import model.Show
import nl.meetmijntijd.grandmasmarathon.R
import views.ViewLookup
import java.util.HashMap

class ChatUsersInfoView : RelativeLayout {
    var tracker: AnalyticsLogger? = null

    var chat: Chat? = null

    var show: Show? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // attachToRoot is false, so inflate returns the layout's own root and addView attaches it;
        // the lookups below search that root.
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_users_info, this, false)
        addView(view)
        // Throws ClassCastException here if the layout's root is not a RelativeLayout.
        view as RelativeLayout
        // Every view of the layout is required; the first missing one is reported.
        var missingId = R.id.infoUsersContent
        if (ViewLookup.findChildViewById(R.id.infoUsersContent, view) as LinearLayout? != null) {
            missingId = R.id.infoUsersItemLayout
            if (ViewLookup.findChildViewById(R.id.infoUsersItemLayout, view) as LinearLayout? != null) {
                missingId = R.id.shareLink
                if (ViewLookup.findChildViewById(R.id.shareLink, view) as RelativeLayout? != null) {
                    missingId = R.id.shareLinkButton
                    if (ViewLookup.findChildViewById(R.id.shareLinkButton, view) as ImageButton? != null) {
                        missingId = R.id.shareLinkMore
                        if (ViewLookup.findChildViewById(R.id.shareLinkMore, view) as ImageView? != null) {
                            missingId = R.id.shareLinkText
                            if (ViewLookup.findChildViewById(R.id.shareLinkText, view) as TextView? != null) {
                                HashMap<Any, Any>()
                                // Returning here is the only way past the throw below.
                                return
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name instead of the raw integer ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun getOnShareChatLinkCallback(): OnShareChatLinkCallback? {
        return null
    }

    fun setOnShareChatLinkCallback(callback: OnShareChatLinkCallback?) {
    }

    fun getOnUserSelectedCallback(): OnUserSelectedCallback? {
        return null
    }

    fun setOnUserSelectedCallback(callback: OnUserSelectedCallback?) {
    }
}
