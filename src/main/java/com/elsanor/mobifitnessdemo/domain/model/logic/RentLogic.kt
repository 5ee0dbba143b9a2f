package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.database.UserRent
import org.joda.time.DateTime
import rx.Observable

interface RentLogic {

    /**
     * Unlike the rest of this interface, this returns an RxJava 3 Observable; the unqualified
     * Observable here is RxJava 1. A null userId is the default.
     */
    fun getUserRentListRx3(userId: Long? = null) : io.reactivex.rxjava3.core.Observable<List<UserRent>>

    fun getRecentTemplate() : Observable<RentTemplate>

    fun getSelectedSlotsList() : Observable<List<RentTemplate.Slot>>
    fun getServicesList() : Observable<List<RentTemplate.Service>>
    fun getResourcesList() : Observable<List<RentTemplate.Resource>>

    fun observeTemplate() : Observable<RentTemplate>

    fun clear() : Observable<Boolean>

    /**
     * byRefresh defaults to true, so a call without arguments passes true.
     */
    fun getTargetRentDetails(byRefresh: Boolean = true) : Observable<UserRent>
    fun setTargetUserRentId(templateId: String)

    /**
     * userRentId may be omitted; it then defaults to null.
     */
    fun cancelRent(userRentId: String? = null): Observable<Boolean>


    fun removeSlots(chosenDates: List<DateTime>)



    fun createRentTemplate(serviceId: String): Observable<RentTemplate>
    fun getSlotsList(selectedDate: DateTime? = null) : Observable<List<RentTemplate.Slot>>
    fun setSlots(chosenSlots: List<RentTemplate.Slot>) : Observable<Boolean>
    fun createRent() : Observable<Boolean>


    fun getAvailableRentsList() : Observable<List<AvailableRent>>


    fun setService(id: String) : Observable<Boolean>
    fun setResources(list: List<RentTemplate.Resource>) : Observable<Boolean>

    /**
     * The hall of the template; AvailableRent.EMPTY before one is chosen.
     */
    fun getTargetRent(): Observable<AvailableRent>
}
