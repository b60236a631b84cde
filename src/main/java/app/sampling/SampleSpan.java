/*
 * Holds an offset and a size as an immutable value, with equality, hashing and a readable string
 * all based on the two fields.
 */
package app.sampling;

public final class SampleSpan {
    public final long offset;
    public final long size;

    public SampleSpan(long offset, long size) {
        this.offset = offset;
        this.size = size;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SampleSpan)) {
            return false;
        }
        SampleSpan sampleSpan = (SampleSpan) other;
        return this.offset == sampleSpan.offset && this.size == sampleSpan.size;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the offset hash plus the size hash, so equal spans hash alike. For
        // example, offset 1 and size 2 give 2 + 31 = 33.
        return Long.hashCode(this.size) + (Long.hashCode(this.offset) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Sample(offset=" + this.offset + ", size=" + this.size + ")";
    }
}
