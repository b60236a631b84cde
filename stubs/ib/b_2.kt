// Stand-ins for Firebase's analytics connector (Analytics is not served): c_2.a logs an event of
// an origin.
package ib

import android.os.Bundle

interface b_2

interface c_2 : b_2 {
    fun a(origin: String, name: String, params: Bundle)
}
