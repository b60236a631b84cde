/*
 * Checks that UrlQueryMap joins pairs with & in map order and form-encodes values, with space as
 * plus and UTF-8 percent escapes, but not keys.
 */
package app.maps

import org.junit.Assert.assertEquals
import org.junit.Test

class UrlQueryMapTest {

    @Test
    fun formEncodesValuesInOrderAndLeavesKeysAsGiven() {
        val query = UrlQueryMap(linkedMapOf("q" to "a b", "city" to "Nai&robi/ü", "a+b" to "1=1"))
        assertEquals("q=a+b&city=Nai%26robi%2F%C3%BC&a+b=1%3D1", query.toString())
        assertEquals("", UrlQueryMap(emptyMap()).toString())
    }
}
