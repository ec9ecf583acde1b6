package app.chatsync

// The same class as in the package named: the view models build the chat's user service under
// this name, and the viewers read it as that service.
typealias PurchaseRepository = app.service.ChatUserService
