package views

/** The timeline binder's name for the chat screens' child lookup (findChildViewById(id, root)). */
typealias ViewFinder = ViewLookup
