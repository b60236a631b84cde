package androidx.room

// RoomDatabase under the shrunk name the merged camera2.internal.g_2 casts to, joined to the served room-runtime.
typealias y_2 = RoomDatabase
