/*
 * Drives the profile-completion form through a CustomerFieldsHelper built over the fragment's
 * view. The helper holds the fields, checks them and builds the customer to save. The presenter's
 * onDataLoaded hands it the scheme and the customer. After that, the personal and passport groups
 * show only if the helper reports fields for them. The date and gender pickers report back through
 * the two listener interfaces, and their results are forwarded to the helper with their request
 * codes.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.CustomerFieldsHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "profile_fields_refill" component: after a login, the customer fills in the profile fields
 * that the franchise's scheme asks for, on the registration form, and saves them to the account;
 * the screen then closes with RESULT_OK.
 */
@AndroidEntryPoint
class ProfileFieldsRefillingFragment : DesignMvpFragment<ProfileRefillingView, ProfileRefillingPresenter>(),
    ProfileRefillingView,
    DatePickerDialogFragment.OnFragmentListener,
    SingleChoiceDialogFragment.OnFragmentListener {

    companion object {
        fun newInstance(screen: String) = ProfileFieldsRefillingFragment().apply {
            arguments = getArgBundle(screen)
        }
    }

    private lateinit var customerFieldsHelper: CustomerFieldsHelper

    override fun getComponentName(): String = "profile_fields_refill"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_registration_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_registration_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customerFieldsHelper = CustomerFieldsHelper(this, view)
        // The registration layout's rules section is hidden because this form reuses that layout
        // without it.
        view.findViewById<View>(R.id.rules_container).isVisible = false
        view.findViewById<View>(R.id.registrationContinueButton).setOnClickListener {
            // Nothing is sent while checkFields returns false.
            if (customerFieldsHelper.checkFields()) presenter.save(customerFieldsHelper.customerWithFieldsData)
        }
        // Loads only on a first creation. After recreation from saved state, no load is requested,
        // so the fields are not refilled from the account.
        if (savedInstanceState == null) presenter.loadData()
    }

    override fun onDataLoaded(customer: Customer, scheme: CustomerScheme) {
        // A result that arrives after the view is gone is ignored.
        val view = view ?: return
        customerFieldsHelper.updateData(scheme, customer)
        view.findViewById<View>(R.id.registrationPersonalInfoGroup).isVisible = customerFieldsHelper.hasPersonalFields
        view.findViewById<View>(R.id.registrationPassportInfoGroup).isVisible = customerFieldsHelper.hasPassportFields
    }

    override fun onSaveSuccess() {
        activity?.run {
            // RESULT_OK is set before finish, so the caller receives it with the finished
            // activity.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDatePickerResult(year: Int, month: Int, dayOfMonth: Int, requestCode: Int) {
        customerFieldsHelper.handleDatePickerResult(year, month, dayOfMonth, requestCode)
    }

    override fun onSingleChoiceDialogResult(requestCode: Int, which: Int) {
        customerFieldsHelper.handleGenderPickerResult(requestCode, which)
    }
}
