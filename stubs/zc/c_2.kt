// Stand-ins for Firebase Sessions' registrar parts (not served): the session component type (a),
// its shared subscriber registry (c_2, made once) and the subscribers it is handed (b_2).
package zc

class a

class c_2(@JvmField val kind: Int) {
    companion object {
        @JvmField var c: c_2? = null
    }
}

class b_2(@JvmField val entries: Set<Any?>, @JvmField val registrar: c_2?)
