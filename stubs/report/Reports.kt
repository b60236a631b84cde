// Stand-ins for Crashlytics' app-exit and device reports (not served) under the names the merged
// binding app.login.ViewBindingHolder builds, as plain values.
package report

class ExitInfoReport(
    @JvmField val pid: Int?, @JvmField val processName: String?, @JvmField val reasonCode: Int?,
    @JvmField val importance: Int?, @JvmField val pss: Long?, @JvmField val rss: Long?,
    @JvmField val timestamp: Long?, @JvmField val traceFile: String?, @JvmField val buildIds: List<*>?
)

class DeviceReport(
    @JvmField val arch: Int?, @JvmField val model: String?, @JvmField val cores: Int?,
    @JvmField val ram: Long?, @JvmField val diskSpace: Long?, @JvmField val simulator: Boolean?,
    @JvmField val state: Int?, @JvmField val manufacturer: String?, @JvmField val modelClass: String?
)
