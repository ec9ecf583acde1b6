/*
 * Supplies RecyclerView DiffUtil callbacks for several lists, and kind picks the item type and the
 * matching rule. areItemsTheSame decides identity, mostly by id and otherwise by class, and
 * areContentsTheSame then decides through equals whether a matched item needs rebinding. The casts
 * assume each list holds the type its kind expects, so using the wrong kind throws
 * ClassCastException.
 */
package app.tracking;

import app.events.EventsFilterItem;
import app.list.ListItem;
import app.overview.OverviewItem;
import nu.veldezo.event_core.data.model.CountryCount;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.ReplayPassing;

public final class EqualityComparator extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public final int kind;

    public EqualityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Kinds 1 and 4 compare without a cast because those lists mix item types. Any kind not
        // listed, including 7 or a negative value, falls to the EventsFilterItem default.
        switch (this.kind) {
            case 0:
                return ((ParticipantPassingInfo) obj).equals((ParticipantPassingInfo) obj2);
            case 1:
                return obj.equals(obj2);
            case 2:
                return ((ReplayPassing) obj).equals((ReplayPassing) obj2);
            case 3:
                return ((ListItem) obj).equals((ListItem) obj2);
            case 4:
                return obj.equals(obj2);
            case 5:
                return ((Race) obj).equals((Race) obj2);
            case 6:
                return ((Race) obj).equals((Race) obj2);
            default:
                return ((EventsFilterItem) obj).equals((EventsFilterItem) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Any kind above 6, or a negative kind, uses the default branch at the end.
        switch (this.kind) {
            case 0: {
                ParticipantPassingInfo info = (ParticipantPassingInfo) obj;
                ParticipantPassingInfo info2 = (ParticipantPassingInfo) obj2;
                return info.participant.id == info2.participant.id;
            }
            case 1:
                // Kind 1 mixes ListItem wrappers with other objects. Two wrappers around
                // participants match on participant id, other wrappers match when their values
                // share a class, and non-wrappers match by class only.
                if ((obj instanceof ListItem) && (obj2 instanceof ListItem)) {
                    Object obj3 = ((ListItem) obj).value;
                    Object obj4 = ((ListItem) obj2).value;
                    if ((obj3 instanceof Participant) && (obj4 instanceof Participant)) {
                        return ((Participant) obj3).id == ((Participant) obj4).id;
                    }
                    return obj3.getClass() == obj4.getClass();
                }
                return obj.getClass() == obj2.getClass();
            case 2:
                return ((ReplayPassing) obj).id == ((ReplayPassing) obj2).id;
            case 3:
                // Kind 3 treats two ListItems as the same item when their values share a class.
                // Two values of one class therefore count as one item, and only areContentsTheSame
                // tells them apart.
                return ((ListItem) obj).value.getClass() == ((ListItem) obj2).value.getClass();
            case 4:
                // Kind 4 matches overview items on id, country counts on their country through
                // equals, and anything else by class. An OverviewItem beside a CountryCount falls
                // through to the class check, so they never match.
                if ((obj instanceof OverviewItem) && (obj2 instanceof OverviewItem)) {
                    return ((OverviewItem) obj).id == ((OverviewItem) obj2).id;
                }
                if ((obj instanceof CountryCount) && (obj2 instanceof CountryCount)) {
                    return ((CountryCount) obj).country.equals(((CountryCount) obj2).country);
                }
                return obj.getClass() == obj2.getClass();
            case 5:
                return ((Race) obj).id == ((Race) obj2).id;
            case 6:
                return ((Race) obj).id == ((Race) obj2).id;
            default:
                // Filter items match when their filter objects share a class, whatever values
                // those filters hold.
                return ((EventsFilterItem) obj).filter.getClass() == ((EventsFilterItem) obj2).filter.getClass();
        }
    }
}
