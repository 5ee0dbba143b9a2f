/*
 * Lets the customer put money on a deposit account and hands the payment on to
 * PaymentFormActivity. onScreenReady passes the account and customer ids from the arguments to the
 * presenter, which answers through showDeposit with ready-made strings. The button sends the typed
 * amount as raw text. The presenter then either calls showAmountInvalid, shown as a snackbar, or
 * calls openPayment with a key that is forwarded to the payment form.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The top-up of a deposit account: its balance, the amount to put on it, and the button that
 * opens the payment form for that amount.
 */
@AndroidEntryPoint
class AccountDepositReplenishmentFragment :
        DesignMvpFragment<AccountDepositReplenishmentView, AccountDepositReplenishmentPresenter>(),
        AccountDepositReplenishmentView {

    private lateinit var nameView: TextView
    private lateinit var balanceView: TextView
    private lateinit var amountEditText: EditText

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameView = view.findViewById(R.id.depositNameView)
        balanceView = view.findViewById(R.id.depositBalanceView)
        amountEditText = view.findViewById(R.id.depositAmountEditText)
        view.findViewById<View>(R.id.depositReplenishButton).setOnClickListener {
            // The text goes over unparsed; parsing and checking it happen in the presenter.
            presenter.replenish(amountEditText.text.toString())
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The customer id is read under the details fragment's key, since the details screen puts
        // it there when it opens this one.
        presenter.loadData(
            arguments?.getParamId().orEmpty(),
            arguments?.getString(AccountDepositDetailsFragment.PARAM_CUSTOMER_ID).orEmpty()
        )
    }

    override fun showDeposit(name: String, balance: String) {
        nameView.text = name
        balanceView.text = balance
    }

    override fun showAmountInvalid() {
        showSnackbar(R.string.deposit_amount_invalid)
    }

    /**
     * Only the key crosses into the intent; the form starts as a separate activity above this one.
     */
    override fun openPayment(argsKey: String) {
        startActivity(PaymentFormActivity.createIntent(requireContext(), argsKey))
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_account_deposit_replenishment

    override fun getComponentName(): String = "profile_account_deposit_replenish"

    companion object {
        /**
         * Keys in the extra bundle overwrite the screen arguments on a clash.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null) = AccountDepositReplenishmentFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}
