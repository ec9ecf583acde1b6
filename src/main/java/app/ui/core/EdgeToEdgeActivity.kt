package app.ui.core

import android.app.ActionBar
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View

import com.google.android.gms.internal.measurement.y1_2
import com.google.android.gms.measurement.internal.C_2

import app.view.C0
import app.view.D0_2
import app.view.E0_2
import app.view.F0_2

/**
 * Immersive activity (Edge-to-edge).
 */
abstract class EdgeToEdgeActivity(val mode: Int) : ImmersiveBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mode 0 hides the status bar and the action bar. Every other mode lays content out behind
        // the system bars.
        when (mode) {
            0 -> {
                super.onCreate(savedInstanceState)
                // Assigning replaces every visibility flag already set on the decor view.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                val actionBar: ActionBar? = actionBar
                actionBar?.hide()
            }

            else -> {
                super.onCreate(savedInstanceState)
                // LAYOUT_STABLE keeps the insets fixed while LAYOUT_FULLSCREEN lets content extend
                // under the status bar.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                val window = window
                val decorView = window.decorView
                val viewController = C_2(decorView)
                val sdk = Build.VERSION.SDK_INT
                // pick the insets controller implementation for the running API level
                val insetsController: y1_2 = if (sdk >= 35) {
                    // API 35 and up uses F0_2, 30 to 34 E0_2, 26 to 29 D0_2, lower C0. API 33 gets
                    // E0_2.
                    F0_2(window, viewController)
                } else if (sdk >= 30) {
                    E0_2(window, viewController)
                } else if (sdk >= 26) {
                    D0_2(window, viewController)
                } else {
                    C0(window, viewController)
                }
                app.dispatch2.K(true)
                window.setNavigationBarColor(Color.WHITE)
                insetsController.L(true)
                // A transparent status bar lets the content drawn beneath it show through.
                window.setStatusBarColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // Every mode saves state the same way.
        when (mode) {
            1 -> {
                super.onSaveInstanceState(outState, outPersistentState)
            }

            else -> super.onSaveInstanceState(outState, outPersistentState)
        }
    }
}
