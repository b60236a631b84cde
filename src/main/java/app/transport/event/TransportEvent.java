/*
 * Immutable event holding a payload, a Priority and an optional ProductData. The constructor
 * rejects a null payload or priority, but productData may be null. equals and hashCode both use
 * all three fields, treating a null productData as equal only to another null and hashing it as 0.
 * toString always prints code as the literal null.
 */
package app.transport.event;

import com.google.android.datatransport.Priority;

public final class TransportEvent {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public TransportEvent(Object payload, Priority priority, ProductData productData) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportEvent)) {
            return false;
        }
        Object obj = ((TransportEvent) o).payload;
        // payload and priority are non-null by construction, so they are compared directly; only
        // productData needs the null branch below.
        if (this.payload.equals(obj) && this.priority.equals(((TransportEvent) o).priority)) {
            ProductData product = this.productData;
            ProductData product2 = ((TransportEvent) o).productData;
            if (product == null) {
                if (product2 == null) {
                    return true;
                }
                return false;
            }
            if (product.equals(product2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003,
        // so the order of fields changes the result. Events that are equal under equals have equal
        // fields and therefore equal hashes.
        int hashCode = (((this.payload.hashCode() ^ 0xd5009d89) * 1000003) ^ this.priority.hashCode()) * 1000003;
        ProductData product = this.productData;
        return hashCode ^ (product == null ? 0 : product.hashCode());
    }

    @Override
    public final String toString() {
        return "Event{code=" + "null" + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }
}
