package com.teltedex.driver.ui.events

/** The app's event types stand once, in the shared UI kit's enum. */
typealias TrackingEventType = com.bs.cards.events.TrackingEventType
