/*
 * Converts values in several unrelated ways behind one class. Arrays of CharSequence go to a JSON
 * string and back, with styled text carried as HTML. Other methods copy a byte range, delegate
 * value parsing to JsonValueParser and read a boolean flag. The string that j writes is the one i
 * reads: a "value" array plus an "isText" flag that tells i whether to rebuild spans. The
 * companion holds four shared instances, a signed piecewise-linear table mapping, and factories
 * for lifecycle and navigation objects, one of which draws a random id.
 */
package androidx.compose.ui.node

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavControllerViewModel
import codec.StringCodec
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.measurement.internal.z3_2
import java.util.Arrays
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import parser.JsonValueParser
import parser.ValueParser

class t_2() : androidx.datastore.preferences.protobuf.l_2, androidx.datastore.preferences.protobuf.p0_2, z3_2,
    StringCodec, ValueParser, retrofit2.l_2 {

    constructor(value: Any?) : this()

    /**
     * Reverses j. Each entry is read as a string and parsed as HTML only when isText is true. A
     * missing key or malformed JSON makes org.json throw JSONException.
     */
    override fun i(json: String): Any? {
        val obj = JSONObject(json)
        val jsonArray = obj.getJSONArray("value")
        val isText = obj.getBoolean("isText")
        val textArray = mutableListOf<CharSequence>()
        for (i in 0 until jsonArray.length()) {
            val text = jsonArray.getString(i)
            textArray.add(if (isText) HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT) else text)
        }
        return textArray.toTypedArray()
    }

    override fun h(value: Any?): Any? {
        return value as okhttp3.s0_2?
    }

    @Suppress("UNCHECKED_CAST")
    override fun j(value: Any?): String {
        // The cast throws ClassCastException for anything other than an array of CharSequence.
        val text = value as Array<CharSequence>
        var textArray = text.toList()
        // One Spanned entry is enough to send the whole array through HTML, so plain entries in a
        // mixed array are written as HTML too and a single isText flag describes them all.
        var containsSpans = text.any { containsSpans(it) }
        val json = JSONObject()
        if (containsSpans) {
            textArray = textArray.map {
                HtmlCompat.toHtml(SpannableString.valueOf(it), HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
            }
        }
        json.put("value", JSONArray(textArray))
        // isText is the only signal i has for whether to parse entries back from HTML.
        json.put("isText", containsSpans)
        return json.toString()
    }

    /**
     * A null source or a range past the end of bytes makes System.arraycopy throw instead of
     * returning a shorter array.
     */
    override fun b(startIndex: Int, length: Int, bytes: ByteArray?): ByteArray {
        val buffer = ByteArray(length)
        System.arraycopy(bytes, startIndex, buffer, 0, length)
        return buffer
    }

    override fun zza(): Any? {
        // Loads the flag definitions before the flag is read.
        val flags = com.google.android.gms.measurement.internal.t_2.a
        (v8_2.b.get() as u8_2) as x8_2
        // The cast requires the flag to hold a Boolean value.
        return x8_2.c.a() as Boolean
    }

    override fun c(reader: com.airbnb.lottie.parser.moshi.a?, scale: Float): Any? {
        // scale is passed through to the parser unchanged.
        return (JsonValueParser.parseValue(reader, scale))
    }

    fun g(spannable: Spannable?): Boolean {
        return false
    }

    /**
     * Being Spanned is what decides whether j converts to HTML.
     */
    private fun containsSpans(`object`: CharSequence): Boolean {
        return `object` is Spanned
    }

    companion object {
        @JvmField
        val a = t_2()

        @JvmField
        val b = t_2()

        @JvmField
        val c = t_2()

        @JvmField
        val d = t_2()

        /**
         * Maps [value] through the two tables: exact entries are returned as they are, values in between
         * are interpolated linearly, and values past the last entry are extrapolated from it.
         */
        @JvmStatic
        fun a(value: Float, sourceTable: FloatArray, targetTable: FloatArray): Float {
            // The lookup uses the magnitude and reapplies the sign at the end, so the mapping is
            // symmetric about zero. sourceTable must be sorted ascending for binarySearch to work.
            val absValue = Math.abs(value)
            val sign = Math.signum(value)
            val index = Arrays.binarySearch(sourceTable, absValue)
            val result: Float
            if (index >= 0) {
                result = sign * targetTable[index]
            } else {
                // binarySearch returns -(insertion point) - 1 when the value is absent. That makes
                // this the index of the largest entry below absValue, or -1 when absValue is below
                // the first entry.
                val lowerIndex = -(index + 1) - 1
                if (lowerIndex >= sourceTable.size - 1) {
                    val lastSource = sourceTable[sourceTable.size - 1]
                    val lastTarget = targetTable[sourceTable.size - 1]
                    // Past the last entry, the ratio of the last pair scales the signed value. For
                    // example, a last pair of (10, 20) and a value of -15 give -30.
                    result = if (lastSource == 0.0f) 0.0f else lastTarget / lastSource * value
                } else {
                    val startSource: Float
                    val endSource: Float
                    val startTarget: Float
                    val endTarget: Float
                    // Below the first entry, the segment starts at the origin (0, 0).
                    if (lowerIndex == -1) {
                        startSource = 0.0f
                        endSource = sourceTable[0]
                        startTarget = 0.0f
                        endTarget = targetTable[0]
                    } else {
                        startSource = sourceTable[lowerIndex]
                        endSource = sourceTable[lowerIndex + 1]
                        startTarget = targetTable[lowerIndex]
                        endTarget = targetTable[lowerIndex + 1]
                    }
                    // Equal segment ends would divide by zero, so the start target is used
                    // instead, and the clamp keeps fraction within [0, 1]. For example, with
                    // tables [0,10,20] and [0,100,400], a value of 15 gives lowerIndex 1, fraction
                    // 0.5 and result 250.
                    val fraction =
                        if (startSource == endSource) 0.0f else (absValue - startSource) / (endSource - startSource)
                    result = sign * ((endTarget - startTarget) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTarget)
                }
            }
            return result
        }

        @JvmStatic
        fun d(
            store: androidx.lifecycle.s1_2,
            factory: androidx.lifecycle.o1_2,
            extras: CreationExtras
        ): androidx.lifecycle.r1_2 {
            return androidx.lifecycle.r1_2(store, factory, extras)
        }

        @JvmStatic
        fun e(
            context: Context?,
            destination: androidx.navigation.s_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            storeProvider: androidx.navigation.k0?,
            id: String,
            savedBundle: Bundle?
        ): androidx.navigation.j_2 {
            return androidx.navigation.j_2(context, destination, arguments, hostLifecycleState, storeProvider, id, savedBundle)
        }

        @JvmStatic
        fun f(
            context: Context?,
            destination: androidx.navigation.s_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavControllerViewModel?
        ): androidx.navigation.j_2 {
            // Each call gets a fresh random id and starts with no saved bundle.
            val id = UUID.randomUUID().toString()
            return e(context, destination, arguments, hostLifecycleState, viewModel, id, null)
        }
    }
}
