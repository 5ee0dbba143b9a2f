/*
 * Shows the customer's referral data and lets them share the promo code. When the base class
 * reports the screen ready, the fragment asks the presenter to load. onDataLoaded then fills three
 * text views and decides whether the share button shows. The button reads the code back from the
 * promo code view, so it shares whatever text that view holds at the moment of the tap.
 * sharePromoCode is an extension on DesignFragment, so any design screen can call it.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsGettingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsGettingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PointsGettingViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import dagger.hilt.android.AndroidEntryPoint

/**
 * The referral program: the customer's promo code, the points a friend who joins with it brings,
 * and a button that shares it as plain text.
 */
@AndroidEntryPoint
class PointsGettingFragment : DesignMvpFragment<PointsGettingView, PointsGettingPresenter>(), PointsGettingView {

    private lateinit var textView: TextView
    private lateinit var friendPointsView: TextView
    private lateinit var promoCodeView: TextView
    private lateinit var shareButton: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textView = view.findViewById(R.id.pointsGettingTextView)
        friendPointsView = view.findViewById(R.id.pointsGettingFriendPointsView)
        promoCodeView = view.findViewById(R.id.pointsGettingPromoCodeView)
        shareButton = view.findViewById(R.id.pointsGettingShareButton)
        shareButton.setOnClickListener { sharePromoCode(promoCodeView.text.toString()) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(viewState: PointsGettingViewState) {
        textView.setTextOrHide(viewState.referralText)
        // A value of "0" becomes null and never reaches getString. For example, "50" becomes the
        // simple_share_text string formatted with 50.
        friendPointsView.setTextOrHide(viewState.friendPoints.takeIf { it != "0" }
                ?.let { getString(R.string.simple_share_text, it) })
        promoCodeView.setTextOrHide(viewState.promoCode?.code)
        // Sharing is offered only when there is a promo code, which is the same case in which the
        // code view gets non-null text.
        shareButton.isVisible = viewState.promoCode != null
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_points_getting

    override fun getComponentName(): String = "referral_program"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle? = null) = PointsGettingFragment().apply {
            // Entries of the optional bundle are copied over the base arguments with
            // Bundle.putAll. A key present in both keeps the bundle's value.
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}

/**
 * Hands a promo code to whatever app the user picks to send it.
 */
internal fun DesignFragment.sharePromoCode(code: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, code)
    startActivity(Intent.createChooser(intent, null))
}
