/*
 * Inflates the avatar-and-time layout directly into this RelativeLayout and checks that its three
 * required views exist. It keeps them in a ScreenSectionBinding built once in the constructor.
 * setTimestampLeftMargin then changes the margin of the binding's thirdView, so it relies on
 * binding being set.
 */
package com.garnoro.close.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.ScreenSectionBinding
import de.hdodenhof.circleimageview.CircleImageView
import nl.meetmijntijd.grandmasmarathon.R
import androidx.viewbinding.ViewBindings

class ChatAvatarAndTimeView : RelativeLayout {
    @JvmField
    val binding: ScreenSectionBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // attachToRoot is true, so the layout's views become descendants of this and are found by
        // searching this.
        LayoutInflater.from(context).inflate(R.layout.view_chat_avatar_and_time, this, true)
        // Every view of the layout is required; the first missing one is reported.
        var missingId = R.id.chatMessageAvatarImage
        val avatarImage = ViewBindings.findChildViewById<View>(this, R.id.chatMessageAvatarImage) as CircleImageView?
        if (avatarImage != null) {
            missingId = R.id.chatMessageAvatarInitials
            val avatarInitials = ViewBindings.findChildViewById<View>(this, R.id.chatMessageAvatarInitials) as TextView?
            if (avatarInitials != null) {
                missingId = R.id.chatMessageTime
                val messageTime = ViewBindings.findChildViewById<View>(this, R.id.chatMessageTime) as TextView?
                if (messageTime != null) {
                    // binding is a val assigned only on this path; every other path throws, so a
                    // constructed view always has a binding.
                    this.binding = ScreenSectionBinding(this, avatarImage, avatarInitials, messageTime, 4)
                    return
                }
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun setTimestampLeftMargin(leftMargin: Int) {
        // These casts throw ClassCastException unless thirdView is a TextView whose parent gives
        // it RelativeLayout.LayoutParams.
        val params: ViewGroup.LayoutParams = (this.binding.thirdView as TextView).layoutParams
        val layoutParams = params as RelativeLayout.LayoutParams
        layoutParams.leftMargin = leftMargin
        (binding.thirdView as TextView).layoutParams = layoutParams
    }
}
