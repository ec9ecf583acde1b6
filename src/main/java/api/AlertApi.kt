package api

/** Service of TrackRepository (selfie overlays). No repository member calls this service yet; endpoints are added with the members that need them. */
interface AlertApi
