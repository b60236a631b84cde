// Stand-in for clearcut's protobuf marker type (clearcut is not served); no caller uses a member.
package com.google.android.gms.internal.clearcut

interface o_2
