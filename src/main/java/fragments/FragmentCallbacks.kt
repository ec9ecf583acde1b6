package fragments

import androidx.fragment.app.FragmentManager

/**
 * Lifecycle callbacks that MainActivity registers for every fragment of its fragment manager,
 * nested ones included, from onCreate to onDestroy. The app's code shows no per-fragment work for
 * them, so every callback keeps the framework's empty default.
 */
class FragmentCallbacks : FragmentManager.FragmentLifecycleCallbacks()
