package modules;

import android.content.Context;

/** Stand-in for DynamiteModule.VersionPolicy.IVersions (its members are renamed): a module's versions. */
public interface Versions {
    int localVersion(Context context, String pkgName);

    int remoteVersion(Context context, String pkgName, boolean includeSignature);
}
