/*
 * Builds the activity's error snackbar afresh in its snackbar_anchor: a GenericErrorSnackbar is
 * made there, its message shows general_oops, and it is styled as an error, with the icon tinted
 * defErrorColor, before it is returned.
 */
package app.main

import android.view.View
import android.view.ViewGroup
import app.account.GenericErrorSnackbar
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * [MainActivityLazyProvider] type 2 on its own: the error snackbar of [activity] on its
 * snackbar_anchor, with "general_oops" until a message is set.
 */
class ErrorSnackbarProvider(val activity: MainActivity) : () -> GenericErrorSnackbar {

    override fun invoke(): GenericErrorSnackbar = with(activity) {
        val group = findViewById<ViewGroup>(R.id.snackbar_anchor)!!
        // Views that an earlier call left in the anchor are removed first.
        group.removeAllViews()

        val snackbar = GenericErrorSnackbar.make(group)
        val view = snackbar.snackbar.view
        val text = view.context.getString(R.string.general_oops)
        val snackbarBinding = snackbar.binding
        val title = snackbarBinding.message
        title.visibility = View.VISIBLE
        title.text = text
        snackbar.applyErrorStyle()
        val color = view.context.getColor(R.color.defErrorColor)
        snackbarBinding.icon.setColorFilter(color)
        snackbar.isError = true
        snackbar
    }
}
