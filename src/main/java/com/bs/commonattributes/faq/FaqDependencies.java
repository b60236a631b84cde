/*
 * Interface with no methods, declaring no dependencies of its own.
 */
package com.bs.commonattributes.faq;

public interface FaqDependencies {

}
