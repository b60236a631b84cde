package com.teltedex.driver.ui.account;

/**
 * Empty type that Hilt_AccountFragment casts its component to when attached.
 */
public interface AccountFragmentEntryPoint {
}
