package app.chatsync

// The chat graph's names in di/factory/SwitchingProvider's invitation syncer: the invitations are
// kept by the chat service (InvitationSyncer's second argument), which RepositoryFactory provides.
typealias InvitationStore = ChatService
typealias InvitationStoreProvider = RepositoryFactory
