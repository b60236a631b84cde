/*
 * Empty abstract base that AccountEmptyLambda and AccountHeaderLambda extend.
 */
package com.teltedex.driver.ui.account;

public abstract class ComposeLambda {
}
