/*
 * Shows the image paths from the arguments in a pager, one image per page and fitted to the page,
 * starting at the given position. It has no presenter, so the paths and position are read from the
 * bundle that newInstance builds.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The photos given in the arguments, one a page, opened at the given one.
 */
@AndroidEntryPoint
class PhotoPagerFragment : DesignFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.photoPagerView)
        pager.adapter = ImagePagerAdapter().apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // A bundle without the paths key passes null to setItems.
            setItems(arguments?.getStringArrayList(PARAM_PATHS))
        }
        // The start page is set only on first creation, so a recreated view keeps the page the
        // ViewPager restores from its own saved state. getInt already gives 0 for a missing key,
        // and the elvis operator covers missing arguments, so both cases open the first photo.
        if (savedInstanceState == null) pager.currentItem = arguments?.getInt(PARAM_POSITION) ?: 0
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_photo_pager

    override fun getComponentName(): String = "local/photo_pager"

    companion object {
        private const val PARAM_PATHS = "paths"
        private const val PARAM_POSITION = "position"

        fun newInstance(screen: String, bundle: Bundle? = null) = PhotoPagerFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
