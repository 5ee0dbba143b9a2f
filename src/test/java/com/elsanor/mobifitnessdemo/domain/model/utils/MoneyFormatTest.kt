package com.elsanor.mobifitnessdemo.domain.model.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class MoneyFormatTest {

    private val russian = Locale("ru", "RU")

    @Test
    fun wholeAmountHasNoKopecksAndTheSignAfterIt() {
        assertEquals("1\u00a0500 ₽", MoneyFormat("₽", russian).format(1500))
    }

    @Test
    fun fractionalAmountShowsTwoDigits() {
        assertEquals("99,50 ₽", MoneyFormat("₽", russian).format(99.5f))
    }

    @Test
    fun emptySignLeavesTheNumber() {
        assertEquals("1,500", MoneyFormat("", Locale.US).format(1500))
    }
}
