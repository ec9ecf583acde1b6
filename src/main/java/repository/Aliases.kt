package repository

/** The participants repository of the screens (DI provider17). */
typealias ParticipantsRepository = PurchaseStore

/**
 * The name ProviderFactory gives the participants repository (DI provider17); the class is named
 * PurchaseStore, as SwitchingProvider (Java, which sees no type alias) and the chat code read it.
 */
typealias CategoryRepository = PurchaseStore
