/*
 * Profile refilling callbacks: the customer with the field scheme describing the form, then a
 * successful save.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.mvp.BlockingView

interface ProfileRefillingView : BlockingView {
    fun onDataLoaded(customer: Customer, scheme: CustomerScheme)
    fun onSaveSuccess()
}
