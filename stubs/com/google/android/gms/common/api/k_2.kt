// Join: Firebase's ComponentContainer (firebase-common, served) under its shrunk name.
package com.google.android.gms.common.api

typealias k_2 = com.google.firebase.components.ComponentContainer
