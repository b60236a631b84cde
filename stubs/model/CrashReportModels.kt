// Stand-ins for Crashlytics' report model (Crashlytics is not served) under the names the merged
// binding app.login.ScreenLayoutBinding builds: the report and its session, as plain values.
package model

abstract class CrashReport

class CrashReportData(
    @JvmField val sdkVersion: String?, @JvmField val gmpAppId: String?, @JvmField val platform: Int?,
    @JvmField val installationUuid: String?, @JvmField val installationId: String?, @JvmField val authToken: String?,
    @JvmField val qualitySessionId: String?, @JvmField val buildVersion: String?, @JvmField val displayVersion: String?,
    @JvmField val session: ReportSession?, @JvmField val payload: ReportPayload?, @JvmField val details: ReportDetails?
) : CrashReport()

abstract class ReportSession

class ReportSessionData(
    @JvmField val generator: String?, @JvmField val identifier: String?, @JvmField val qualitySessionId: String?,
    @JvmField val startedAt: Long?, @JvmField val endedAt: Long?, @JvmField val crashed: Boolean?,
    @JvmField val app: SessionApp?, @JvmField val user: SessionUser?, @JvmField val os: SessionOs?,
    @JvmField val device: SessionDevice?, @JvmField val events: List<*>?, @JvmField val generatorType: Int?
) : ReportSession()

open class ReportPayload

open class ReportDetails

open class SessionApp

open class SessionUser

open class SessionOs

open class SessionDevice

/** A corner's shape in a shape model (shape.RoundCorner, shape.CutCorner). */
abstract class CornerShape
