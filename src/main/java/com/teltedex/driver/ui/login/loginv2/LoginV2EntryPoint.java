/*
 * Interface with no members, so implementing it adds no methods.
 */
package com.teltedex.driver.ui.login.loginv2;

public interface LoginV2EntryPoint {
}
