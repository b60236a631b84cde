/*
 * Empty abstract base with no members, for types to extend.
 */
package com.bs.commonattributes.faq;

public abstract class FaqBase {
}
