/*
 * Final class with no members; it cannot be subclassed.
 */
package com.bs.commonattributes.faq;

public final class FaqUtils {
}
