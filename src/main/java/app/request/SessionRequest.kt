package app.request

/** A request that the image service runs for the session (ProcessSessionSuspend submits it). */
class SessionRequest
