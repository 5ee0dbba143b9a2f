/*
 * Lists the customer's cards from the stored account settings, plus one extra row for the
 * temporary pass when the customer has one. onScreenReady rebuilds model and hasTemporaryPass from
 * accountPrefs and then tells the adapter to redraw. The adapter pulls its rows through rows() and
 * maps a tapped position back into model.items, so both must read the same state. A position past
 * the cards means the pass row.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserCardsViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignBarcode
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.TextRowsRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The customer's club cards, and the temporary pass when there is one; a tap shows the card or
 * the pass at the entrance.
 */
@AndroidEntryPoint
class UserCardsFragment : DesignFragment() {

    private var model = UserCardsViewState()
    private var hasTemporaryPass = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ::rows is handed over instead of a fixed list, so the adapter reads whatever model and
        // hasTemporaryPass hold when it asks.
        view.findViewById<RecyclerView>(R.id.simpleRecyclerView).adapter = TextRowsRecyclerAdapter(this, ::rows) { position ->
            val card = model.items.getOrNull(position)
            activity?.startDesignBarcode(card?.cardNumber, tempPass = card == null)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        val customer = accountPrefs.getSettings().customer
        model = UserCardsViewState(customer.customerCards.map {
            UserCardsViewState.Item(it.id, it.type, it.owner, it.cardNumber, it.factoryCard)
        }, isLoading = false)
        hasTemporaryPass = customer.temporaryPass
        // The safe calls make this a no-op if the view is already gone.
        view?.findViewById<RecyclerView>(R.id.simpleRecyclerView)?.adapter?.notifyDataSetChanged()
    }

    /**
     * Cards come first and the pass row comes last, so the pass always sits at the position the
     * click handler treats as a missing card.
     */
    private fun rows(): List<TextRowsRecyclerAdapter.Row> =
            model.items.map { TextRowsRecyclerAdapter.Row(it.cardNumber, it.owner) } +
                    listOfNotNull(TextRowsRecyclerAdapter.Row(getString(R.string.temporary_pass)).takeIf { hasTemporaryPass })

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_simple_list

    override fun getComponentName(): String = "my_cards"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle? = null) = UserCardsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}
