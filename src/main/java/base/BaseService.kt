package base

/** The scanner module's activity base under its shrunk name: the app's activity base. */
typealias BaseService = app.factory.BaseProgressActivity
