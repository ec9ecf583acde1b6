package bindingutil

/** The purchases adapter's name for the chat screens' child lookup (findChildViewById(id, root)). */
typealias ViewFinder = views.ViewLookup
