package addparticipant

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/** The replay's 'add participants' item (item_replay_add_participant); it shows no item data. */
class AddParticipantViewHolder(val view: FrameLayout) : RecyclerView.ViewHolder(view)
