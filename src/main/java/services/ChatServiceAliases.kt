package services

// The chat's services under the names the detail sheet's view model imports.
typealias ChatService = app.service.ChatService
typealias AppUserService = app.chatsync.ViewModelHolder
typealias ChatStoreService = app.service.ChatMessageService
typealias ShopProductService = app.chatsync.ShopProductService
typealias SurveyService = app.chatsync.SurveyService
