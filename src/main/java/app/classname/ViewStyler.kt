package app.classname

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** Fragment result registration of the route map (RouteMapFragment.onCreate). */
object ViewStyler {

    /** Registers [listener] for the results that other screens send under [requestKey]. */
    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) {
        fragment.setFragmentResultListener(requestKey, listener)
    }
}
