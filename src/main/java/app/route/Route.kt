package app.route

/** A race route as its segments, in order. */
class Route(val segments: List<Segment>)
