package app.entry

/** An entry of a [app.sink.SinkViewModel]; nothing in the tree says more of it. */
class SinkEntry
