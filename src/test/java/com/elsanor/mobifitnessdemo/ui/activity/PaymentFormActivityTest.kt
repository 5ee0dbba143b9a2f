package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenScheme
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.useTheMainLooper
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PaymentFormPresenterImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import rx.android.schedulers.AndroidSchedulers

/**
 * The payment form as the customer meets it, injected from the app's component tree: opened for a
 * price it shows the item, Pay opens the bank's page, and the bank's return link brings the
 * customer back to the form, which reports the payment not paid.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentFormActivityTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply {
        logIn()
        // the form's views change on the main thread, as on a device
        useTheMainLooper()
    }

    /**
     * The next test's stand-in sets its own main thread.
     */
    @After
    fun stop() {
        standIn.stop()
        AndroidSchedulers.reset()
    }

    private fun <T : Any> shown(take: () -> T?): T = await {
        ShadowLooper.idleMainLooper()
        take()
    }

    @Test
    fun theFormShowsTheItemPaysAtTheBanksPageAndTheReturnLinkReportsItUnpaid() {
        val returnLink = Intent(Intent.ACTION_VIEW, Uri.parse(PaymentFormPresenterImpl.RETURN_URL + "card"))
        assertEquals(
            PaymentFormActivity::class.java.name,
            standIn.context.packageManager.resolveActivity(returnLink.addCategory(Intent.CATEGORY_BROWSABLE), 0)?.activityInfo?.name
        )
        val item = PaymentModel.InitProperties(PaymentModel.InitProperties.TYPE_SKU, "sku2", "price3", clubId = "1")
        val intent = PaymentFormActivity.createIntent(standIn.context, ArgsStorageImpl.inDatabase(standIn.db).putArgs(item).toBlocking().first())
        // the screen as the stand-in's design scheme names it
        Robolectric.buildActivity(PaymentFormActivity::class.java, intent).create().get().franchisePrefs.updateScreenScheme(
            ScreenScheme(mapOf("payment_mixed" to ScreenInfo("payment_mixed", "canvas", listOf(ComponentInfo("payment_mixed", null, 1, mapOf("colorSet" to "canvas"))))))
        )

        val controller = Robolectric.buildActivity(PaymentFormActivity::class.java, intent).setup()
        val form = controller.get()
        assertEquals("Разовое посещение", shown { form.findViewById<TextView>(R.id.paymentTitleView).text.toString().ifEmpty { null } })
        form.findViewById<View>(R.id.paymentPayButton).performClick()
        val bank = shown { shadowOf(form).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "/bank/", bank.action to bank.data?.path?.substringBeforeLast('/') + "/")

        controller.newIntent(returnLink)
        assertEquals("Не оплачено", shown { form.findViewById<TextView>(R.id.paymentStatusView).text.toString().ifEmpty { null } })
    }
}
