package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import org.joda.time.DateTime

/**
 * Every field has a default, so ShoppingModel() can be built with no arguments.
 */
data class ShoppingModel(
        val request: Request = Request(),
        val sku: Sku = Sku(),
        val price: SkuPriceDto = SkuPriceDto()
) {
    /**
     * The required ids default to an empty string, while the optional ones default to null.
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
