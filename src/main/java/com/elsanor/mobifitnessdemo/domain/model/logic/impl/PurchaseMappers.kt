/*
 * Turns the server's purchase replies into database models. Active services come from a typed
 * reply, while visit records and guest visits arrive as raw JSON objects that Gson first reads
 * into private shapes. Missing ids, titles and names become empty strings and missing counts
 * become zero, so one bad field does not drop a record. The date and enum helpers at the end are
 * shared by every mapper here.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.HistoryEvent
import com.elsanor.mobifitnessdemo.database.RecurrentSettings
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.rxjava3.functions.Function
import org.joda.time.DateTime

/**
 * The mappers PurchaseLogicImpl reads the server's replies with. A missing list reads as empty,
 * and a date that can't be read as null.
 */
fun ActiveServicesMapper(response: ServerResponse<List<ActiveServiceJson>>): List<ActiveService> =
    (response.result ?: emptyList()).map {
        // The recurrent flag is true only when the server sends true, so null reads as false.
        // Recurrent settings keep their amount even when their next payment date can't be read.
        ActiveService(
            id = it.id ?: "",
            title = it.title ?: "",
            priceType = it.priceType ?: "",
            // "membership" is MEMBERSHIP, "not_active" is NOT_ACTIVE; anything else has no type
            type = enumOrNull<ActiveService.ServiceType>(it.type) ?: ActiveService.ServiceType.NO_TYPE,
            status = enumOrNull<ActiveService.ServiceStatus>(it.status) ?: ActiveService.ServiceStatus.NO_STATUS,
            typeService = it.typeService,
            endDate = parseDate(it.endDate),
            statusDate = parseDate(it.statusDate),
            balance = it.balance,
            initialBalance = it.initialBalance ?: 0,
            countReserves = it.countReserves ?: 0,
            recurrent = it.recurrent == true,
            recurrentSettings = it.recurrentSettings?.let { settings -> RecurrentSettings(parseDate(settings.nextPaymentDate), settings.amount) },
            trainerName = it.trainerName ?: ""
        )
    }

/**
 * A reply without details fails the stream, as nothing can be shown of the service.
 */
fun ActiveServiceDetailsMapper(response: ServerResponse<ActiveServiceDetailsJson>): ActiveServiceDetailsJson =
    response.result ?: throw NoSuchElementException("No service details")

/**
 * Wraps the same mapping for an RxJava 3 map. A missing result throws there, and the stream ends
 * with onError instead of emitting a value.
 */
object ActiveServiceDetailsRx3Mapper : Function<ServerResponse<ActiveServiceDetailsJson>, ActiveServiceDetailsJson> {
    override fun apply(response: ServerResponse<ActiveServiceDetailsJson>) = ActiveServiceDetailsMapper(response)
}

/**
 * Gives the same output as VisitRecordsMapper for the same records.
 */
fun VisitHistoryRecordsMapper(records: List<JsonObject>): List<VisitHistoryRecord> = VisitRecordsMapper(records)

/**
 * Each record as {id, startDate, endDate, historyEvents: [{startDate, endDate}]}.
 */
fun VisitRecordsMapper(records: List<JsonObject>): List<VisitHistoryRecord> = records.map {
    // A field absent from the object stays null, and the fallbacks below then apply.
    val json = Gson().fromJson(it, VisitJson::class.java)
    VisitHistoryRecord(
        id = json.id ?: "",
        startDate = parseDate(json.startDate),
        endDate = parseDate(json.endDate),
        historyEvents = (json.historyEvents ?: emptyList()).map { event ->
            HistoryEvent(parseDate(event.startDate), parseDate(event.endDate))
        }
    )
}

/**
 * Each visit as {id, date, guestName}.
 */
fun GuestVisitsMapper(visits: List<JsonObject>): List<GuestVisit> = visits.map {
    // A visit with an unreadable date is still kept, with a null date.
    val json = Gson().fromJson(it, GuestVisitJson::class.java)
    GuestVisit(json.id ?: "", parseDate(json.date), json.guestName ?: "")
}

private class GuestVisitJson(val id: String? = null, val date: String? = null, val guestName: String? = null)

/**
 * The day of a visit, at its start.
 */
fun VisitDateMapper(date: DateTime): DateTime = date.withTimeAtStartOfDay()

/**
 * History events reuse this shape, so only their startDate and endDate are read. Any id or nested
 * events in an event are ignored.
 */
private class VisitJson(
    val id: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val historyEvents: List<VisitJson>? = null
)

/**
 * Any exception from parsing is caught, so one malformed date gives null rather than failing the
 * whole list.
 */
private fun parseDate(value: String?): DateTime? =
    value?.let { runCatching { TimeUtils.fromServerDateTime(it) }.getOrNull() }

/**
 * Compares the constant names without regard to letter case. A null or unknown value matches no
 * name and gives null.
 */
private inline fun <reified T : Enum<T>> enumOrNull(value: String?): T? =
    enumValues<T>().firstOrNull { it.name.equals(value, ignoreCase = true) }
