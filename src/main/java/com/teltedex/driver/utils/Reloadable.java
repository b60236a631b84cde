package com.teltedex.driver.utils;

/**
 * A single-method contract for objects whose content can be reloaded.
 */
public interface Reloadable {
    void reload();
}
