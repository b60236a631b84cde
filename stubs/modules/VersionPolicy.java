package modules;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Stand-in for DynamiteModule.VersionPolicy taking the renamed Versions: picks local or remote. */
public interface VersionPolicy {
    DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String pkgName, Versions versions);
}
