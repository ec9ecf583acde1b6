package app.model

/** The item a status screen shows (SwitchAdapter 18); nothing in the tree says more of it. */
class StatusItem
