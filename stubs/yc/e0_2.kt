// Stand-ins for Firebase Performance's PerfMetric proto and its payloads (not served), under the
// shrunk names the merged camera2.internal.g_2 uses: D() starts a builder, whose b is the metric;
// z, A and y set the gauge, network and trace payload.
package yc

class o0_2

class b0_2

class t_2

class e0_2 {
    @JvmField var payload: Any? = null

    /** The builder of a metric: k() copies it on write, b is the metric being built. */
    class Builder {
        @JvmField var b: Any = e0_2()
        @JvmField var copied = false

        fun k() {
            copied = true
        }
    }

    companion object {
        @JvmStatic
        fun D(): Builder = Builder()

        @JvmStatic
        fun z(metric: e0_2, gauge: o0_2) {
            metric.payload = gauge
        }

        @JvmStatic
        fun A(metric: e0_2, network: b0_2) {
            metric.payload = network
        }

        @JvmStatic
        fun y(metric: e0_2, trace: t_2) {
            metric.payload = trace
        }
    }
}
