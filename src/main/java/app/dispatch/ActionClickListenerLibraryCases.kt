// ActionClickListener's library cases, moved here unchanged from app/dispatch/ActionClickListener.kt
// and left out of the build (app/pom.xml, LEFT-OUT list): R8 merged them in from journeyapps'
// CaptureManager (9, its internal i_2) and facebook-login's DeviceAuthDialog (10, its private
// members), which can't be reached from here; those libraries run their own copies, and no caller
// of the app passes these kinds.
package app.dispatch

import com.facebook.login.DeviceAuthDialog

            9 -> {
                (target as com.journeyapps.barcodescanner.i_2).a.finish()
            }
            10 -> {
                val deviceAuthDialog = target as DeviceAuthDialog
                val view = deviceAuthDialog.r(false)
                deviceAuthDialog.l?.setContentView(view)
                deviceAuthDialog.A?.let { deviceAuthDialog.y(it) }
            }
