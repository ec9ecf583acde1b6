package filter

import android.view.View

/** A view callback; kind 1 lays out a sports flow again after its chips changed. */
class FilterCallback(val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        view.requestLayout()
    }
}
