package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/**
 * Stand-in for the app's backend (not available): a small HTTP server on 127.0.0.1 that answers
 * the endpoints the jobs call, in the shapes the app's DTOs read, from data it holds in memory and
 * from what the requests send. It checks OTPs and passwords, hands out tokens and checks them,
 * stores tickets, leads, ledger entries, location batches and events, and filters the ledger by
 * the dates asked. Errors come back as the app's ErrorResponse JSON with a 4xx status.
 * The app is pointed at it through its own setting: the custom_base_url preference (or l0_2.c)
 * set to [url].
 */
class StandInBackend {
    class Driver(val id: String, var password: String, val mobile: String, val name: String, var tncAccepted: Boolean = false, var mustResetPassword: Boolean = false, var language: String = "en",
        val vehicleType: String = "E-Rickshaw", val vehicleRegistrationNo: String = "KA01AB1234", val joiningDate: String = "2024-01-15T09:30:00.000Z")

    private class Call(val method: String, val path: String, val query: Map<String, String>, val body: JsonObject, val driver: Driver?)

    private class Answer(val status: Int, val json: JsonElement)

    val drivers = mutableListOf(Driver("DRV001", "secret1", "9000000001", "Asha Kumar"))
    val otps = HashMap<String, String>()
    val tokens = HashMap<String, Driver>()
    val tickets = mutableListOf<JsonObject>()
    val leads = mutableListOf<JsonObject>()
    val signUps = HashSet<String>()
    /** Reset-password grants handed out by a verified OTP, uuid to driver id. */
    val resetGrants = HashMap<String, String>()
    /** Calendar days of the driver, "yyyy-MM-dd" to their type (leave, swap, batterySubmit, penalty). */
    val calendarDays = sortedMapOf<String, String>()
    val ledger = mutableListOf<JsonObject>()
    /** The drivers' invoices (id, driverId, type, date "yyyy-MM-dd" and the card fields the app reads), newest first. */
    val invoices = mutableListOf<JsonObject>()
    /** Open recharge orders, id to amount in rupees. */
    val orders = HashMap<String, Int>()
    val paidOrders = HashSet<String>()
    var statusPolls = 0
    val locationBatches = mutableListOf<JsonArray>()
    val events = mutableListOf<JsonObject>()
    val feedback = mutableListOf<JsonObject>()
    val appVersions = mutableListOf<JsonObject>()
    /** The app's newest version, and the oldest one still allowed to run: below it an update is hard. */
    var latestAppVersion = 64
    var minimumAppVersion = 1
    // The home dashboard's sections as the server sends them, and each driver's batteries.
    val homeSections = mutableListOf<Any?>(
        mapOf("type" to "largeBanner", "data" to listOf(mapOf("promoUrl" to mapOf("outer" to "https://example.com/offer")))),
        mapOf("type" to "menu", "data" to listOf(listOf(mapOf("text" to "Wallet", "cta" to mapOf("type" to "bottomNav", "intent" to "myWallet")))))
    )
    val batteries = hashMapOf("DRV001" to mutableListOf("BAT-1102"))
    // The account screen's tiles, each with the call to action a tap follows.
    val profileTiles = mutableListOf(
        mapOf("title" to "Profile details", "cta" to mapOf("type" to "fragment", "intent" to "profile.ProfileFragment")),
        mapOf("title" to "Change language", "cta" to mapOf("type" to "activity", "intent" to "language.ChangeLanguageActivity")),
        mapOf("title" to "Help and support", "cta" to mapOf("type" to "composable", "intent" to "customer_support")),
        mapOf("title" to "Call us", "cta" to mapOf("type" to "action", "intent" to "Intent.ACTION_DIAL"))
    )
    // Announcements whoAmI hands out and the ids marked seen, the QR codes issued, and each
    // language's strings by resource name.
    val announcements = mutableListOf<Map<String, Any?>>()
    val seenAnnouncements = mutableListOf<Int>()
    val qrCodes = mutableListOf<String>()
    /** The terms and conditions, served as the page the tnc's URL names. */
    var terms = "Each swap is charged at the station's price from the driver's wallet. Batteries stay the operator's property."
    /** The version of [terms] a driver must accept; another version is refused. */
    val termsVersion = 1
    val languageStrings = mutableMapOf("hi" to mapOf("title_home" to "Home (hi)", "title_account" to "Account (hi)"))
    /** The cities the lead sheet's searchable city field offers. */
    val cities = mutableListOf("Bengaluru", "Delhi", "Hyderabad", "Mumbai", "Pune")
    val stations = StationStandIn(batteries)
    // My wallet part: see WalletDesk.
    val wallet = WalletDesk()

    private val gson = Gson()
    // Help and support part: see SupportDesk.
    val support = SupportDesk { url }
    // The app reads its base URL once per process, so each backend takes the port of the one
    // before when that port is free again.
    private val server: HttpServer = try {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0)
    } catch (e: java.net.BindException) {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    }.also { lastPort = it.address.port }

    private companion object {
        var lastPort = 0
    }

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): StandInBackend {
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** Logs a driver in directly and returns the "Bearer <token>" value the app stores. */
    fun tokenFor(driverId: String): String = "Bearer " + issueToken(drivers.first { it.id == driverId })

    private fun issueToken(driver: Driver): String = UUID.randomUUID().toString().also { tokens[it] = driver }

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            // Help and support: a PUT to a signed upload URL carries the file itself.
            if (exchange.requestMethod == "PUT" && exchange.requestURI.path.startsWith("/upload/")) {
                val name = exchange.requestURI.path.removePrefix("/upload/")
                if (!support.uploads.containsKey(name)) return respond(exchange, error(403, "No signed URL for $name"))
                support.uploads[name] = exchange.requestBody.readBytes()
                return respond(exchange, ok())
            }
            val raw = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (raw.isBlank()) JsonObject() else JsonParser.parseString(raw).let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("items", it) } }
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            // The terms and the web history pages under webUrl are HTML (WalletDesk.page).
            val path = exchange.requestURI.path.trim('/')
            (if (path == "terms") "<html><body><h1>Terms and conditions</h1><p>$terms</p></body></html>"
            else wallet.page(path, query["driverId"], drivers, ledger))?.let { html ->
                val bytes = html.toByteArray()
                exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                return exchange.responseBody.use { it.write(bytes) }
            }
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            route(Call(exchange.requestMethod, exchange.requestURI.path.trim('/', ' '), query, body, token?.let { tokens[it] }))
        } catch (e: Exception) {
            error(400, "Bad request: ${e.message}")
        }
        respond(exchange, answer)
    }

    private fun respond(exchange: HttpExchange, answer: Answer) {
        val bytes = gson.toJson(answer.json).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun ok(data: Any? = null, message: String = "Success"): Answer = Answer(200, JsonObject().apply {
        add("data", if (data == null) JsonNull.INSTANCE else gson.toJsonTree(data))
        addProperty("message", message)
        addProperty("success", true)
    })

    private fun error(status: Int, detail: String, extraInfo: Any? = null, ticketSlug: String? = null): Answer = Answer(status, JsonObject().apply {
        addProperty("message", detail)
        addProperty("success", false)
        add("error", JsonObject().apply {
            addProperty("code", status)
            addProperty("detail", detail)
            if (extraInfo != null) add("extraInfo", gson.toJsonTree(extraInfo))
            if (ticketSlug != null) addProperty("ticket_slug", ticketSlug)
        })
    })

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun driverInfo(driver: Driver, token: String?) = mapOf(
        "token" to token,
        "user" to mapOf(
            "id" to 1, "firstName" to driver.name.substringBefore(" "), "lastName" to driver.name.substringAfter(" "),
            "email" to "", "mobile" to driver.mobile.toLong(),
            "tnc" to if (driver.tncAccepted) null else mapOf("updatedOn" to "2024-01-01", "tncUrl" to url + "terms", "version" to termsVersion),
            "announcements" to announcements.filter { it["id"] !in seenAnnouncements },
            "driver" to mapOf("id" to driver.id, "status" to "active", "nameInHindi" to driver.name, "priceScheme" to mapOf("description" to ""),
                "picture" to "", "vehicleType" to driver.vehicleType, "vehicleRegistrationNo" to driver.vehicleRegistrationNo, "joiningDate" to driver.joiningDate)
        )
    )

    private fun route(call: Call): Answer {
        val p = call.path
        val b = call.body
        // Calls that need no login.
        when {
            // The lead sheet's city search (sign-up, before login): the cities whose name holds the text.
            call.method == "GET" && p.endsWith("dropdown/searchable") -> {
                val search = call.query["search"].orEmpty()
                return ok(cities.filter { it.contains(search, ignoreCase = true) }.map { mapOf("value" to it, "label" to it) })
            }
            // A language's strings (asked before login too): the bare object of names to texts.
            call.method == "GET" && p.startsWith("api/driver/common/languages/") ->
                return languageStrings[p.substringAfterLast("/")]?.let { Answer(200, gson.toJsonTree(it)) } ?: error(404, "No such language")
            // The update check: a version below the minimum must update (hard), one below the latest may (soft).
            call.method == "GET" && p.endsWith("common/apk/updateType") -> {
                val version = call.query["appVersion"]?.toIntOrNull() ?: return error(422, "appVersion is required")
                if (version >= latestAppVersion) return ok(null, "No update")
                val hard = version < minimumAppVersion
                return ok(mapOf("updateType" to if (hard) "hard" else "soft", "icon" to "", "heading" to "Version $latestAppVersion is out",
                    "subHeading" to "You have version $version", "description" to if (hard) "This version no longer works." else "Update for the latest features.",
                    "ctas" to listOf(mapOf("type" to "UPDATE", "text" to "Update")) + if (hard) emptyList() else listOf(mapOf("type" to "SKIP", "text" to "Later"))))
            }
            // The language list (the login screen asks with no token): a logged-in driver's own is selected.
            call.method == "GET" && p.endsWith("edit/language") ->
                return ok(mapOf("toolBar" to mapOf("title" to "Language"), "languageList" to (listOf("en") + languageStrings.keys).map { mapOf("heading" to it, "value" to it, "isSelected" to (it == call.driver?.language)) }))
            call.method == "POST" && p.endsWith("user/V2/requestLoginOtp") -> {
                val mobile = b.str("mobile") ?: return error(400, "mobile is required")
                if (drivers.none { it.mobile == mobile }) return error(404, "No driver with this mobile number")
                otps[mobile] = (100000..999999).random().toString()
                return ok(mapOf("userInfo" to null), "OTP sent")
            }
            call.method == "POST" && p.endsWith("user/V2/login") -> {
                val mobile = b.str("mobile")
                if (mobile == null || otps[mobile] == null || otps[mobile] != b.str("otp")) return error(401, "Invalid OTP")
                otps.remove(mobile)
                val driver = drivers.first { it.mobile == mobile }
                return ok(driverInfo(driver, issueToken(driver)))
            }
            call.method == "POST" && (p.endsWith("user/v3/loginWIthId") || p.endsWith("user/loginAsId")) -> {
                val driver = drivers.firstOrNull { it.id == b.str("driverId") }
                if (driver == null || driver.password != b.str("password")) return error(401, "Invalid driver id or password")
                // A driver whose password must be reset gets the numbers to send the reset OTP to instead of a token.
                if (driver.mustResetPassword) return error(403, "Reset your password", mapOf(
                    "title" to "Reset password", "subTitle" to "Choose the number to send the OTP to",
                    "mobile" to driver.mobile.take(2) + "XXXXXX" + driver.mobile.takeLast(2)))
                return ok(driverInfo(driver, issueToken(driver)))
            }
            // Forgot password: the numbers of a driver id, and a new password set with an OTP.
            call.method == "GET" && p.contains("user/forgotPassword/mobileNos/") -> {
                val id = p.substringAfterLast("/")
                val driver = drivers.firstOrNull { it.id == id } ?: return error(404, "No driver with id $id")
                val masked = driver.mobile.take(2) + "XXXXXX" + driver.mobile.takeLast(2)
                return ok(mapOf("title" to "Forgot password", "helplineNo" to "", "mobileNos" to listOf(mapOf("mobile" to masked, "type" to "primary"))))
            }
            call.method == "POST" && p.endsWith("user/forgetPassword") -> {
                val driver = drivers.firstOrNull { it.id == b.str("driverId") && it.mobile == b.str("mobile") }
                if (driver == null || otps[driver.mobile] == null || otps[driver.mobile] != b.str("otp")) return error(401, "Invalid OTP")
                otps.remove(driver.mobile)
                driver.password = b.str("password") ?: return error(400, "password is required")
                return ok(null, "Password changed")
            }
            // Reset and forgot password: an OTP to the driver's number, its check grants a uuid, the uuid sets the password.
            call.method == "POST" && (p.endsWith("user/v3/resetPassword/sendOtp") || p.endsWith("user/V2/forgetPasswordOtp")) -> {
                val driver = drivers.firstOrNull { it.id == b.str("driverId") } ?: return error(404, "No driver with id ${b.str("driverId")}")
                if (b.str("mobileType") != "primary") return error(422, "No alternate number registered")
                otps[driver.mobile] = (100000..999999).random().toString()
                return ok(null, "OTP sent")
            }
            call.method == "POST" && (p.endsWith("user/v3/resetPassword/verifyOtp") || p.endsWith("user/V2/verifyOtp")) -> {
                val driver = drivers.firstOrNull { it.id == b.str("driverId") }
                if (driver == null || otps[driver.mobile] == null || otps[driver.mobile] != b.str("otp")) return error(401, "Invalid OTP")
                otps.remove(driver.mobile)
                val uuid = UUID.randomUUID().toString().also { resetGrants[it] = driver.id }
                return ok(mapOf("uuid" to uuid, "message" to "OTP verified"), "OTP verified")
            }
            call.method == "POST" && p.endsWith("user/V2/resetPassword") -> {
                val driver = drivers.firstOrNull { it.id == b.str("driverId") && resetGrants[b.str("uuid")] == it.id }
                    ?: return error(401, "The OTP was not verified")
                resetGrants.remove(b.str("uuid"))
                driver.password = b.str("password") ?: return error(400, "password is required")
                driver.mustResetPassword = false
                return ok(null, "Password changed")
            }
            // Sign-up: an OTP to a new number, then its check; a known number is a lead already.
            call.method == "POST" && p.endsWith("user/V2/requestSignupOtp") -> {
                val mobile = b.str("mobile") ?: return error(400, "mobile is required")
                val known = drivers.any { it.mobile == mobile } || leads.any { it.str("mobile") == mobile }
                if (!known) otps[mobile] = (100000..999999).random().toString()
                // newUser only the first time a number asks.
                val info = mapOf("leadExists" to known, "newUser" to (!known && signUps.add(mobile)), "uuid" to UUID.nameUUIDFromBytes(mobile.toByteArray()).toString())
                return ok(mapOf("message" to if (known) "Lead exists" else "OTP sent", "userInfo" to info))
            }
            call.method == "POST" && p.endsWith("user/V2/verifySignupOtp") -> {
                val mobile = b.str("mobile")
                if (mobile == null || otps[mobile] == null || otps[mobile] != b.str("otp")) return error(401, "Invalid OTP")
                otps.remove(mobile)
                return ok(mapOf("uuid" to UUID.nameUUIDFromBytes(mobile.toByteArray()).toString()), "OTP verified")
            }
            // The lead sheet after sign-up: the vehicle types to pick from, and the lead itself (no login yet).
            call.method == "GET" && p.endsWith("user/vehicleType") ->
                return ok(mapOf("vehicleTypes" to listOf("E-Rickshaw", "E-Auto", "E-Loader").map { mapOf("label" to it, "value" to it) }))
            call.method == "POST" && p.endsWith("user/generatelead") && call.driver == null -> {
                if (b.str("mobile").isNullOrEmpty() || b.str("uuid").isNullOrEmpty()) return error(422, "mobile and uuid are required")
                leads.add(b.deepCopy().apply { addProperty("leadStatus", "pending"); addProperty("id", leads.size + 1) })
                return ok(null, "Lead saved")
            }
        }
        val driver = call.driver ?: return error(401, "Unauthorized")
        return when {
            p.endsWith("user/whoAmI") -> ok(driverInfo(driver, null))
            // The account screen: the driver's card and the tiles held above; a password change checks the old one.
            p == "api/driver/profile" -> ok(mapOf("toolBar" to mapOf("title" to "Profile"), "navigationTiles" to profileTiles, "driverInfo" to mapOf("id" to driver.id,
                "name" to driver.name, "vehicleRegistrationNo" to driver.vehicleRegistrationNo, "currentBatteries" to batteries[driver.id].orEmpty())))
            call.method == "PUT" && p == "api/driver/user/resetPassword" -> {
                if (b.str("oldPassword") != driver.password) return error(400, "The old password is wrong")
                driver.password = b.str("newPassword")?.takeIf { it.isNotEmpty() } ?: return error(422, "newPassword is required")
                ok(mapOf("userInfo" to null), "Password changed")
            }
            p == "api/driver/home" -> ok(mapOf("sections" to homeSections, "logo" to null))
            p.endsWith("dashboard/assets") -> ok(mapOf("batteries" to batteries[driver.id].orEmpty().map { mapOf("id" to it) }))
            p.endsWith("driver/logout") -> {
                tokens.values.removeAll { it === driver }
                ok()
            }
            p.endsWith("user/qrCode") -> ok(mapOf("code" to UUID.randomUUID().toString().also { qrCodes.add(it) }, "expiry" to 120, "isValid" to true))
            call.method == "PUT" && p.endsWith("/markSeen") -> {
                seenAnnouncements.add(p.substringAfter("announcement/").substringBefore("/").toIntOrNull() ?: return error(404, "No such announcement"))
                ok()
            }
            call.method == "POST" && p == "api/driver/language" -> {
                driver.language = b.str("language")?.takeIf { it == "en" || it in languageStrings } ?: return error(422, "Unknown language")
                ok(null, "Language updated")
            }
            p.endsWith("user/acceptTnC") -> {
                if (b.get("version")?.asInt != termsVersion) return error(409, "These are not the current terms")
                driver.tncAccepted = true
                ok(mapOf("code" to "accepted"))
            }
            p.endsWith("user/appVersion") -> {
                if (b.str("appVersion").isNullOrEmpty()) return error(422, "appVersion is required")
                appVersions.add(b)
                ok(mapOf("userInfo" to null))
            }
            p.endsWith("user/location") -> {
                val locations = b.getAsJsonArray("locations") ?: return error(422, "locations are required")
                locationBatches.add(locations)
                ok(mapOf("stored" to locations.size()))
            }
            p.endsWith("common/logEvents") -> {
                events.add(b)
                ok()
            }
            call.method == "POST" && p == "api/driver/ticket" -> {
                // A driver's open ticket for the same issue is answered with that ticket, not a new one.
                val issue = b.getAsJsonObject("ticketDetails")?.str("issue")
                tickets.firstOrNull { issue != null && it.str("driverId") == driver.id && it.str("status") == "open" && it.getAsJsonObject("ticketDetails")?.str("issue") == issue }
                    ?.let { return error(409, "A ticket for this issue is already open", ticketSlug = it.str("id")) }
                val ticket = b.deepCopy().apply {
                    addProperty("id", "T" + (tickets.size + 1))
                    addProperty("status", "open")
                    addProperty("driverId", driver.id)
                    addProperty("createdAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()))
                }
                tickets.add(ticket)
                // The help form reads the ticket id, the FAQ add-ticket sheet the case's tickets.
                // The success sheet's text and buttons: close, and open the ticket in the FAQ screen.
                val openTicket = mapOf("type" to "activity", "intent" to "faq.FaqSupportActivity", "params" to listOf(mapOf("key" to "ticket_id", "value" to ticket.str("id"))))
                val metaData = mapOf("title" to "Ticket raised", "description" to "Your ticket " + ticket.str("id") + " is with our team.",
                    "actionButtons" to listOf(mapOf("title" to "Close", "cta" to mapOf("type" to "action", "intent" to "close")), mapOf("title" to "Open ticket", "cta" to openTicket)))
                ok(mapOf("ticketId" to ticket.str("id"), "metaData" to metaData, "case" to mapOf("id" to ticket.str("id"), "tickets" to listOf(mapOf("id" to ticket.str("id"))))), "Ticket created")
            }
            p.startsWith("api/driver/ticket/detail/") -> {
                val ticket = tickets.firstOrNull { it.str("id") == p.substringAfterLast('/') } ?: return error(404, "No such ticket")
                val remark = (ticket.getAsJsonObject("ticketDetails") ?: ticket).str("remark")
                ok(mapOf("ticketInfo" to mapOf("id" to ticket.str("id")), "status" to ticket.str("status"),
                    "processedData" to mapOf("complain" to (remark ?: ""), "resolution" to (ticket.str("resolution") ?: ""))))
            }
            p.endsWith("ticket/reopen") -> {
                val ticket = tickets.firstOrNull { it.str("id") == b.str("ticket_id") } ?: return error(404, "No such ticket")
                ticket.addProperty("status", "reopened")
                ok()
            }
            p.endsWith("feedback/ticket") || p.endsWith("feedback/swap") -> {
                feedback.add(b)
                ok()
            }
            call.method == "POST" && (p.endsWith("driver/leads") || p.endsWith("user/generatelead")) -> {
                if (b.str("mobile").isNullOrEmpty()) return error(422, "mobile is required")
                val lead = b.deepCopy().apply {
                    addProperty("referredBy", driver.id)
                    addProperty("leadStatus", "pending")
                    addProperty("id", leads.size + 1)
                    addProperty("createdAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()))
                }
                leads.add(lead)
                ok(lead, "Lead saved")
            }
            call.method == "GET" && p.endsWith("driver/leads") -> {
                // A lead earns once the backend has set its price; until then it is pending.
                val own = leads.filter { it.str("referredBy") == driver.id }
                ok(mapOf("Earned" to own.filter { it.has("price") }, "Pending" to own.filter { !it.has("price") },
                    "totalCredits" to own.sumOf { it.get("price")?.asInt ?: 0 }))
            }
            // --- leave calendar and monthly activity, from the days held in calendarDays ---
            p.endsWith("driver/calendar") -> {
                val month = call.query["startDate"].orEmpty().split("-").let { it.getOrNull(0)?.toIntOrNull() to it.getOrNull(1)?.toIntOrNull() }
                if (month.first == null || month.second == null) return error(422, "startDate is required")
                val inMonth = calendarDays.filterKeys { java.time.LocalDate.parse(it).let { d -> d.year == month.first && d.monthValue == month.second } }
                ok(mapOf("toolBar" to mapOf("title" to "Calendar"), "leavePolicy" to emptyList<Any>(),
                    "dayTypeList" to inMonth.entries.groupBy({ it.value }, { it.key }).map { (type, dates) ->
                        mapOf("type" to type, "text" to type, "dates" to dates.sorted(),
                            "countChip" to mapOf("text" to type, "value" to dates.size.toString(), "style" to null))
                    }))
            }
            p.endsWith("dashboard/activity") -> {
                val start = call.query["startDate"].orEmpty()
                val end = call.query["endDate"].orEmpty()
                fun day(date: String) = java.time.LocalDate.parse(date.take(10))
                val days = calendarDays.filterKeys { (start.isEmpty() || day(it) >= day(start)) && (end.isEmpty() || day(it) <= day(end)) }.toSortedMap()
                ok(mapOf("count" to days.size, "data" to days.map { (date, type) -> mapOf("date" to date, "leave" to (type == "leave")) }))
            }
            p.endsWith("walletV2/recharge/status") -> {
                // An order stays pending until paid; only a test marks one paid (paidOrders). A paid
                // order is credited once, when its status first reads success: a ledger entry, and the
                // cash wallet that MainActivity's wallet tab shows.
                statusPolls++
                val order = call.query["orderId"]
                if (order !in paidOrders) return ok(mapOf("status" to "pending"))
                if (ledger.none { it.str("transactionId") == order }) orders[order]?.let { amount ->
                    wallet.wallet(driver.id).cash += amount
                    ledger.add(JsonObject().apply {
                        addProperty("transactionId", order)
                        addProperty("dateTime", java.time.LocalDate.now().toString())
                        addProperty("cashAmount", amount.toString())
                        addProperty("driverId", driver.id)
                        addProperty("title", "Wallet Recharge")
                        add("transactionAmount", JsonObject().apply { addProperty("text", "+₹$amount") })
                    })
                }
                ok(mapOf("status" to "success", "meta" to mapOf("message" to "Wallet recharged", "dateTime" to java.time.LocalDate.now().toString(),
                    "buttons" to listOf(mapOf("title" to "Done", "type" to "positive")))))
            }
            call.method == "POST" && p.endsWith("walletV2/recharge") -> {
                val amount = b.get("amount")?.asInt ?: 0
                if (amount <= 0) return error(422, "Amount must be positive")
                // A collect payment only opens an order for checkout; nothing is credited to the
                // ledger until its status reads paid, which only a test sets.
                val order = "order_" + (orders.size + 1)
                orders[order] = amount
                // A UPI collect hands the app a QR and the status URL it polls while the QR is valid.
                if (b.get("paymentType")?.asString == "upi") return ok(mapOf("qrUrl" to "upi://pay?tr=$order", "qrId" to order,
                    "qrStatus" to "active", "expiry" to 300_000L, "polling" to mapOf("duration" to 200L,
                        "api" to mapOf("method" to "GET", "url" to "api/driver/walletV2/recharge/status?orderId=$order"))))
                // An online order hands checkout its order, and the status URL the app polls once paid.
                ok(mapOf("meta" to mapOf("orderId" to order, "receiptId" to "rcpt_" + orders.size, "account" to null, "amount" to amount * 100),
                    "expiry" to 300_000L, "polling" to mapOf("duration" to 200L, "api" to mapOf("method" to "GET", "url" to "api/driver/walletV2/recharge/status?orderId=$order"))))
            }
            p.endsWith("api/driver/invoices") -> {
                // Ten a page of the driver's invoices of the asked type ("all": every type) dated in
                // the range asked (the app sends "yyyy-M-dd"); lastFoundKey is the id of the last
                // invoice sent, and none is sent back after the last page.
                val type = call.query["invoiceType"]
                fun day(date: String?) = date.orEmpty().split("-").joinToString("-") { it.padStart(2, '0') }
                val items = invoices.filter { (type == null || type == "all" || it.str("type") == type) && it.str("driverId") == driver.id &&
                    day(it.str("date")) >= day(call.query["startDate"]) && day(it.str("date")) <= day(call.query["endDate"]) }
                val from = call.query["lastFoundKey"]?.let { key -> items.indexOfFirst { it.str("id") == key } + 1 } ?: 0
                val pageItems = items.drop(from).take(10)
                ok(mapOf("count" to pageItems.size, "invoices" to pageItems,
                    "lastFoundKey" to pageItems.lastOrNull()?.str("id")?.takeIf { from + pageItems.size < items.size }))
            }
            p.endsWith("walletV2/ledger/history") -> {
                // The app sends "yyyy-MM-dd HH:mm:ss" (the first range) or "dd-MM-yyyy" (a range picked
                // in the date filter); entries are compared by their day.
                fun day(date: String) = if (Regex("\\d{2}-\\d{2}-\\d{4}").matches(date)) date.split("-").reversed().joinToString("-") else date.take(10)
                val start = day(call.query["startDate"].orEmpty())
                val end = day(call.query["endDate"].orEmpty())
                val page = call.query["page"]?.toIntOrNull() ?: 1
                val size = call.query["pageSize"]?.toIntOrNull() ?: 20
                val items = ledger.filter {
                    val date = it.str("dateTime").orEmpty()
                    it.str("driverId") == driver.id && (start.isEmpty() || date >= start) && (end.isEmpty() || date <= end)
                }
                ok(mapOf("pagination" to mapOf("page" to page), "ledgerHistory" to items.drop((page - 1) * size).take(size)))
            }
            // --- stations, battery swaps, nearest stations, swap history (StationStandIn.kt) ---
            // --- help and support (SupportDesk.kt) ---
            // --- my wallet (WalletDesk.kt) ---
            else -> (wallet.answer(call.method, p, call.query, b, driver, drivers) ?: stations.answer(call.method, p, call.query, b, driver.id))
                ?.let { (status, data) -> if (status == 200) ok(data) else error(status, data as String) }
                ?: support.route(call.method, p, call.query, b, driver.id, tickets)?.let { ok(it.first, it.second) }
                ?: LedgerDesk.route(call.method, p, ledger, driver.id, b)?.let { ok(it) } // ledger home, recharge offers, invoice types (LedgerDesk.kt)
                ?: error(404, "No stand-in for ${call.method} /$p")
        }
    }
}
