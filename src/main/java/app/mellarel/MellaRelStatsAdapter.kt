/*
 * Shows a run of sport segments in a RecyclerView, with a transition row between each consecutive
 * pair. submitItems records the race state and builds the mixed list of MellaRelStatsItem and
 * MultiSportStatsTransition entries. getItemViewType maps these to view types 0 and 1, which
 * onCreateViewHolder turns into matching holders. While the race state is DURING, each bound
 * holder runs a coroutine that rewrites its duration text every second. That job is cancelled on
 * rebind and on recycling, so a holder has at most one running ticker.
 */
package app.mellarel

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import progress.distanceText
import progress.unitDistance

import bindings.CarouselBinding

import nu.veldezo.event_core.databinding.ItemMellarelStatsBinding

import app.dispatch.ItemEqualityChecker

import extensions.launchOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import model.MultiSportStatsTransition

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.RaceState

import androidx.viewbinding.ViewBindings

class MellaRelStatsAdapter(private val lifecycleOwner: LifecycleOwner) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

  /**
   * Set only by submitItems, so binding before the first submitItems call throws
   * UninitializedPropertyAccessException; one state applies to every row.
   */
  private lateinit var state: RaceState

  /**
   * Any other item type is also given the sport-row view type.
   */
  override fun getItemViewType(position: Int): Int = when (getItem(position)) {
    is MellaRelStatsItem -> 0
    is MultiSportStatsTransition -> 1
    else -> 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    if (holder is MellaRelStatsViewHolder) {
      item as MellaRelStatsItem
      val raceState = state
      val binding = holder.binding
      (binding.icon as ImageView).setImageResource(item.sport.iconRes)
      val context = holder.itemView.context
      (binding.distance as TextView).text = distanceText(item.distance, unitDistance())
      // Cancelling the job left from the holder's previous item stops it from writing that item's
      // duration into this reused row.
      holder.job?.cancel()
      holder.job = null
      when (raceState) {
        RaceState.DURING -> {
          // formattedDuration is read again on each tick, so a running segment's displayed time
          // advances about once per second.
          holder.job = launchOnLifecycle(holder.lifecycleOwner, Lifecycle.State.RESUMED) {
            while (isActive) {
              (holder.binding.duration as TextView).text = item.formattedDuration()
              delay(1000)
            }
          }
        }

        else -> {
          (binding.duration as TextView).text = item.formattedDuration()
        }
      }
      return
    }
    if (holder is MellaRelTransitionViewHolder) {
      item as MultiSportStatsTransition
      val raceState = state
      holder.job?.cancel()
      holder.job = null
      when (raceState) {
        RaceState.DURING -> {
          // lifecycleScope cancels this job when the owner is destroyed, and whenStateAtLeast
          // suspends the loop while the owner is below RESUMED.
          holder.job = holder.lifecycleOwner.lifecycleScope.launch {
            holder.lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
              while (isActive) {
                (holder.binding.childView as TextView).text = item.formattedDuration()
                delay(1000)
              }
            }
          }
        }

        else -> {
          (holder.binding.childView as TextView).text = item.formattedDuration()
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // View type 0 is a sport item, any other type a transition
    if (viewType == 0) {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mellarel_stats, parent, false)
      // missingId follows the view currently being looked up, so the exception below names the
      // first required child absent from the inflated layout.
      var missingId = R.id.distance
      val distance = ViewBindings.findChildViewById<View>(view, R.id.distance) as TextView?
      if (distance != null) {
        missingId = R.id.duration
        val duration = ViewBindings.findChildViewById<View>(view, R.id.duration) as TextView?
        if (duration != null) {
          missingId = R.id.icon
          val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as ImageView?
          if (icon != null) {
            val binding = ItemMellarelStatsBinding(view as LinearLayoutCompat, distance, duration, icon)
            return MellaRelStatsViewHolder(binding, lifecycleOwner)
          }
        }
      }
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mellarel_stats_transition, parent, false)
    val duration = ViewBindings.findChildViewById<View>(view, R.id.duration) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.duration))
    // The transition layout needs only its duration TextView.
    val binding = CarouselBinding(11, view as LinearLayoutCompat, duration)
    return MellaRelTransitionViewHolder(binding, lifecycleOwner)
  }

  /**
   * Stops the per-second ticker once a row is recycled, so no coroutine keeps updating a row that
   * is no longer bound.
   */
  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    if (holder is MellaRelStatsViewHolder) {
      holder.job?.cancel()
      holder.job = null
      return
    }
    if (holder is MellaRelTransitionViewHolder) {
      holder.job?.cancel()
      holder.job = null
    }
  }

  /**
   * runnable is passed on to submitList, which runs it once the new list has been committed.
   */
  fun submitItems(items: List<MellaRelStatsItem>, state: RaceState, runnable: Runnable?) {
    this.state = state
    // Interleave a transition between each pair of consecutive sport items
    val list = buildList<Any> {
      val iterator = items.iterator()
      if (iterator.hasNext()) {
        var previous = iterator.next()
        while (iterator.hasNext()) {
          val next = iterator.next()
          // The first item is added only on the first pass, while the list is still empty. For
          // example, items A, B, C give A, T(A,B), B, T(B,C), C, where each transition runs from
          // the earlier item's endTime to the later item's startTime. Empty input gives an empty
          // list.
          if (isEmpty()) { add(previous) }
          add(MultiSportStatsTransition(previous.endTime, next.startTime))
          add(next)
          previous = next
        }
        // A lone item has no pair, so it goes in by itself.
        if (isEmpty()) { add(previous) }
      }
    }
    submitList(list, runnable)
  }

  companion object {

    /**
     * Handed to ListAdapter to compare successive lists when submitList is called.
     */
    val DIFF_CALLBACK = ItemEqualityChecker(
      16
    )
  }
}
