package app.actions

// The same class as in the package named: the purchases viewer's paging bar (mode 0, plain markers).
typealias PurchaseActionHelper = paging.ImagePagingSelector
