package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import rx.Observable

/**
 * The salon's staff.
 */
interface SalonStaffDataSource {
    /**
     * The masters of the current club's salon, asked anew at each subscription.
     */
    val staffList: Observable<List<SalonStaff>>
}
