package com.google.protobuf;

/** Stand-in for a renamed protobuf-internal marker interface (protobuf is not served). */
public interface p0_2 {
}
