/*
 * Holds one ProfileActivity reference, fixed when the holder is constructed.
 */
package com.teltedex.driver.ui.profile;

public final class ProfileActivityHolder {
    public final ProfileActivity activity;

    public ProfileActivityHolder(ProfileActivity activity) {
        this.activity = activity;
    }
}
