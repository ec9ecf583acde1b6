/*
 * Activity base whose onCreate sets up the window according to mode, which a subclass fixes
 * through the constructor. Mode 0 hides the status bar and the action bar; any other mode draws
 * content behind both system bars, with a white navigation bar, a transparent status bar and dark
 * icons.
 */
package app.ui.core

import android.app.ActionBar
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View

import androidx.core.view.WindowInsetsControllerCompat

/**
 * Immersive activity (Edge-to-edge).
 */
abstract class EdgeToEdgeActivity(val mode: Int) : ImmersiveBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both branches call super.onCreate first, so the window and decor view are set up before
        // their flags and colors change.
        when (mode) {
            0 -> {
                super.onCreate(savedInstanceState)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                val actionBar: ActionBar? = actionBar
                actionBar?.hide()
            }

            else -> {
                super.onCreate(savedInstanceState)
                // Unlike mode 0's FULLSCREEN flag, which hides the status bar, these flags keep it
                // visible while the content is laid out underneath it.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                val window = window
                val decorView = window.decorView
                // the controller picks its implementation for the running API level (35 and up, 30 to
                // 34, 26 to 29, lower)
                val insetsController = WindowInsetsControllerCompat(window, decorView)
                // Light appearance gives dark bar icons, so they stay readable on the white bar
                // and on content behind the transparent status bar.
                insetsController.setAppearanceLightNavigationBars(true)
                window.setNavigationBarColor(Color.WHITE)
                insetsController.setAppearanceLightStatusBars(true)
                window.setStatusBarColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        when (mode) {
            1 -> {
                super.onSaveInstanceState(outState, outPersistentState)
            }

            else -> super.onSaveInstanceState(outState, outPersistentState)
        }
    }
}
