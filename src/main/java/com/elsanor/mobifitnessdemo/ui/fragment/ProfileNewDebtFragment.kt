/*
 * Lists the customer's debts and starts paying a chosen one. A tap passes the debt id to the
 * presenter. The presenter may answer with showAgreement, whose bottom sheet reports acceptance
 * through onDebtAgreementAccepted. It may also answer with openPayment, which opens the payment
 * form with the given key.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DebtAgreementBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.TextRowsRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "profile_debt" component: the customer's debts, each with the date it is due by and its sum;
 * a tap on one pays it, after its agreement when it has one.
 */
@AndroidEntryPoint
class ProfileNewDebtFragment : DesignMvpFragment<ProfileDebtsView, ProfileDebtsPresenter>(), ProfileDebtsView,
        DebtAgreementBottomSheetDialogFragment.OnFragmentListener {

    private lateinit var recyclerView: RecyclerView
    private var debts = emptyList<ProfileDebtsView.DebtItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.debtsRecyclerView)
        recyclerView.adapter = TextRowsRecyclerAdapter(this, {
            // Rows are rebuilt from debts each time the adapter calls this lambda, so debts is the
            // only state to update. A row's position is the index into debts that the click
            // handler uses.
            debts.map { TextRowsRecyclerAdapter.Row(it.title, it.date, it.amount) }
        }, { presenter.onDebtSelected(debts[it].id) })
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The customer id is read under AccountDepositDetailsFragment's key, not as a paramId. It
        // is empty when absent.
        presenter.loadData(arguments?.getString(AccountDepositDetailsFragment.PARAM_CUSTOMER_ID).orEmpty())
    }

    override fun onDebtsLoaded(debts: List<ProfileDebtsView.DebtItem>) {
        this.debts = debts
        // Looked up on each call. When there is no view, the visibility change is skipped.
        view?.findViewById<View>(R.id.debtsEmptyView)?.isVisible = debts.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun showAgreement(debtId: String, agreement: String) {
        DebtAgreementBottomSheetDialogFragment.newInstance(debtId, agreement).show(childFragmentManager, AGREEMENT_TAG)
    }

    override fun onDebtAgreementAccepted(debtId: String) {
        presenter.onAgreementAccepted(debtId)
    }

    override fun openPayment(argsKey: String) {
        // requireContext throws if the fragment is no longer attached.
        startActivity(PaymentFormActivity.createIntent(requireContext(), argsKey))
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_debts

    override fun getComponentName(): String = "profile_debt"

    companion object {
        private const val AGREEMENT_TAG = "debt_agreement"

        fun newInstance(screenName: String, bundle: Bundle? = null) = ProfileNewDebtFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}
