/*
 * Lists the customer's referral code strings, taken from the stored account settings, with no
 * presenter involved. onScreenReady copies the codes into `codes` and refreshes the list. The
 * adapter rebuilds its rows from `codes` every time it asks, so only that field has to change. A
 * tap passes the code at the tapped index to sharePromoCode.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.TextRowsRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The customer's promo codes, as the account settings last loaded hold them; a tap shares one.
 */
@AndroidEntryPoint
class ReferralCodeListFragment : DesignFragment() {

    private var codes = emptyList<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every row pairs a code with the same share label. The trailing lambda gets the tapped
        // index into `codes`.
        view.findViewById<RecyclerView>(R.id.simpleRecyclerView).adapter = TextRowsRecyclerAdapter(
                this, { codes.map { TextRowsRecyclerAdapter.Row(it, getString(R.string.share_promo_code)) } }
        ) { sharePromoCode(codes[it]) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Re-read on each onScreenReady, so codes saved while the screen was away appear on
        // return.
        codes = accountPrefs.getSettings().customer.referralCodes.map { it.code }
        // When the view no longer exists, the chain yields null and no refresh happens.
        view?.findViewById<RecyclerView>(R.id.simpleRecyclerView)?.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_simple_list

    override fun getComponentName(): String = "my_promocodes"

    companion object {

        fun newInstance(screenName: String) = ReferralCodeListFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
