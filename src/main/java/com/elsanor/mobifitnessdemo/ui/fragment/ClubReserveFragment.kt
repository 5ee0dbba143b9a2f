/*
 * Starts a reservation for the param id as soon as the screen is ready, then switches one layout
 * between two outcomes. Two bindings are taken from the same root view, one for the reserve frame
 * and one for the success card inside it. Both bindings must exist before onReserved or
 * onReserveFailed runs. Each outcome shows the close button, which finishes the activity, together
 * with either the success card, with its fade-in and fireworks gif, or the error message.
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
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * Books a class and shows how it went: the success card, or the reason it was refused.
 */
@AndroidEntryPoint
class ClubReserveFragment : DesignMvpFragment<ClubReserveView, ClubReservePresenter>(), ClubReserveView {

    /**
     * Both bindings are set in onViewCreated, and a presenter callback before that would throw on
     * an uninitialised lateinit.
     */
    private lateinit var reserveBinding: DesignClubReserveBinding
    private lateinit var reserveSuccessBinding: DesignReserveSuccessViewBinding

    override fun getComponentName(): String = "local/reserve"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_club_reserve

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reserveBinding = DesignClubReserveBinding.bind(view)
        reserveSuccessBinding = DesignReserveSuccessViewBinding.bind(view)
        reserveBinding.reserveCloseButton.setOnClickListener { activity?.finish() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing param id is sent as an empty string rather than skipped.
        presenter.reserve(arguments?.getParamId().orEmpty())
    }

    override fun onReserved() {
        reserveBinding.reserveCloseButton.isVisible = true
        reserveBinding.successCardView.isVisible = true
        reserveBinding.reserveMessageView.isVisible = false
        reserveSuccessBinding.reserveSuccessMessageView.text = getString(R.string.schedule_pre_entry_register_done)
        reserveSuccessBinding.roundedBackground.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.success_reserve_fade_in_anim)
        )
        // Glide is tied to this fragment, so the gif load follows the fragment's lifecycle.
        Glide.with(this).asGif().load(R.drawable.reserve_success_anim_firework).into(reserveSuccessBinding.fireworksAnimationView)
    }

    override fun onReserveFailed(throwable: Throwable) {
        reserveBinding.reserveCloseButton.isVisible = true
        reserveBinding.successCardView.isVisible = false
        reserveBinding.reserveMessageView.isVisible = true
        // The text for the throwable comes from ErrorUtils, through this fragment's
        // spellingResHelper.
        reserveBinding.reserveMessageView.text = ErrorUtils.getErrorMessageText(throwable, spellingResHelper)
    }

    companion object {
        fun newInstance(screenName: String, bundle: Bundle? = null) = ClubReserveFragment().apply {
            // Entries of the extra bundle override the screen-name bundle's keys when the two
            // collide.
            arguments = DesignFragment.getArgBundle(screenName).apply { bundle?.let { putAll(it) } }
        }
    }
}
