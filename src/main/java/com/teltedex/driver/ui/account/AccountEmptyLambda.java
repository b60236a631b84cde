/*
 * Single shared instance of an empty ComposeLambda subclass.
 */
package com.teltedex.driver.ui.account;

public final class AccountEmptyLambda extends ComposeLambda {
    public static final AccountEmptyLambda INSTANCE = new AccountEmptyLambda();
}
