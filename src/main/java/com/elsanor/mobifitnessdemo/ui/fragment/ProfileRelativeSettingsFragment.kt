/*
 * Rebuilds two hand-filled containers, deposits and relatives, from each
 * ProfileRelativeSettingsViewState the presenter delivers. Every onDataLoaded clears both
 * containers and inflates fresh rows, so old rows and their listeners never outlive a load.
 * Deposit rows and relative names open other profile components by id. Each relative's switch
 * reports changes to presenter.onDepositAccessChanged.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRelativeSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ProfileRelativeSettingsViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileComponent
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import dagger.hilt.android.AndroidEntryPoint

/**
 * The relatives linked to the customer's account: a tap on one opens the relative's profile, its
 * switch lets it pay from the customer's deposits, which are listed above with their balances; a
 * tap on a deposit opens its details.
 */
@AndroidEntryPoint
class ProfileRelativeSettingsFragment : DesignMvpFragment<ProfileRelativeSettingsView, ProfileRelativeSettingsPresenter>(),
        ProfileRelativeSettingsView {

    /**
     * The deposits heading, shown only while there is at least one deposit.
     */
    private lateinit var depositsView: TextView
    private lateinit var depositsContainer: ViewGroup
    private lateinit var relativesView: ViewGroup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        depositsView = view.findViewById(R.id.relativesDepositsView)
        depositsContainer = view.findViewById(R.id.relativesDepositsContainer)
        relativesView = view.findViewById(R.id.relativesContainer)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    /**
     * Called once per presenter delivery. Because the containers are emptied first, calling it
     * twice does not duplicate rows.
     */
    override fun onDataLoaded(viewState: ProfileRelativeSettingsViewState) {
        val money = viewState.moneyFormat
        depositsView.isVisible = viewState.deposits.isNotEmpty()
        depositsContainer.removeAllViews()
        viewState.deposits.forEach { deposit ->
            val row = LayoutInflater.from(depositsContainer.context).inflate(R.layout.item_profile_deposit, depositsContainer, false) as TextView
            // When the view state has no moneyFormat, the balance's plain toString is shown
            // instead of a formatted amount.
            row.text = getString(R.string.payment_deposit_item, deposit.name, money?.format(deposit.balance) ?: deposit.balance.toString())
            // Opens the deposit's detail component with the deposit id as its parameter.
            row.setOnClickListener { startDesignProfileComponent("profile_account_deposit_detail", deposit.id) }
            depositsContainer.addView(row)
        }
        relativesView.removeAllViews()
        viewState.relatives.forEach { relative ->
            val row = LayoutInflater.from(relativesView.context).inflate(R.layout.item_profile_relative, relativesView, false)
            // Null name parts are dropped before joining. First name only gives just the first
            // name with no trailing space, and both null give an empty string.
            row.findViewById<TextView>(R.id.relativeNameView).text = listOfNotNull(relative.firstName, relative.lastName).joinToString(" ")
            row.findViewById<TextView>(R.id.relativeRelationView).setTextOrHide(relative.relation)
            // Only the name view opens the relative's profile, so tapping the switch does not
            // navigate.
            row.findViewById<View>(R.id.relativeNameView).setOnClickListener { startDesignProfileComponent("profile", relative.id) }
            row.findViewById<SwitchCompat>(R.id.relativeDepositAccessView).apply {
                // The checked state is set before the listener is attached. This keeps the initial
                // state from being reported to the presenter as a change made by the user.
                isChecked = relative.depositAccess
                // Fires on every user toggle with the relative's id and the new state. Any undo on
                // failure is the presenter's job.
                setOnCheckedChangeListener { _, checked -> presenter.onDepositAccessChanged(relative.id, checked) }
            }
            relativesView.addView(row)
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_relative_settings

    override fun getComponentName(): String = "profile_relative_settings"

    companion object {

        /**
         * The bundle defaults to null, so callers with only a screen name can omit it.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null) = ProfileRelativeSettingsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}
