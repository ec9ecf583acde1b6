package com.garnoro.close.sa.api.request

/** Registers user [clus] at event [clev] and entrance [clec] with smart access under the key [pubKey]. */
data class RegisterUserRequest(val clus: String, val clev: String, val clec: String, val pubKey: String)
