package nav

import androidx.navigation.NavDirections

/** A navigation action with its arguments (ShareProfileAction). */
interface Direction : NavDirections
