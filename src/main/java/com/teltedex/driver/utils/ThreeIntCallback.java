package com.teltedex.driver.utils;

/**
 * A callback that receives three int values together in one call.
 */
public interface ThreeIntCallback {
    void onValuesChanged(int value1, int value2, int value3);
}
