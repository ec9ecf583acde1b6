package app.chat.ui

import androidx.lifecycle.MutableLiveData
import java.util.WeakHashMap

/** The chat's view model, under the package SwitchAdapter 2 names it in. */
typealias ChatViewModel = app.chat.ChatViewModel

private val online = WeakHashMap<ChatViewModel, MutableLiveData<Boolean>>()

/** Whether the chat's connection is up; SwitchAdapter 2 sets it. */
val ChatViewModel.isOnline: MutableLiveData<Boolean>
    get() = online.getOrPut(this) { MutableLiveData() }
