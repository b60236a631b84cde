package modules;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Join: DynamiteModule's version lookups (play-services-basement, served) under the app's names. */
public interface ModuleVersions {
    static int localVersion(Context context, String pkgName) {
        return DynamiteModule.getLocalVersion(context, pkgName);
    }

    static int remoteVersion(Context context, String pkgName, boolean includeSignature) {
        return DynamiteModule.getRemoteVersion(context, pkgName);
    }
}
