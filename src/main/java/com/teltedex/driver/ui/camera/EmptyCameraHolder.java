/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.teltedex.driver.ui.camera;

public final class EmptyCameraHolder {
}
