/*
 * Edits the promo code of the payment named by the param id and confirms it. Unlike the other
 * screens, loading starts in onViewCreated. The presenter fills the field through showPromoCode.
 * The confirm button sends the field's text to the presenter, which answers either
 * showPromoCodeEmpty (a snackbar) or onPromoCodeConfirmed (the activity finishes).
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PromoCodeEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PromoCodeEditView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "payment_promocode_confirmation" component: the promo code of the payment and the button
 * that hands it to the payment form.
 */
@AndroidEntryPoint
class PromoCodeEditFragment : DesignMvpFragment<PromoCodeEditView, PromoCodeEditPresenter>(), PromoCodeEditView {

    companion object {
        fun newInstance(screen: String, bundle: Bundle?) = PromoCodeEditFragment().apply {
            // getArgBundle is reached through the inherited companion scope. Keys from the extra
            // bundle override those of the same name, and a null bundle adds nothing.
            arguments = getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    private lateinit var promoCodeEditText: EditText

    override fun getComponentName(): String = "payment_promocode_confirmation"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_promo_code_edit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promoCodeEditText = view.findViewById(R.id.promoCodeEditText)
        view.findViewById<View>(R.id.promoCodeConfirmButton).setOnClickListener {
            // The text is read at click time; deciding whether it is empty is the presenter's job.
            presenter.onConfirmClicked(promoCodeEditText.text.toString())
        }
        // Runs on every view creation, not in onScreenReady.
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun showPromoCode(promoCode: String) {
        // Replaces whatever is in the field.
        promoCodeEditText.setText(promoCode)
    }

    override fun showPromoCodeEmpty() {
        showSnackbar(R.string.promo_code_empty)
    }

    override fun onPromoCodeConfirmed() {
        // Closes the hosting activity; nothing happens if the fragment is detached.
        activity?.finish()
    }
}
