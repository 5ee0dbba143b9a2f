/*
 * Formats amounts with MoneyFormatFactoryImpl under the ru-RU locale set by Robolectric's
 * qualifiers. Whole sums show no decimals, and thousands are split by a no-break space. Fractions
 * show two digits after a comma, and the symbol follows after a space. A Currency without a symbol
 * leaves the bare number.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.database.Currency
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru-rRU")
class MoneyFormatTest {

    private val factory: MoneyFormatFactory = MoneyFormatFactoryImpl(ApplicationProvider.getApplicationContext())
    private val rubles = factory.getMoneyFormat { Currency("RUB", "Рубль", "₽") }

    @Test
    fun wholeAmountHasNoKopecksAndTheSignAfterIt() {
        assertEquals("1\u00a0500 ₽", rubles.format(1500))
    }

    @Test
    fun fractionalAmountShowsTwoDigits() {
        // 99.5 is padded to two digits after the decimal comma: "99,50".
        assertEquals("99,50 ₽", rubles.format(99.5f))
    }

    @Test
    fun currencyWithoutSymbolLeavesTheNumber() {
        assertEquals("10", factory.getMoneyFormat { Currency() }.format(10))
    }
}
