package app.route

/** One part of a route; [geometry] is null when the part has no shape. */
class Segment(val geometry: LineGeometry?)
