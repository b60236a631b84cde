// Stand-ins for DynamiteModule's version policy types (their version lookup is internal to the
// served play-services-basement): which of a module's local and remote versions to load.
package modules

import android.content.Context

class ModuleSelection {
    @JvmField var localVersion = 0
    @JvmField var remoteVersion = 0
    /** -1 local, 1 remote, 0 none. */
    @JvmField var selection = 0
}

interface ModuleVersions {
    fun getLocalVersion(context: Context, moduleId: String): Int

    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int

    /** Join: DynamiteModule's version lookups (play-services-basement, served). */
    companion object {
        @JvmStatic
        fun localVersion(context: Context, pkgName: String): Int =
            com.google.android.gms.dynamite.DynamiteModule.getLocalVersion(context, pkgName)

        @JvmStatic
        fun remoteVersion(context: Context, pkgName: String, includeSignature: Boolean): Int =
            com.google.android.gms.dynamite.DynamiteModule.getRemoteVersion(context, pkgName)
    }
}

interface ModuleVersionPolicy {
    fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): ModuleSelection
}
