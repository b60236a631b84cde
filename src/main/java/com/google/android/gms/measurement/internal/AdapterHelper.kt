package com.google.android.gms.measurement.internal

/** A shrunk helper the tickets list hands to each nested log adapter; the adapter keeps no part of it. */
class AdapterHelper
