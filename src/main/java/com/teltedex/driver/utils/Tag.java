package com.teltedex.driver.utils;

/**
 * An empty interface with no methods that a type can carry as a label.
 */
public interface Tag {
}
