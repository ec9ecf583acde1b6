package app.coroutines

/** Kotlinx's GlobalScope: coroutines bound to no screen, living as long as the process. */
typealias GlobalCoroutineScope = kotlinx.coroutines.GlobalScope
