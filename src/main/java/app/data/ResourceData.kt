package app.data

import nu.veldezo.shared.data.network.Resource

/** The data of this result; null for an error, an empty body or no result. */
fun <T> Resource<T>?.dataOrNull(): T? = this?.data
