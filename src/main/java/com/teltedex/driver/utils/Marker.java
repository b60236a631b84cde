package com.teltedex.driver.utils;

/**
 * An empty interface with no methods; implementing it only tags a type.
 */
public interface Marker {
}
