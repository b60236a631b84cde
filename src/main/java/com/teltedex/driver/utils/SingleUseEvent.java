package com.teltedex.driver.utils;

public final class SingleUseEvent {
    public final Object content;
    public boolean handled;

    public SingleUseEvent(ApiResult content) {
        this.content = content;
    }

    /**
     * Only the first call returns content. Every later call returns null, and so does a null
     * content.
     */
    public final Object getContentIfNotHandled() {
        if (handled) return null;
        handled = true;
        return content;
    }
}
