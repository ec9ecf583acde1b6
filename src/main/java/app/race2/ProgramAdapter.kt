package app.race2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.tracking.EqualityComparator
import androidx.recyclerview.widget.RecyclerView
import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Race

/**
 * The program sheet's race rows (item_program_race: an icon in the event's primary colour and the
 * race name). A click hands the race to [onClick] and opens its timetable
 * (ProgramBottomSheetToTimetableAction) from [fragment].
 */
class ProgramAdapter(
    val fragment: Fragment,
    val onClick: (Race) -> Unit,
) : ListAdapter<Race, ProgramAdapter.ProgramRaceViewHolder>(DIFF_CALLBACK) {

    /** One race row; like RaceViewHolder, the icon is tinted once, when the row is created. */
    class ProgramRaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = ViewCompat.requireViewById(view, R.id.icon)
        val title: TextView = ViewCompat.requireViewById(view, R.id.title)

        init {
            icon.imageTintList = ActiveEvent.getPrimaryColorStateList()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramRaceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_program_race, parent, false)
        val holder = ProgramRaceViewHolder(view)
        view.setOnClickListener {
            val race = getItem(holder.bindingAdapterPosition)
            onClick(race)
            fragment.findNavController().navigate(ProgramBottomSheetToTimetableAction(race.id))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ProgramRaceViewHolder, position: Int) {
        holder.title.text = getItem(position).name
    }

    companion object {
        /** Races by id (EqualityComparator's second race kind; the event detail's races use the first). */
        val DIFF_CALLBACK = EqualityComparator(6) as DiffUtil.ItemCallback<Race>
    }
}
