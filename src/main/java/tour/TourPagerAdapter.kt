/*
 * Feeds a RecyclerView pager of tour pages from a list of TourItem resource IDs:
 * onCreateViewHolder inflates pager_item_tour and checks its three views, and onBindViewHolder
 * fills them from the item at the given position.
 */
package tour

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ThreeTextBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.tour.TourItem

class TourPagerAdapter : RecyclerView.Adapter<TourItemViewHolder>() {
    /**
     * Callers fill this list directly; the adapter reads it on every count and bind, so a change
     * shows only after the RecyclerView is notified.
     */
    val items: ArrayList<TourItem> = ArrayList<TourItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    public override fun onBindViewHolder(holder: TourItemViewHolder, position: Int) {
        // Items hold only resource IDs, so image and text are loaded on each bind.
        val item = items[position]
        holder.binding.iconImage.setImageResource(item.imageRes)
        holder.binding.secondText.setText(item.titleRes)
        holder.binding.firstText.setText(item.subtitleRes)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself; parent is
        // still passed so the root's layout params are applied.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.pager_item_tour, parent, false)
        val image = ViewBindings.findChildViewById<View>(root, R.id.image) as ImageView?
        if (image == null) {
          throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.image))
        }
        val subtitle = ViewBindings.findChildViewById<View>(root, R.id.subtitle) as TextView?
        if (subtitle == null) {
          throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.subtitle))
        }
        val title = ViewBindings.findChildViewById<View>(root, R.id.title) as TextView?
        if (title == null) {
          throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title))
        }
        // A missing image, subtitle or title view throws NullPointerException naming its resource,
        // and the root must be a ConstraintLayout.
        return TourItemViewHolder(ThreeTextBinding(root as ConstraintLayout, image, subtitle, title, 4))
    }
}
