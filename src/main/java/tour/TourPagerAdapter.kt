package tour

import P2.T_2
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ThreeTextBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.tour.TourItem

class TourPagerAdapter : T_2<TourItemViewHolder>() {
    val items: ArrayList<TourItem> = ArrayList<TourItem>()

    /**
     * The page count is the size of items, so an empty list shows no pages.
     */
    override fun a(): Int {
        return items.size
    }

    public override fun g(holder: TourItemViewHolder, position: Int) {
        // position must be a valid index into items.
        val item = items[position]
        holder.binding.iconImage.setImageResource(item.imageRes)
        // titleRes goes to secondText and subtitleRes to firstText.
        holder.binding.secondText.setText(item.titleRes)
        holder.binding.firstText.setText(item.subtitleRes)
    }

    public override fun h(parent: ViewGroup, viewType: Int): TourItemViewHolder {
        // With attachToRoot false, inflate returns the item root itself, which the
        // ConstraintLayout cast below needs. With true it would return parent.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.pager_item_tour, parent, false)
        val image = rh.l_2.k(R.id.image, root) as ImageView?
        if (image == null) {
          throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.image))
        }
        val subtitle = rh.l_2.k(R.id.subtitle, root) as TextView?
        if (subtitle == null) {
          throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.subtitle))
        }
        val title = rh.l_2.k(R.id.title, root) as TextView?
        if (title == null) {
          throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title))
        }
        return TourItemViewHolder(ThreeTextBinding(root as ConstraintLayout, image, subtitle, title, 4))
    }
}
