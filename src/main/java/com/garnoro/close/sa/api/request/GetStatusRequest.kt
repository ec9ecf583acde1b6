package com.garnoro.close.sa.api.request

/** Asks smart access for the status of user [clus] at event [clev] and entrance [clec]. */
data class GetStatusRequest(val clus: String, val clev: String, val clec: String)
