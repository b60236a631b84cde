/*
 * Interface with no methods, so implementing it adds no obligations.
 */
package com.bs.forms.ctaButton;

public interface CtaButtonCallback {
}
