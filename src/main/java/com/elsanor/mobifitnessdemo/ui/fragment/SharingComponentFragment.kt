/*
 * Builds one button per share type the presenter reports after loadData in onScreenReady. Each
 * button's title comes from the titles map, and its tap starts sharing through the hosting
 * BaseActivity. showShareTypes rebuilds the whole row on each call and hides it when there is
 * nothing to show.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SharingComponentView
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.utils.share.ShareTarget
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "sharing" component: a button per network the franchise shares to, each sharing as the
 * share menu does.
 */
@AndroidEntryPoint
class SharingComponentFragment : DesignMvpFragment<SharingComponentView, SharingComponentPresenter>(),
    SharingComponentView {

    companion object {
        /**
         * Holds the seven supported share types. Keys are the Int values showShareTypes receives,
         * and getValue throws NoSuchElementException for a type not listed here.
         */
        private val titles = mapOf(
            ShareTarget.VK to R.string.share_vk,
            ShareTarget.FACEBOOK to R.string.share_facebook,
            ShareTarget.TWITTER to R.string.share_twitter,
            ShareTarget.INSTAGRAM to R.string.share_instagram,
            ShareTarget.TELEGRAM to R.string.share_telegram,
            ShareTarget.ODNOKLASSNIKI to R.string.share_odnoklassniki,
            ShareTarget.WHATSAPP to R.string.share_whatsapp
        )

        fun newInstance(screen: String) = SharingComponentFragment().apply {
            arguments = getArgBundle(screen)
        }
    }

    private lateinit var sharingContainer: LinearLayout

    override fun getComponentName(): String = "sharing"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_sharing

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharingContainer = view.findViewById(R.id.sharingContainer)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun showShareTypes(types: List<Int>) {
        // Clearing first makes a repeat call replace the buttons instead of appending a second
        // set.
        sharingContainer.removeAllViews()
        types.forEach { type ->
            sharingContainer.addView(withPalette(AppMaterialButton(requireContext()).apply {
                text = getString(titles.getValue(type))
                // Under an activity that is not a BaseActivity, the cast yields null and the tap
                // does nothing.
                setOnClickListener { (activity as? BaseActivity)?.startSharing(type) }
            }))
        }
        // An empty list hides the container, for example when the presenter sends no types.
        sharingContainer.isVisible = types.isNotEmpty()
    }
}
