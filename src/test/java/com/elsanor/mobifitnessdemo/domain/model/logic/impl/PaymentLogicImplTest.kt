package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentLogicImplTest {
    private val logic = PaymentLogicImpl(stub(), stub())

    @Test
    fun nothingIsPaid() {
        logic.initPaymentModel(PaymentModel.InitProperties()).toBlocking().first()
        val error = logic.performPayment(PaymentModel.CommitProperties()).materialize().toBlocking().first().throwable

        assertTrue(error is PaymentLogic.PaymentFailException)
        assertEquals(PaymentLogicImpl.STATUS_UNPAID, logic.getPaymentStatus("1").toBlocking().first())
    }
}
