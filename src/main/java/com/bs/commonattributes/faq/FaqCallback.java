/*
 * Marker interface with no methods; FaqPageAction implements it.
 */
package com.bs.commonattributes.faq;

public interface FaqCallback {

}
