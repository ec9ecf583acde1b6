package app.database

// The same object as in the package named, under the name this package's importers use.
typealias QueryFactory = database.SqlQueryFactory
