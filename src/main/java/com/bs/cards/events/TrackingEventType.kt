/*
 * Enumerates tracking event kinds, each carrying its string in type.
 */
package com.bs.cards.events

enum class TrackingEventType(val type: String) {
    VIEW("view"),
    CLICK("click"),
    SCAN("Scan"),
    SUCCESS("success"),
    FAILURE("failure")
}
