package repository

/** The participants repository of the screens (DI provider17). */
typealias ParticipantsRepository = CategoryRepository

/** The name SwitchingProvider and the chat code give the participants repository (DI provider17). */
typealias PurchaseStore = CategoryRepository
