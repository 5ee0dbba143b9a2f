/*
 * Shows one deposit account's name, balance and history of operations, and links to the top-up of
 * the same account. The account id and customer id travel in the arguments. onScreenReady hands
 * both to the presenter, and the replenish button copies them into the bundle for the next
 * component. The presenter answers through onDataLoaded, which rebuilds the rows list the adapter
 * reads through its lambda. The scroll listener asks the presenter for more once the list reaches
 * its bottom.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.DepositDetailsViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.TextRowsRecyclerAdapter
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.format.DateTimeFormat

/**
 * A deposit account: its balance and its operations, newer pages loaded as the list is scrolled
 * to its end; the button opens the top-up of this account.
 */
@AndroidEntryPoint
class AccountDepositDetailsFragment : DesignMvpFragment<DepositDetailsView, DepositDetailsPresenter>(), DepositDetailsView {

    private lateinit var nameView: TextView
    private lateinit var balanceView: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Replaced as a whole on each load; the adapter reads it through a lambda, so it sees the new
     * list after notifyDataSetChanged.
     */
    private var rows = emptyList<TextRowsRecyclerAdapter.Row>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameView = view.findViewById(R.id.depositNameView)
        balanceView = view.findViewById(R.id.depositBalanceView)
        recyclerView = view.findViewById(R.id.depositHistoryRecyclerView)
        recyclerView.adapter = TextRowsRecyclerAdapter(this, { rows })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once nothing lies below, so loadMore fires on
                // each scroll callback while the bottom is reached and may come several times in a
                // row.
                if (!recyclerView.canScrollVertically(1)) presenter.loadMore()
            }
        })
        view.findViewById<View>(R.id.depositReplenishButton).setOnClickListener {
            // A missing account id becomes an empty string, while a missing customer id is put
            // into the bundle as null.
            val params = Bundle().putParamId(arguments?.getParamId().orEmpty())
                    .apply { putString(PARAM_CUSTOMER_ID, arguments?.getString(PARAM_CUSTOMER_ID)) }
            startDesignComponent("profile_account_deposit_replenish", params)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Missing ids reach the presenter as empty strings, never null.
        presenter.loadData(arguments?.getParamId().orEmpty(), arguments?.getString(PARAM_CUSTOMER_ID).orEmpty())
    }

    override fun onDataLoaded(viewState: DepositDetailsViewState) {
        val money = viewState.moneyFormat
        // Without a money format the raw double is shown, so 1500 reads as 1500.0 rather than a
        // formatted amount.
        val format = { amount: Double -> money?.format(amount) ?: amount.toString() }
        val dateFormat = DateTimeFormat.forPattern(getString(R.string.date_only_short_format))
        nameView.text = viewState.deposit.name
        balanceView.text = format(viewState.deposit.balance)
        rows = viewState.history.map {
            // An operation without a date gets an empty date cell.
            TextRowsRecyclerAdapter.Row(it.comment, it.date?.let(dateFormat::print).orEmpty(), format(it.amount))
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_account_deposit_details

    override fun getComponentName(): String = "profile_account_deposit_detail"

    companion object {
        /**
         * The replenishment fragment reads the customer id under this same key.
         */
        const val PARAM_CUSTOMER_ID = "customer_id"

        fun newInstance(screenName: String, bundle: Bundle? = null) = AccountDepositDetailsFragment().apply {
            // Bundle.putAll overwrites, so keys in the extra bundle win over the screen arguments
            // on a clash.
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}
