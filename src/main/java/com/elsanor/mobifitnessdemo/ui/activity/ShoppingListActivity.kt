/*
 * Launches the shopping-list screen. getIntent packs one component entry keyed "shopping" whose
 * bundle carries the param id, and the class supplies a fixed title, navigation action and screen
 * name. With open set, FLAG_ACTIVITY_SINGLE_TOP makes Android reuse an instance already at the top
 * of the task instead of stacking a new one.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.provideComponentsInfo
import com.elsanor.mobifitnessdemo.utils.putParamId

class ShoppingListActivity : Hilt_ShoppingListActivity() {

    companion object {

        fun getIntent(
            activity: Activity,
            paramId: String = "",
            open: Boolean = false,
        ): Intent {
            val params = Bundle().putParamId(paramId)
            return Intent(activity, ShoppingListActivity::class.java)
                .provideComponentsInfo(mapOf("shopping" to params))
                .also { intent -> if (open) intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
        }
    }

    override fun getActivityTitle(): String {
        return getString(R.string.activity_label_shopping_list)
    }

    override fun getNavigationAction(): String {
        return "shopping"
    }

    override fun getScreenName(): String {
        return "shopping"
    }
}
