/*
 * Builds the view binding for the unit settings screen from an existing view tree. It looks up the
 * back button, the content layout and the recycler in that order, and throws as soon as one is
 * missing, naming that id. The shared INSTANCE lets this lookup be passed wherever a `(View) ->
 * binding` function is expected.
 */
package app.settings.units

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.databinding.FragmentSettingsUnitsBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import androidx.viewbinding.ViewBindings

class SettingsUnitsBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    override fun invoke(view: View): FragmentSettingsUnitsBinding {
        // `id` always holds the lookup in progress. So if back is found but content is not, the
        // error names content.
        var id = R.id.back
        val back = ViewBindings.findChildViewById<View>(view, R.id.back) as EventActionButton?
        if (back != null) {
            id = R.id.content
            val content = ViewBindings.findChildViewById<View>(view, R.id.content) as LinearLayout?
            if (content != null) {
                id = R.id.recycler
                val recycler = ViewBindings.findChildViewById<View>(view, R.id.recycler) as RecyclerView?
                if (recycler != null) {
                    // The root view itself must be a LinearLayout, or this cast throws.
                    return FragmentSettingsUnitsBinding(view as LinearLayout, back, recycler)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // A missing child throws NullPointerException with the resource name, for example "Missing
        // required view with ID: …:id/recycler".
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * One shared reference with arity 1, described as the binding class's `bind(View)` method;
         * the final 0 is the flags value passed to the reference.
         */
        @JvmField
        val INSTANCE = SettingsUnitsBinder(
            1,
            FragmentSettingsUnitsBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsUnitsBinding;",
            0
        )
    }
}
