/*
 * Value type naming an encoding. The constructor rejects a null name, so equals, hashCode and
 * toString use name without null checks. Two instances are equal when their names are equal, and
 * the hash, the name's hash XOR 1000003, depends only on name, which keeps it consistent with
 * equals.
 */
package app.transport.event;

import unnamed.CalendarEventSink;

public final class Encoding {

    public final String name;

    public Encoding(String str) {
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String str = this.name;
        String str2 = ((Encoding) obj).name;
        return str.equals(str2);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return CalendarEventSink.appendAndBuild(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
