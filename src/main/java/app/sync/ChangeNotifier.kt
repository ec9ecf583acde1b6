package app.sync

/** What the sync reports about stored objects. */
class ChangeNotifier {
    /** How a stored object changed: new, changed or removed. */
    enum class ChangeType { INSERTED, MODIFIED, REMOVED }
}
