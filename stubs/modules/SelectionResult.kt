// Join: DynamiteModule.VersionPolicy.SelectionResult (play-services-basement, served).
package modules

typealias SelectionResult = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
