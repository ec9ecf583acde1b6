package extensions

import androidx.fragment.app.Fragment

/** Whether the fragment still has its view, so that its view binding may be used (false after onDestroyView). */
fun Fragment.isViewAlive(): Boolean = view != null
