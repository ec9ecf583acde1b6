package Bd

import nu.veldezo.event_core.data.model.Event

/** The overview's favourite star: called with the event whose star was tapped. */
typealias SwitchAdapter = (Event) -> Unit
