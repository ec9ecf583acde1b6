package app.events

/** An events filter row, matched by its [filter]'s class (EqualityComparator's last kind); no list builds one yet. */
class EventsFilterItem(@JvmField val filter: Any)
