/*
 * Shows a fixed success confirmation after a salon record is made, reusing the club reserve
 * layout. onViewCreated binds the views and wires the close button to the records history screen.
 * onScreenReady then shows the close button and success card, hides the generic message, sets the
 * done text and starts the animations. It uses the generic presenter type and observes no streams,
 * so nothing on screen depends on data.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.databinding.DesignClubReserveBinding
import com.elsanor.mobifitnessdemo.databinding.DesignReserveSuccessViewBinding
import com.elsanor.mobifitnessdemo.mvp.MvpPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordsHistory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SalonSuccessRecordFragment : DesignMvpFragment<MvpView, MvpPresenter<MvpView>>() {

    private lateinit var reserveBinding: DesignClubReserveBinding
    /**
     * Both bindings wrap the same root view, so the success view's required ids must exist inside
     * the design_club_reserve hierarchy; otherwise bind throws.
     */
    private lateinit var reserveSuccessBinding: DesignReserveSuccessViewBinding

    override fun getComponentName() = "local/salon_success_record"

    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.design_club_reserve

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reserveBinding = DesignClubReserveBinding.bind(view)
        reserveSuccessBinding = DesignReserveSuccessViewBinding.bind(view)
        reserveBinding.reserveCloseButton.setOnClickListener {
            // Closing opens the records history screen rather than just finishing this activity.
            requireActivity().startDesignSalonRecordsHistory()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Visibility is set here on every screen-ready call instead of relying on the layout's
        // defaults.
        reserveBinding.reserveCloseButton.isVisible = true
        reserveBinding.successCardView.isVisible = true
        reserveBinding.reserveMessageView.isVisible = false
        reserveSuccessBinding.reserveSuccessMessageView.text =
            getString(R.string.schedule_pre_entry_register_done)
        startSuccessAnimation()
    }

    private fun startSuccessAnimation() {
        val animation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.success_reserve_fade_in_anim
        )
        // The fade-in applies only to the rounded background; the firework GIF loads separately
        // and is not animated by it.
        reserveSuccessBinding.roundedBackground.startAnimation(animation)

        val animationView = reserveSuccessBinding.fireworksAnimationView
        // Glide.with(this) ties the GIF load to the fragment's lifecycle, so the load stops when
        // the fragment is destroyed.
        Glide.with(this)
            .asGif()
            .load(R.drawable.reserve_success_anim_firework)
            .into(animationView)
    }

    companion object {
        fun newInstance(
            screen: String,
            bundle: Bundle? = null
        ) = SalonSuccessRecordFragment().apply {
            // Arguments are built as in the reschedule screen: the base screen bundle plus any
            // extra keys, with the extra bundle winning on equal keys.
            arguments = DesignFragment.getArgBundle(screen).apply {
                bundle?.let { putAll(it) }
            }
        }
    }
}
