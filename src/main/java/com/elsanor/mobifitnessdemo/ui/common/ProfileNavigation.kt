package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsanor.mobifitnessdemo.utils.putParamId

/**
 * Opens one of the profile's components (profile_edit, profile_membership_detail…) in the Design
 * shell, for the id given; ComponentProviderImpl knows each by its name.
 */
fun Fragment.startDesignProfileComponent(component: String, paramId: String = "") {
    startDesignComponent(component, Bundle().putParamId(paramId))
}
