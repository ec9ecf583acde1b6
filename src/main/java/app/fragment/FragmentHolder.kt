package app.fragment

import androidx.fragment.app.Fragment

/** Holds the fragment that it works for. */
interface FragmentHolder {
    val fragment: Fragment
}
