package model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.DynamicOverlayData
import nu.veldezo.event_core.data.model.Participant

/** The overlay of an event without a dynamic overlay type: the participant's name. */
object DefaultOverlayData : DynamicOverlayData {
    override fun getOverlayView(context: Context, participant: Participant): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_overlay_name, null)
        view.findViewById<TextView>(R.id.name)!!.text = participant.displayName()
        return view
    }
}
