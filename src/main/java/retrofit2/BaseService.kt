package retrofit2

/** The app's API accessor under the name the upload adapter takes it by. */
typealias BaseService = a
