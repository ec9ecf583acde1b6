package main

/** MainActivity's destination listener: the first commit's app/main/DestinationChangeListener. */
typealias MainDestinationChangedListener = app.main.DestinationChangeListener
