/*
 * Robolectric test that opens the chat without the location grant, waits for the permission
 * dialog, taps its positive button and checks that the activity then asked for fine location.
 */
package com.garnoro.close.ui.chat

import android.Manifest
import android.content.DialogInterface
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/** The chat, opened without the location permission, asks for it; Allow requests it. */
class ChatLocationPermissionTest : StandInTest() {

    @Test
    fun theChatAsksForTheLocationAndAllowRequestsIt() {
        val chat = openChat()
        // The dialog may appear after openChat returns, so the test polls for it rather than
        // reading it at once.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(chat.getString(R.string.chat_location_permission_message), shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The request is recorded on the activity's shadow; the test polls until it exists before
        // reading it.
        waitFor { shadowOf(chat).lastRequestedPermission != null }
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(chat).lastRequestedPermission.requestedPermissions)
    }
}
