package backend

import com.google.gson.JsonObject

/**
 * Stand-in for the backend's my-wallet part (not available), used by [StandInBackend]: each
 * driver's cash, points and penalty wallets, payment orders and their verification, a friend's
 * details and the OTP that lets a driver recharge that friend, the penalty's repayment range, and
 * the web history pages.
 * Payments are a billing service: an order is paid only when [paid] holds its receipt (which
 * nothing here sets), so a verification of any other order is refused and credits nothing.
 */
class WalletDesk {
    class Wallet(var cash: Double = 0.0, var points: Double = 0.0, var penalty: Double = 0.0) {
        /** The verified payments credited to the cash wallet, newest last. */
        val credits = ArrayList<Map<String, Any>>()
        /** The other history pages' entries by page (penaltyHistory, pointsHistory, friendRecharge), newest last. */
        val history = HashMap<String, ArrayList<Map<String, Any>>>()
    }

    val wallets = HashMap<String, Wallet>()
    /** Open orders by receipt: the amount in rupees, what it pays ("" wallet, "penalty", or a friend's id). */
    val orders = HashMap<String, Pair<Int, String>>()
    val paid = HashSet<String>()
    val otps = HashMap<String, String>()

    fun wallet(driverId: String) = wallets.getOrPut(driverId) { Wallet() }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    /** The status and data of a wallet call, or null when [p] is none of them; an error's data is its message. */
    fun answer(method: String, p: String, query: Map<String, String>, b: JsonObject, driver: StandInBackend.Driver,
               drivers: List<StandInBackend.Driver>): Pair<Int, Any?>? = when {
        p.endsWith("dashboard/details") -> wallet(driver.id).let {
            200 to mapOf("driverName" to driver.name, "driverId" to driver.id, "cashWallet" to it.cash, "pointsWallet" to it.points,
                "penaltyWallet" to it.penalty, "transactionData" to emptyList<Any>(), "batteries" to emptyList<Any>(),
                "status" to if (it.penalty > 0) "defaulter" else "active",
                "securityScheme" to mapOf("id" to 1, "name" to "Standard", "pricing" to mapOf("securityDeposit" to 0, "oneTimeRegistrationFees" to 0)))
        }
        p.endsWith("dashboard/wallet") -> wallet(driver.id).let {
            200 to mapOf("balance" to it.cash.toInt(), "totalCredit" to it.credits.sumOf { c -> c["amount"] as Int },
                "securityDeposit" to 0, "transactions" to it.credits)
        }
        method == "POST" && p.endsWith("wallet/recharge") -> {
            val amount = b.str("amount")?.toDoubleOrNull()?.toInt() ?: 0
            if (amount <= 0) 422 to "Amount must be positive"
            else {
                val receipt = "rcpt_w" + (orders.size + 1)
                orders[receipt] = amount to (b.str("orderCreatedFor") ?: if (b.str("isPenaltyPayment") == "true") "penalty" else "")
                200 to mapOf("orderId" to "order_w" + orders.size, "receiptId" to receipt, "account" to null, "amount" to amount * 100)
            }
        }
        method == "POST" && p.endsWith("wallet/verify") -> {
            val order = orders[b.str("receiptId")]
            if (order == null || b.str("receiptId") !in paid) 402 to "Payment not received"
            else {
                orders.remove(b.str("receiptId"))
                val (amount, target) = order
                val createdAt = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                when (target) {
                    "" -> wallet(driver.id).let {
                        it.cash += amount
                        it.credits.add(mapOf("amount" to amount, "paymentMode" to "online", "paymentType" to "credit", "createdAt" to createdAt))
                    }
                    "penalty" -> wallet(driver.id).let {
                        it.penalty -= amount
                        it.history.getOrPut("penaltyHistory") { ArrayList() }.add(mapOf("amount" to amount, "createdAt" to createdAt))
                    }
                    else -> {
                        wallet(target).cash += amount
                        wallet(driver.id).history.getOrPut("friendRecharge") { ArrayList() }.add(mapOf("driverId" to target, "amount" to amount, "createdAt" to createdAt))
                    }
                }
                200 to mapOf("isValid" to true)
            }
        }
        p.endsWith("wallet/getFriendInfo") -> drivers.firstOrNull { it.id == query["driverId"] }
            ?.let { 200 to mapOf("driverId" to it.id, "driverName" to it.name, "mobile" to it.mobile.toLong(), "status" to "active") }
            ?: (404 to "No driver with id ${query["driverId"]}")
        method == "POST" && p.endsWith("wallet/sendRechargeOtp") -> {
            val mobile = b.str("mobile")
            if (drivers.none { it.mobile == mobile }) 404 to "No driver with this mobile number"
            else {
                otps[mobile!!] = (100000..999999).random().toString()
                200 to mapOf("isValid" to false)
            }
        }
        method == "POST" && p.endsWith("wallet/verifyOtp") -> {
            val mobile = b.str("sentTo")
            if (mobile == null || otps[mobile] == null || otps[mobile] != b.str("otp")) 401 to "Invalid OTP"
            else {
                otps.remove(mobile)
                200 to mapOf("isValid" to true)
            }
        }
        p.endsWith("wallet/penaltyRepaymentInfo") -> wallet(query["driverId"] ?: driver.id).penalty.let {
            if (it <= 0) 422 to "No penalty is due" else 200 to mapOf("min" to Math.ceil(it / 2).toInt(), "max" to it.toInt())
        }
        else -> null
    }

    /**
     * The web history pages (the web front is not available): for a known driver id, a plain page
     * listing the driver's entries of that page's kind (the cash credits, the other histories, the
     * ledger for the account statement). Its script calls the bridge the app registers as
     * InternalAppAndroid: a toast when there is nothing to list, and on the statement the date
     * picker, whose pick ("dd-MM-yyyy", the datePickerData event) keeps that day's rows.
     */
    fun page(p: String, driverId: String?, drivers: List<StandInBackend.Driver>, ledger: List<JsonObject>): String? {
        if (drivers.none { it.id == driverId }) return null
        val entries: List<Map<String, Any?>> = when (p) {
            "walletTransaction" -> wallet(driverId!!).credits
            "penaltyHistory", "pointsHistory", "friendRecharge" -> wallet(driverId!!).history[p].orEmpty()
            "accountStatement" -> ledger.filter { it.str("driverId") == driverId }
                .map { e -> e.entrySet().associate { it.key to if (it.value.isJsonPrimitive) it.value.asString else it.value.toString() } }
            else -> return null
        }
        fun esc(v: Any?) = v.toString().replace("&", "&amp;").replace("<", "&lt;")
        val rows = entries.joinToString("") { e ->
            "<tr data-day=\"${esc((e["dateTime"] ?: e["createdAt"]).toString().take(10))}\">" + e.entries.joinToString("") { "<td>${esc(it.key)}: ${esc(it.value)}</td>" } + "</tr>"
        }
        val picker = if (p == "accountStatement") "<button onclick=\"InternalAppAndroid.showDatePicker()\">Pick a day</button>" +
            "<script>window.addEventListener('datePickerData', function(e) { var day = e.detail.split('-').reverse().join('-');" +
            " document.querySelectorAll('tr').forEach(function(r) { r.style.display = r.dataset.day == day ? '' : 'none'; }); });</script>" else ""
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$p</title></head><body><h3>$p</h3>$picker<table>$rows</table>" +
            "<script>if (${entries.size} == 0) InternalAppAndroid.showErrorToast('Nothing to show yet');</script></body></html>"
    }
}
