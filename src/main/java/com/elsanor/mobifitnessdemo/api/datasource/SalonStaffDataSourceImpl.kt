/*
 * Lists the salon masters of the club that ClubLogic loads from the database.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import rx.Observable

class SalonStaffDataSourceImpl(private val clubLogic: ClubLogic, private val serverApi: ServerApi) : SalonStaffDataSource {

    /**
     * Each read builds a new chain: the club lookup, then the server call with that club's id. A
     * null result gives an empty list.
     */
    override val staffList: Observable<List<SalonStaff>>
        get() = clubLogic.getClubFromDb(null).flatMap { club -> serverApi.getSalonStaff(club.id.toString()) }.map { it.result.orEmpty() }
}
