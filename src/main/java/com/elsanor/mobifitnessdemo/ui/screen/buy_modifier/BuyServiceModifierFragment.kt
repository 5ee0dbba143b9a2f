/*
 * Binds the views of the modifier purchase screen, asks the presenter to load the modifier once
 * the screen is ready, and draws whatever showModifier receives. The buy button passes only the
 * checkbox state. The presenter decides whether to ask for the agreement through
 * showAgreementRequired or to open the payment form through openPayment with a param id. The
 * checkbox carries the agreement text and is hidden when there is no agreement.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ServiceModifierItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "profile_modifier_buy" component: the chosen modifier, its price and agreement, and the
 * button that opens the payment form.
 */
@AndroidEntryPoint
class BuyServiceModifierFragment :
    DesignMvpFragment<BuyServiceModifierView, BuyServiceModifierPresenter>(), BuyServiceModifierView {

    companion object {
        fun newInstance(screen: String) = BuyServiceModifierFragment().apply {
            arguments = getArgBundle(screen)
        }
    }

    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var priceView: TextView
    private lateinit var agreementView: CheckBox
    private lateinit var buyButton: Button

    override fun getComponentName(): String = "profile_modifier_buy"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_modifier_buy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.modifierTitle)
        descriptionView = view.findViewById(R.id.modifierDescription)
        priceView = view.findViewById(R.id.modifierPrice)
        agreementView = view.findViewById(R.id.modifierAgreement)
        buyButton = view.findViewById(R.id.modifierBuy)
        // The checkbox is read at the moment of the tap, so the presenter sees its current state.
        buyButton.setOnClickListener { presenter.onBuyClicked(agreementView.isChecked) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun showModifier(item: ServiceModifierItem, agreement: String?) {
        titleView.text = item.title
        descriptionView.text = item.description
        priceView.text = item.price
        agreementView.text = agreement
        // When the agreement is null, the presenter does not require the check, so hiding the box
        // cannot block a purchase.
        agreementView.visibility = if (agreement != null) View.VISIBLE else View.GONE
    }

    override fun showAgreementRequired() {
        // The screen stays open, so the user can tick the box and tap again.
        showSnackbar(R.string.modifier_agreement_required)
    }

    /**
     * The payment form of PaymentFormActivity.
     */
    override fun openPayment(paramId: String) {
        // paramId is the value that serviceModifierLogic.putPayment emits in the presenter.
        startActivity(PaymentFormActivity.createIntent(requireContext(), paramId))
    }
}
