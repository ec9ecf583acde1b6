/*
 * Gives DiffUtil the item and content tests for many lists, with type choosing the list.
 * areItemsTheSame decides whether two entries are the same row, mostly by id, name, key or class.
 * areContentsTheSame then decides whether a matched row needs rebinding, mostly by equals. Lists
 * of mixed entries fall back to comparing classes, so a one-of-a-kind entry such as a header stays
 * one stable row. A type whose casts do not fit the list's entries throws ClassCastException.
 */
package app.dispatch

import filter.FilterRow
import model.CountRow
import model.RaceRow
import model.RankingRow
import nu.veldezo.event_core.data.model.SettingsItem
import navigation.NavItem
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SelfieOverlay
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.SponsorCategory
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.data.model.TimetableItem
import nu.veldezo.event_core.feature.selfie_action.SelfieAction
import androidx.recyclerview.widget.DiffUtil

// Each type value stands for the item comparison of one list.
class ItemEqualityChecker(val type: Int) :
    DiffUtil.ItemCallback<Any>() {
    /**
     * Every content test is equals, except type 13, which uses identity. The casts only make a
     * wrong entry type fail fast and do not change the result.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            0 -> (oldItem as EventFilterItem<*>) == (newItem as EventFilterItem<*>)
            // Mixed lists use plain equals, which works for any entry type.
            1 -> oldItem == newItem
            2 -> (oldItem as NavItem) == (newItem as NavItem)
            3 -> oldItem == newItem
            4 -> (oldItem as RankingRow) == (newItem as RankingRow)
            5 -> oldItem == newItem
            6 -> oldItem == newItem
            7 -> (oldItem as SportCount) == (newItem as SportCount)
            8 -> (oldItem as SportCount) == (newItem as SportCount)
            9 -> (oldItem as FilterRow) == (newItem as FilterRow)
            10 -> (oldItem as ExploreHeaderComponent) == (newItem as ExploreHeaderComponent)
            11 -> (oldItem as SelfieOverlay) == (newItem as SelfieOverlay)
            12 -> oldItem == newItem
            // SelfieAction entries match only as the same instance, in both tests.
            13 -> (oldItem as SelfieAction) === (newItem as SelfieAction)
            14 -> (oldItem as SettingsItem) == (newItem as SettingsItem)
            15 -> oldItem == newItem
            16 -> oldItem == newItem
            17 -> oldItem == newItem
            18 -> (oldItem as ListShortcut) == (newItem as ListShortcut)
            19 -> (oldItem as CountRow) == (newItem as CountRow)
            20 -> (oldItem as RaceRow) == (newItem as RaceRow)
            21 -> oldItem == newItem
            22 -> (oldItem as Sponsor) == (newItem as Sponsor)
            23 -> (oldItem as SponsorCategory) == (newItem as SponsorCategory)
            24 -> oldItem == newItem
            25 -> (oldItem as ListShortcut) == (newItem as ListShortcut)
            26 -> (oldItem as Sponsor) == (newItem as Sponsor)
            27 -> oldItem == newItem
            28 -> (oldItem as TimelineHeaderComponent) == (newItem as TimelineHeaderComponent)
            else -> (oldItem as TimetableItem) == (newItem as TimetableItem)
        }
    }

    /**
     * The else branch covers types from 29 up and any negative type, and uses TimetableItem equals
     * as the identity test.
     */
    override fun areItemsTheSame(oItem: Any, nItem: Any): Boolean {
        return when (type) {
            0 -> {
                (oItem as EventFilterItem<*>).key == (nItem as EventFilterItem<*>).key
            }

            1 -> {
                // Two strings never count as one row. For example, old "A" and new "A" become a
                // remove plus an insert, never a move or rebind.
                if (oItem is String && nItem is String) {
                    false
                } else if (oItem is Event && nItem is Event) {
                    // Events match by id, so a changed Event stays in place and is rebound.
                    oItem.id == nItem.id
                } else {
                    // Any other pair matches when both share a class. Two headers of one class
                    // match; an Event and a String do not.
                    oItem.javaClass == nItem.javaClass
                }
            }

            2 -> {
                (oItem as NavItem).content.javaClass == (nItem as NavItem).content.javaClass
            }

            3 -> {
                if (oItem is List<*> && nItem is List<*>) {
                    // Lists match only when their sizes are equal. An old size of 3 and a new size
                    // of 4 give a remove plus an insert.
                    oItem.size == nItem.size
                } else if (oItem is EventCategoryCollection && nItem is EventCategoryCollection) {
                    oItem.id == nItem.id
                } else {
                    oItem.javaClass == nItem.javaClass
                }
            }

            4 -> {
                (oItem as RankingRow).ranking.id == (nItem as RankingRow).ranking.id
            }

            5 -> {
                if (oItem is String && nItem is String) {
                    false
                } else if (oItem is Participant && nItem is Participant) {
                    oItem.id == nItem.id
                } else {
                    oItem.javaClass == nItem.javaClass
                }
            }

            6 -> {
                // This list has no string rule, so two strings match by class and content equals
                // then decides rebinding.
                if (oItem is Event && nItem is Event) {
                    oItem.id == nItem.id
                } else {
                    oItem.javaClass == nItem.javaClass
                }
            }

            7 -> {
                (oItem as SportCount).sport == (nItem as SportCount).sport
            }

            8 -> {
                (oItem as SportCount).sport == (nItem as SportCount).sport
            }

            9 -> {
                (oItem as FilterRow).option.id == (nItem as FilterRow).option.id
            }

            10 -> {
                (oItem as ExploreHeaderComponent).javaClass == (nItem as ExploreHeaderComponent).javaClass
            }

            11 -> {
                (oItem as SelfieOverlay).id == (nItem as SelfieOverlay).id
            }

            12 -> {
                if (oItem is String && nItem is String) {
                    false
                } else if (oItem is Follower && nItem is Follower) {
                    oItem.id == nItem.id
                } else {
                    oItem.javaClass == nItem.javaClass
                }
            }

            13 -> {
                (oItem as SelfieAction) === (nItem as SelfieAction)
            }

            14 -> {
                (oItem as SettingsItem).javaClass == (nItem as SettingsItem).javaClass
            }

            15 -> {
                if (oItem is String && nItem is String) {
                    false
                } else if (oItem is Notification && nItem is Notification) {
                    oItem.id == nItem.id
                } else {
                    oItem.javaClass == nItem.javaClass
                }
            }

            16 -> {
                // Only the class is compared. Entries of one class count as one row, and their
                // changes come through content equals.
                oItem.javaClass == nItem.javaClass
            }

            17 -> {
                // Splits match by id; other entries fall back to class.
                if (oItem is Split && nItem is Split) {
                    oItem.id == nItem.id
                } else {
                    oItem.javaClass == nItem.javaClass
                }
            }

            18 -> {
                (oItem as ListShortcut).id == (nItem as ListShortcut).id
            }

            19 -> {
                (oItem as CountRow).id == (nItem as CountRow).id
            }

            20 -> {
                (oItem as RaceRow).race.id == (nItem as RaceRow).race.id
            }

            21 -> {
                if (oItem is String && nItem is String) {
                    false
                } else if (oItem is Participant && nItem is Participant) {
                    oItem.id == nItem.id
                } else {
                    oItem.javaClass == nItem.javaClass
                }
            }

            22 -> {
                (oItem as Sponsor).name == (nItem as Sponsor).name
            }

            23 -> {
                (oItem as SponsorCategory).id == (nItem as SponsorCategory).id
            }

            24 -> {
                // Profiles and participants each match by their own id. Every other pair falls
                // back to class.
                if (oItem is Profile && nItem is Profile) {
                    oItem.id == nItem.id
                } else if (oItem is Participant && nItem is Participant) {
                    oItem.id == nItem.id
                } else {
                    oItem.javaClass == nItem.javaClass
                }
            }

            25 -> {
                (oItem as ListShortcut).id == (nItem as ListShortcut).id
            }

            26 -> {
                (oItem as Sponsor).name == (nItem as Sponsor).name
            }

            27 -> {
                // Keeps the rule that two strings never match, written as one expression. Every
                // other pair matches by class.
                !(oItem is String && nItem is String) && oItem.javaClass == nItem.javaClass
            }

            // One row per header class, as for type 10.
            28 -> {
                (oItem as TimelineHeaderComponent).javaClass == (nItem as TimelineHeaderComponent).javaClass
            }

            else -> {
                (oItem as TimetableItem) == (nItem as TimetableItem)
            }
        }
    }
}
