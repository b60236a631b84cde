// Stand-in for Crashlytics' settings data (Crashlytics is not served): the settings' cache expiry.
package com.google.firebase.crashlytics.internal.settings;

public class d_2 {
    public final long expiresAtMillis;

    public d_2(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
