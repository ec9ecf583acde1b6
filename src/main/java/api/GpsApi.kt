package api

/** Service of LivePassingRepository on the GPS host. No repository member calls this service yet; endpoints are added with the members that need them. */
interface GpsApi
