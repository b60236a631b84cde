/*
 * Shared INSTANCE of an otherwise empty ComposeLambda subclass.
 */
package com.teltedex.driver.ui.account;

public final class AccountHeaderLambda extends ComposeLambda {
    public static final AccountHeaderLambda INSTANCE = new AccountHeaderLambda();
}
