package nav

import androidx.navigation.NavArgs

/** Navigation arguments read from a destination's bundle (ShareProfileArgs). */
interface Arguments : NavArgs
