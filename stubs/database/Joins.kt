package database

// SupportSQLite's helper and statement under their shrunk names, joined to the served library.
typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
typealias SqlStatement = androidx.sqlite.db.SupportSQLiteStatement
