package chatsync

// The sync's template service, under the name this package's importers use.
typealias TemplateService = app.chatsync.TemplateService
