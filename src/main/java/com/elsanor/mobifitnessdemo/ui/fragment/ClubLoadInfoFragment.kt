/*
 * Asks the presenter for the club load once the screen is ready, then shows the returned load text
 * under a title picked by the spelling flag.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubLoadInfoView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "club_load" component: how full the default club is now.
 */
@AndroidEntryPoint
class ClubLoadInfoFragment : DesignMvpFragment<ClubLoadInfoView, ClubLoadInfoPresenter>(), ClubLoadInfoView {

    override fun getComponentName(): String = "club_load"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_club_load_info

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onLoadInfo(load: String, spelling: Int) {
        // A result that arrives without a view is dropped.
        val view = view ?: return
        // A spelling of 1 titles the value as free places, and any other value, for example 0 or
        // 2, titles it as the current load.
        view.findViewById<TextView>(R.id.clubLoadInfoTitle).text =
            spellingResHelper.getString(if (spelling == 1) R.string.club_free_places else R.string.current_club_load)
        view.findViewById<TextView>(R.id.clubLoadInfoValue).text = load
        withPalette(view)
    }

    companion object {
        fun newInstance(screen: String) = ClubLoadInfoFragment().apply { arguments = getArgBundle(screen) }
    }
}
