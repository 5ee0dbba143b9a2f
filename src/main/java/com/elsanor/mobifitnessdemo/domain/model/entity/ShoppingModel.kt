/*
 * Bundles a purchase request with the chosen SKU and price, and turns them into the init
 * properties for the payment flow. Every field has a default, so an empty ShoppingModel() can be
 * built first and filled in later with copy().
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import org.joda.time.DateTime

data class ShoppingModel(
        val request: Request = Request(),
        val sku: Sku = Sku(),
        val price: SkuPriceDto = SkuPriceDto()
) {
    /**
     * The SKU at the price picked, for the payment form; a gift certificate names its recipient.
     */
    fun paymentProperties(recipientName: String = "", recipientPhone: String = "") = PaymentModel.InitProperties(
            PaymentModel.InitProperties.TYPE_SKU, sku.id, price.id, clubId = request.clubId, customerId = request.customerId,
            amount = price.price, recipientName = recipientName, recipientPhone = recipientPhone
    )

    /**
     * Says where and for whom the purchase is made. Only clubId and customerId are read in this
     * file, by paymentProperties; the other fields are carried along as they are.
     */
    data class Request(
            val clubId: String = "",
            val activityId: String? = null,
            val date: DateTime? = null,
            val trainerId: String? = null,
            val prolongServiceId: String? = null,
            val customerId: String = "",
            val onlySelect: Boolean = false,
            val finishWhenSuccess: Boolean = false,
            val courseId: String = "",
            val cycleId: String = ""
    )
}
