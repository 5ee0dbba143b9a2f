/*
 * Tells the user the gift certificate is active, and its single button closes the screen.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Says the gift certificate is active; the button closes the screen.
 */
@AndroidEntryPoint
class GiftCertificateActivationSuccessFragment : DesignFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes the whole activity. Nothing happens if the fragment is detached.
        view.findViewById<View>(R.id.certificateSuccessDoneButton).setOnClickListener { activity?.finish() }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_gift_certificate_activation_success

    override fun getComponentName(): String = "profile_certificate_activation_success"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle? = null) = GiftCertificateActivationSuccessFragment().apply {
            // The caller's bundle, if any, is copied over the screen arguments.
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}
