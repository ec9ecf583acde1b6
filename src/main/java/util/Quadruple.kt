package util

/** The four-value tuple under the name GpsStateProvider imports. */
typealias Quadruple<A, B, C, D> = tuples.Quadruple<A, B, C, D>
