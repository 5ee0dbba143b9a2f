package com.elsanor.mobifitnessdemo.ui.activity

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * The achievements screen: the weight, the body mass index with its help, and the heart rate
 * zones. When the design scheme has no such screen, the local components are shown one under
 * another.
 */
@AndroidEntryPoint
class AchievementsActivity : Hilt_AchievementsActivity() {

    override fun getScreenName(): String = SCREEN

    override fun getActivityTitle(): String? = super.getActivityTitle() ?: getString(R.string.achievements_title)

    override fun populateFrameWithComponents(list: List<ComponentDetails>) {
        super.populateFrameWithComponents(list.ifEmpty {
            COMPONENTS.mapIndexedNotNull { index, id -> getComponentDetails(SCREEN, ComponentInfo(id, null, index, emptyMap())) }
        })
    }

    companion object {
        private const val SCREEN = "achievements"
        private val COMPONENTS = listOf(
            "local/achievements_weight_chart", "local/achievements_imt_calculator",
            "local/achievements_imt", "local/achievements_pulse"
        )
    }
}
