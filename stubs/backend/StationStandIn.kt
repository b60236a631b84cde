package backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Stand-in for the backend's station side (not available), used by [StandInBackend]: swap stations
 * with their pools of charged batteries, battery swaps (completed or failed by the station as they
 * start; a status request reads the result), the driver's swap history filtered by the dates asked, and
 * the nearest stations per station type, sorted by their distance from the position sent. A driver
 * returns only a battery it holds (the backend's batteries per driver) and holds the one taken.
 * [answer] gives the HTTP status and the data (or the error detail), or null for a path it does not
 * serve.
 */
class StationStandIn(private val batteries: MutableMap<String, MutableList<String>>) {
    class Station(val id: String, val name: String, val address: String, val type: String, val lat: Double, val lng: Double,
                  var status: String, val pool: MutableList<String>, val mobile: Long, val price: Long)

    class Swap(val id: String, val station: Station, val driverId: String, val returnedBattery: String, val startedAt: String,
               var status: String = "initiated", var takenBattery: String? = null, var failure: String? = null)

    val stations = mutableListOf(
        Station("P001", "Indiranagar Swap Point", "12 CMH Road, Bengaluru", "swap", 12.9784, 77.6408, "online", mutableListOf("BAT-2001", "BAT-2002"), 9000000101, 50),
        Station("P002", "Koramangala Swap Point", "80 Feet Road, Bengaluru", "swap", 12.9352, 77.6245, "online", mutableListOf("BAT-3001"), 9000000102, 50),
        Station("P003", "MG Road Charging Hub", "1 MG Road, Bengaluru", "charging", 12.9756, 77.6050, "online", mutableListOf(), 9000000103, 0),
        Station("P004", "Whitefield Swap Point", "ITPL Main Road, Bengaluru", "swap", 12.9698, 77.7500, "offline", mutableListOf("BAT-4001"), 9000000104, 50)
    )
    val swaps = mutableListOf<Swap>()
    val wallet = HashMap<String, Long>()
    /** Earlier completed swaps: driver id, time, battery received, battery returned, station id. */
    val history = mutableListOf(
        listOf("DRV001", "2025-11-28T09:15:00.000Z", "BAT-1101", "BAT-1001", "P001"),
        listOf("DRV001", "2025-12-05T18:40:00.000Z", "BAT-1102", "BAT-1101", "P002")
    )

    private val tabs = listOf("swap" to "Swap stations", "charging" to "Charging stations")

    fun answer(method: String, path: String, query: Map<String, String>, body: JsonObject, driverId: String): Pair<Int, Any?>? {
        val station = "api/driver/station"
        return when {
            path.endsWith("driver/stationTypeTabs") ->
                200 to mapOf("stations" to tabs.map { mapOf("getUrl" to "api/driver/station/nearest/${it.first}", "label" to it.second, "value" to it.first) })
            path.startsWith("$station/nearest/") -> nearest(path.substringAfterLast('/'), query["lat"]?.toDoubleOrNull(), query["lng"]?.toDoubleOrNull())
            path == "$station/driver" -> {
                // Active while it holds batteries; one that never swapped is still to be activated.
                val held = batteries[driverId].orEmpty().size
                val status = if (held > 0) "active" else if (history.none { it[0] == driverId }) "toBeActivated" else "inactive"
                200 to mapOf("driverData" to mapOf("status" to status, "noOfBatteries" to held))
            }
            path == station -> {
                val found = stations.firstOrNull { it.id == query["stationId"] } ?: return 404 to "No such station"
                200 to mapOf("stationId" to found.id, "status" to found.status)
            }
            path == "$station/transaction" && method == "POST" ->
                start(body.get("stationId")?.asString, body.get("batteryId")?.asString, driverId)
            path == "$station/transaction" -> {
                val from = query["startDate"].orEmpty()
                val to = query["endDate"].orEmpty()
                200 to mapOf("transactions" to swaps.filter {
                    it.driverId == driverId && (query["stationId"].isNullOrEmpty() || it.station.id == query["stationId"]) && inRange(it.startedAt, from, to)
                }.map { mapOf("startedAt" to it.startedAt, "stationId" to it.station.id, "batteryId" to it.returnedBattery, "partnerId" to it.station.id, "transactionId" to it.id, "status" to it.status) })
            }
            path == "$station/batterypool" -> start(body.get("partnerId")?.asString, body.get("batteryId")?.asString, driverId)
            path.startsWith("$station/status/") -> status(path.substringAfterLast('/'), driverId)
            path.startsWith("$station/") -> {
                val found = stations.firstOrNull { it.id == path.substringAfterLast('/') } ?: return 404 to "No such station"
                200 to mapOf("station" to mapOf("name" to found.name, "address" to found.address))
            }
            path.endsWith("dashboard/swap-history") -> {
                val from = query["startDate"].orEmpty()
                val to = query["endDate"].orEmpty()
                200 to mapOf("transactions" to history.filter { it[0] == driverId && inRange(it[1], from, to) }.map { entry ->
                    val at = stations.first { it.id == entry[4] }
                    mapOf("time" to entry[1], "batteriesReceived" to listOf(entry[2]), "batteriesReturned" to listOf(entry[3]),
                        "partnerId" to at.id, "partnerName" to at.name, "netPrice" to at.price.toDouble())
                })
            }
            else -> null
        }
    }

    // Dates compare as their year, month and day, padded; an empty bound leaves that side open.
    private fun inRange(time: String, from: String, to: String): Boolean {
        fun day(date: String) = Regex("\\d+").findAll(date).take(3).joinToString("-") { it.value.padStart(2, '0') }
        return (from.isEmpty() || day(time) >= day(from)) && (to.isEmpty() || day(time) <= day(to))
    }

    private fun nearest(type: String, lat: Double?, lng: Double?): Pair<Int, Any?> {
        if (lat == null || lng == null) return 422 to "lat and lng are required"
        val sorted = stations.filter { it.type == type }.map { it to distanceKm(lat, lng, it.lat, it.lng) }.sortedBy { it.second }
        return 200 to mapOf("stations" to sorted.map { (it, km) ->
            mapOf("id" to it.id, "name" to it.name, "address" to it.address, "mobile" to it.mobile, "lat" to it.lat, "lng" to it.lng,
                "distance" to Math.round(km * 100) / 100.0, "duration" to "${Math.round(km * 3)} min", "noOfBatteries" to it.pool.size,
                "status" to it.status, "stationType" to it.type, "isNew" to false, "isHighDemand" to (it.pool.size < 2),
                "statusDescription" to it.status, "waitingTime" to "0 min")
        })
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2)
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    private fun start(stationId: String?, batteryId: String?, driverId: String): Pair<Int, Any?> {
        val station = stations.firstOrNull { it.id == stationId } ?: return 404 to "No such station"
        if (station.status != "online") return 409 to "Station offline"
        if (batteryId.isNullOrBlank()) return 422 to "batteryId is required"
        if (batteryId !in batteries[driverId].orEmpty()) return 404 to "No battery $batteryId with this driver"
        val swap = Swap("SWP" + (swaps.size + 1), station, driverId, batteryId,
            LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")))
        swaps.add(swap)
        // The station settles the swap on its own, asked or not, and answers with what it did.
        return status(swap.id, driverId)
    }

    // A swap still initiated is settled here: the station hands out its first charged battery
    // and keeps the returned one; with none charged, the swap fails.
    private fun status(id: String, driverId: String): Pair<Int, Any?> {
        val swap = swaps.firstOrNull { it.id == id && it.driverId == driverId } ?: return 404 to "No such swap"
        if (swap.status == "initiated") {
            if (swap.station.pool.isEmpty()) {
                swap.status = "failed"
                swap.failure = "No charged battery at ${swap.station.name}"
            } else {
                swap.takenBattery = swap.station.pool.removeAt(0)
                swap.station.pool.add(swap.returnedBattery)
                batteries[driverId]?.apply { remove(swap.returnedBattery); add(swap.takenBattery!!) }
                wallet[driverId] = (wallet[driverId] ?: 500L) - swap.station.price
                swap.status = "success"
                history.add(listOf(driverId, swap.startedAt, swap.takenBattery!!, swap.returnedBattery, swap.station.id))
            }
        }
        return if (swap.status == "failed") 409 to swap.failure else 200 to transaction(swap)
    }

    private fun transaction(swap: Swap) = mapOf(
        "transaction" to mapOf("transactionId" to swap.id, "partnerId" to swap.station.id, "batteryManufacturer" to "", "_id" to swap.id,
            "__v" to "0", "startedAt" to swap.startedAt, "stationId" to swap.station.id, "batteryId" to swap.returnedBattery,
            "driverId" to swap.driverId, "status" to swap.status),
        "response" to mapOf("status" to swap.status, "transactionDetails" to swap.takenBattery?.let {
            mapOf("insertedBatteryId" to swap.returnedBattery, "takenBatteryId" to it, "walletBalance" to wallet[swap.driverId], "amountDeducted" to swap.station.price)
        })
    )
}
