package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * What customers wrote about a salon master (the id param) of a club; its presenter is a
 * SalonStaffCommentsPresenter.
 */
@AndroidEntryPoint
class SalonStaffCommentsFragment : InstructorCommentsFragment() {

    override fun getComponentName(): String = "salon_staff_comments"

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null) = SalonStaffCommentsFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
