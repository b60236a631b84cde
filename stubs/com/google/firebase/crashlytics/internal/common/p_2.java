// Stand-in for the Crashlytics controller's settings handler (Crashlytics is not served): it keeps
// the last settings it was handed.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.d_2;

public class p_2 {
    public d_2 settings;

    public static void a(p_2 handler, d_2 settingsData) {
        handler.settings = settingsData;
    }
}
