package backend

import com.google.gson.JsonObject
import java.time.LocalDate

/**
 * Stand-in for the backend's wallet ledger and invoice part (not available), used by
 * [StandInBackend]: the ledger home (balance card summed from the driver's ledger entries, the
 * date, status and type filters with their ranges counted back from today), the recharge plans and the
 * offer for a typed amount, and the invoice types.
 */
object LedgerDesk {

    fun route(method: String, p: String, ledger: List<JsonObject>, driverId: String, body: JsonObject): Any? = when {
        method == "GET" && p.endsWith("walletV2/ledger/home") -> {
            val today = LocalDate.now()
            val total = ledger.filter { it.get("driverId")?.asString == driverId }
                .sumOf { it.get("cashAmount")?.asString?.toIntOrNull() ?: 0 }
            fun range(label: String, days: Long) =
                mapOf("label" to label, "value" to mapOf("from" to today.minusDays(days).toString(), "to" to today.toString()))
            mapOf(
                "rechargeCard" to mapOf("title" to "Wallet balance", "total" to total.toString(), "cash" to total.toString(), "points" to "0",
                    "rechargeButton" to mapOf("title" to "Recharge", "type" to "recharge")),
                "toolBar" to mapOf("title" to "Wallet"),
                "listingHeader" to "Transactions",
                "filters" to listOf(
                    mapOf("type" to "date", "label" to "Date", "data" to listOf(range("Today", 0), range("Last 7 days", 7), range("Last 30 days", 30))),
                    mapOf("type" to "status", "label" to "Status", "data" to listOf(mapOf("label" to "Success", "value" to "success"), mapOf("label" to "Failed", "value" to "failed"))),
                    mapOf("type" to "type", "label" to "Type", "data" to listOf(mapOf("label" to "Recharge", "value" to "recharge"), mapOf("label" to "Swap", "value" to "swap")))
                )
            )
        }
        // The recharge plans screen: its toolbar, amount field, back and proceed actions, the most a
        // recharge may be, and one plan per amount.
        method == "GET" && p.endsWith("walletV2/recharge/offers") -> mapOf(
            "toolBar" to mapOf("title" to "Recharge wallet"),
            "enterAmountField" to mapOf("title" to "Enter amount", "placeholder" to "0"),
            "actions" to listOf(mapOf("type" to "negative", "title" to "Back"), mapOf("type" to "positive", "title" to "Proceed")),
            "maxAmount" to "5000",
            "confirmAmountSheet" to mapOf("title" to "Confirm amount", "description" to "Pay online to recharge the wallet",
                "actions" to listOf(mapOf("type" to "negative", "title" to "Cancel"), mapOf("type" to "positive", "title" to "Pay"))),
            "offers" to listOf(500L, 1000L).map { amount -> mapOf("amount" to amount, "totalRecharge" to amount, "isDefault" to (amount == 500L),
                "getAmountLabel" to "Get ₹$amount", "payAmountLabel" to "Pay ₹$amount") }
        )
        // A typed amount's offer: the whole amount is recharged, with no points.
        method == "POST" && p.endsWith("walletV2/recharge/custom") -> body.get("customAmount")?.asLong?.let { amount ->
            mapOf("amount" to amount, "totalRecharge" to amount, "pointsEarnByDriver" to 0, "pointsEarnByPartner" to 0, "getAmountLabel" to "Get ₹$amount")
        }
        method == "GET" && p.endsWith("invoices/filters") -> mapOf("invoiceTypes" to
            listOf("all" to "All", "swap" to "Swap", "subscription" to "Subscription").map { (value, label) -> mapOf("label" to label, "value" to value) })
        else -> null
    }
}
