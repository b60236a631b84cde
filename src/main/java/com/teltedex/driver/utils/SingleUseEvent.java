/*
 * Wraps an API result so it is handed out once: the first getContentIfNotHandled call returns it,
 * and later calls get null.
 */
package com.teltedex.driver.utils;

public final class SingleUseEvent<T> {
    public final ApiResult<T> content;
    /**
     * This field is public and writable, so setting it to true from outside also suppresses
     * delivery.
     */
    public boolean handled;

    public SingleUseEvent(ApiResult<T> content) {
        this.content = content;
    }

    public final ApiResult<T> getContentIfNotHandled() {
        if (handled) return null;
        handled = true;
        return content;
    }
}
