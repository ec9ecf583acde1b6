/*
 * Serves MainActivity as window-insets listener, bottom-navigation listener and activity-result
 * callback. Only the result callback reads the integer type. Insets become margins on the top
 * container. Item selection navigates, then trims the back stack to the chosen destination. A type
 * 2 result carries a Boolean permission outcome, while any other type carries an in-app update
 * flow result.
 */
package app.main

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.NavigationUI
import navigation.trackingDirections
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.install.model.AppUpdateType
import navigation.navigateSafely
import logging.Logger
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Helper wrapper for different types of [MainActivity] functions
 */
class MainActivityListener(
    val activity: MainActivity,
    val type: Int
) : OnApplyWindowInsetsListener, NavigationBarView.OnItemSelectedListener, ActivityResultCallback<Any?> {

    /**
     * @see OnApplyWindowInsetsListener
     */
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Copies only the left, right and top insets; the bottom margin is left as it is.
        val insets = windowInsets.getInsets(519)
        activity.binding.topContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = insets.left
            rightMargin = insets.right
            topMargin = insets.top
        }
        // Returned unconsumed, so child views still receive the same insets.
        return windowInsets
    }

    /**
     * @see NavigationBarView.OnItemSelectedListener
     */
    override fun onNavigationItemSelected(
        item: MenuItem
    ) = with(activity) {
        // The tracking item navigates through its own directions instead of through NavigationUI.
        if (item.itemId == R.id.tracking) {
            navigateSafely(navController, trackingDirections(7, 0L, 0L))
        } else {
            // Navigation failures are reported and swallowed, so selection still returns true.
            try {
                NavigationUI.onNavDestinationSelected(item, navController)
            } catch (e: Exception) {
                Logger.log.report(e)
            }
        }

        /* Skips histories for all destinations in bottom navigation */
        val itemId = item.itemId
        val destination = navController.findDestination(itemId)
        // For a nested graph the item id names the graph, so the pop targets its start
        // destination; inclusive false keeps that destination on top and drops history above it.
        if (destination is NavGraph) {
            navController.popBackStack(destination.findStartDestination().id, false)
        } else {
            navController.popBackStack(itemId, false)
        }
        // Returning true shows the item as selected.
        true
    }

    /**
     * @see ActivityResultCallback
     */
    override fun onActivityResult(
        result: Any?
    ) {
        when (type) {
            2 -> {
                val updated = result as Boolean
                // A false result does nothing.
                if (updated) {
                    activity.viewModel.onPermissionGranted()
                }
            }

            else -> {
                val activityResult = result as ActivityResult
                when (activityResult.resultCode) {
                    -1 -> {
                        Logger.log.info("MyActivity", "Update flow completed!")
                    }

                    0 -> {
                        Logger.log.info("MyActivity", "User cancelled Update flow!")
                        // Cancelling an immediate update closes the activity, while a cancelled
                        // flexible update is only logged.
                        if (activity.updateType == AppUpdateType.IMMEDIATE) activity.finish()
                    }

                    else -> {
                        Logger.log.info(
                            "MyActivity",
                            "Update flow failed with resultCode:${activityResult.resultCode}"
                        )
                    }
                }
            }
        }
    }
}
