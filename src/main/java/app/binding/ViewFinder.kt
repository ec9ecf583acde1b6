package app.binding

/** The route map binder's name for the chat screens' child lookup (findChildView(id, root)). */
typealias ViewFinder = views.ViewLookup
