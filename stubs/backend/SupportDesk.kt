/*
 * Routes support requests by path to answers built from its fixed tables and the request, each
 * paired with the message "Success". Tickets come from the caller's list, which is only read here.
 * Ticket fields are taken from a nested ticketDetails object when present, or else from the ticket
 * itself. The issue types feed the issue categories, the form's dropdown, the FAQ sheet's lists,
 * and the type names and search in the ticket list, so a change to them shows in all of these.
 * Each upload name is the count of uploads so far plus one, joined to the file name, and is stored
 * with an empty byte array unless bytes are already held under it.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Stand-in for the backend's help and support part (not available), used by [StandInBackend]:
 * the help-center tiles, ticket issue categories and form, tickets raised and listed per driver,
 * FAQ categories, answers and search, signed upload URLs and the PUT uploads to them (kept in
 * [uploads]), the training videos. Answers are built from what it holds and what the requests send.
 */
class SupportDesk(private val baseUrl: () -> String) {
    class Faq(val category: Int, val title: String, val question: String, val answer: String)

    val uploads = HashMap<String, ByteArray>()
    val faqCategories = listOf(1 to "Swaps", 2 to "Payments")
    val faqs = mutableListOf(
        Faq(1, "Swap", "How do I swap a battery?", "Scan the station QR code and place the empty battery in the open slot."),
        Faq(1, "Swap", "The slot did not open", "Raise a ticket from Help and support with the station name."),
        Faq(2, "Wallet", "How do I recharge my wallet?", "Open the wallet, choose an amount and pay."),
    )
    val trainingVideos = mutableListOf("https://www.youtube.com/watch?v=swapstep01", "https://www.youtube.com/watch?v=walletpay02")
    /** ticketTypeId to (name, ticketSubTypeId to name). */
    val issueTypes = mutableMapOf(1 to ("Battery" to mapOf(11 to "Battery not charging", 12 to "Battery damaged")), 2 to ("Payment" to mapOf(21 to "Wrong deduction")))

    /** Data and message of the answer, or null when the path is not a support call. */
    fun route(method: String, p: String, query: Map<String, String>, b: JsonObject, driverId: String, tickets: MutableList<JsonObject>): Pair<Any?, String>? = when {
        p == "api/driver/help-center" -> mapOf(
            "toolBar" to mapOf("title" to "Help centre"),
            "navigationTiles" to listOf(
                tile("Raise a ticket", "activity", "ticketCreation.HelpAndSupportActivity"),
                tile("Call us", "action", "Intent.ACTION_DIAL"),
                tile("Tickets and FAQs", "activity", "faq.FaqSupportActivity"),
            )
        ) to "Success"
        p == "api/driver/ticket/issueCategory" -> mapOf(
            "toolBarTitle" to "Choose your issue",
            "categorySections" to issueTypes.map { (typeId, type) ->
                mapOf("category" to type.first, "subCategories" to type.second.map { (subId, name) ->
                    // A chip opens the ticket form (a compose route of the help graph) for its issue.
                    val cta = mapOf("type" to "composeScreen", "intent" to "createTicket")
                    mapOf("textChip" to mapOf("text" to name, "value" to name, "cta" to cta), "ticketTypeId" to typeId, "ticketSubTypeId" to subId, "isAutoCreateTicket" to false)
                })
            }
        ) to "Success"
        p == "api/driver/ticket/createTicketForm" -> mapOf(
            "toolBarTitle" to "Raise a ticket",
            "issueDropDown" to mapOf("title" to "Issue", "placeholder" to "Pick an issue",
                "items" to issueTypes.values.flatMap { type -> type.second.values.map { mapOf("label" to it, "value" to it) } }),
            "issueDescriptionInput" to mapOf("textField" to mapOf("title" to "Describe the issue", "placeholder" to "What went wrong?"),
                "choiceSeparator" to mapOf("title" to "or"), "voiceRecord" to mapOf("placeholder" to "Speak your issue"),
                "uploadImage" to mapOf("placeholder" to "Attach a photo")),
            "submitButton" to mapOf("label" to "Submit")
        ) to "Success"
        p == "api/internalApp/media/uploadUrls" -> mapOf("urlsData" to b.getAsJsonArray("filesData").map { file ->
            val name = "${uploads.size + 1}-" + file.asJsonObject["fileName"].asString
            uploads.putIfAbsent(name, ByteArray(0))
            mapOf("uploadUrl" to baseUrl() + "upload/" + name, "downloadUrl" to baseUrl() + "media/" + name)
        }) to "Success"
        // The ticket's log: its complaint as raised and, once resolved, its resolution.
        p == "api/driver/ticket/complaintAndResolution" -> tickets.firstOrNull { it["id"].asString == query["ticketId"] && it["driverId"].asString == driverId }?.let { t ->
            val details = t.getAsJsonObject("ticketDetails") ?: t
            val complaint = listOf("remark", "ticketIssue", "issue").firstNotNullOfOrNull { k -> details[k]?.takeIf { !it.isJsonNull && it.asString.isNotEmpty() }?.asString }
            mapOf("registeredComplaint" to complaint?.let { mapOf("complaint" to it, "createdAt" to (t["createdAt"]?.asString ?: ""), "audioUrl" to details["audioUrl"]?.takeIf { !it.isJsonNull }?.asString) },
                "resolution" to t["resolution"]?.let { mapOf("resolution" to it.asString, "resolvedAt" to (t["resolvedAt"]?.asString ?: ""), "audioUrl" to null) }) to "Success"
        }
        // The list by status, issue type, the dates asked (by day) and the search text (id or issue).
        method == "GET" && p == "api/driver/ticket" -> tickets.filter { t ->
            val day = (t["createdAt"]?.asString ?: "").take(10)
            val search = query["search"].orEmpty()
            t["driverId"].asString == driverId && (query["status"].isNullOrEmpty() || t["status"].asString == query["status"]) &&
                (query["ticketTypeId"] == null || query["ticketTypeId"] == typeOf(t)?.toString()) &&
                (query["startDate"].isNullOrEmpty() || day >= query["startDate"]!!.take(10)) && (query["endDate"].isNullOrEmpty() || day <= query["endDate"]!!.take(10)) &&
                (search.isEmpty() || t["id"].asString.equals(search, true) || issueTypes[typeOf(t)]?.first?.contains(search, true) == true)
        }.map { t ->
            val details = t.getAsJsonObject("ticketDetails") ?: t
            val typeId = typeOf(t)
            val type = issueTypes[typeId]
            val subId = details["ticketSubTypeId"]?.takeIf { !it.isJsonNull }?.asInt ?: 0
            mapOf(
                "id" to t["id"].asString, "status" to t["status"].asString, "priority" to "normal", "createdAt" to (t["createdAt"]?.asString ?: ""),
                "drivers" to listOf(driverId), "partners" to emptyList<String>(),
                "batteries" to (details.getAsJsonArray("batteries") ?: JsonArray()).map { it.asString },
                "pictures" to (details.getAsJsonArray("picture") ?: JsonArray()).map { it.asString },
                "ticketType" to mapOf("id" to (typeId ?: 0), "name" to (type?.first ?: details["ticketIssue"]?.asString ?: "")),
                "ticketSubType" to mapOf("id" to subId, "name" to (type?.second?.get(subId) ?: "")),
                "canRate" to (t["status"].asString in setOf("resolved", "closed")), "ticketResolutionFeedbacks" to null, "ticketsLog" to null
            )
        } to "Success"
        // The FAQ add-ticket sheet's lists: the issue types as categories, their sub-types as issues.
        p == "api/driver/dropdown/issueCategories" -> mapOf(
            "issueCategories" to issueTypes.map { (id, type) -> option(id, type.first) },
            "issues" to issueTypes.values.flatMap { type -> type.second.map { (id, name) -> option(id, name) } }
        ) to "Success"
        p == "api/driver/training" -> mapOf("videos" to trainingVideos.map { mapOf("url" to it) }) to "Success"
        p == "api/driver/faq/categories" -> faqCategories.map { (id, name) -> mapOf("id" to id, "category" to name, "url" to "", "isClicked" to false) } to "Success"
        p == "api/driver/faq" -> {
            val search = query["search"]
            val found = faqs.filter { faq ->
                if (search != null) listOf(faq.title, faq.question, faq.answer).any { it.contains(search, ignoreCase = true) }
                else faq.category.toString() == query["category"]
            }
            // A search answers the matches grouped under their category id; a category its list.
            if (search != null) found.groupBy { it.category.toString() }.mapValues { (_, list) -> list.map(::answer) } to "Success"
            else found.map(::answer) to "Success"
        }
        else -> null
    }

    private fun answer(faq: Faq) = mapOf("title" to faq.title, "question" to faq.question, "answer" to faq.answer)

    private fun typeOf(t: JsonObject): Int? = (t.getAsJsonObject("ticketDetails") ?: t)["ticketTypeId"]?.takeIf { !it.isJsonNull }?.asInt

    private fun option(id: Int, label: String) = mapOf("label" to label, "id" to id.toString(), "batteriesRequired" to false, "driversRequired" to false)

    private fun tile(title: String, type: String, intent: String) = mapOf("icon" to "", "title" to title, "cta" to mapOf("type" to type, "intent" to intent))
}
