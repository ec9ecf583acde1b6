package helpers

/** Injected into the settings screen, which hands it to the feedback email listeners. */
class EmailHelper
