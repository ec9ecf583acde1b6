package app.main

import androidx.navigation.NavController
import nu.veldezo.event_core.feature.main.MainActivity

/** The main screen's nav controller, as the helpers in this package read it. */
val MainActivity.navController: NavController get() = getNavController()
