package app.util

import api.dataOrNull
import nu.veldezo.shared.data.network.Resource

/** The data of a successful result; null for an error or an empty body. */
fun <T> Resource<T>?.valueOrNull(): T? = dataOrNull(this)
