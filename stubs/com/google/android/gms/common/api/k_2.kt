package com.google.android.gms.common.api

// Play-services Status under its shrunk name, joined to the served play-services-basement.
typealias k_2 = Status
