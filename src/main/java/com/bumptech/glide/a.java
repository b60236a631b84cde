/*
 * Equality also requires the other object to be an a; hashing is inherited.
 */
package com.bumptech.glide;

public final class a extends TransitionOptions<a, Object> {
    @Override
    public final boolean equals(Object o) {
        return o instanceof a && super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
