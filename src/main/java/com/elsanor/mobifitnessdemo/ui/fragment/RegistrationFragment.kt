/*
 * Drives the registration screen: it renders a customer form from a scheme held in the view model,
 * collects what the user enters and sends a registration request with a card number. onViewCreated
 * binds the views, wires the listeners and builds the fields helper. onScreenReady renders the
 * current model, then asks the presenter to load data, and onDataLoaded replaces the model and
 * renders again. Date and gender dialog results are passed back to the fields helper. When
 * registration succeeds, the host activity finishes with a result code chosen by the model.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.CustomerFieldsHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import javax.inject.Inject

class RegistrationFragment : Hilt_RegistrationFragment<RegistrationFormView, RegistrationFormPresenter>(),
    RegistrationFormView,
    DatePickerDialogFragment.OnFragmentListener,
    SingleChoiceDialogFragment.OnFragmentListener {
    companion object {
        private const val PARAM_CARD = "card"

        /**
         * The caller's bundle is merged over the base arguments, so any caller key with the same
         * name replaces the base value.
         */
        fun newInstance(screenName: String, bundle: Bundle?) = RegistrationFragment().apply {
            val argBundle = DesignFragment.getArgBundle(screenName)
            bundle?.let { argBundle.putAll(it) }
            arguments = argBundle
        }

        /**
         * The card key is written even when card is null, and reading it back then gives null,
         * which lets the primaryCard fallback apply.
         */
        fun withCard(bundle: Bundle? = null, card: String?) =
            (bundle ?: Bundle()).apply { putString(PARAM_CARD, card) }
    }

    @Inject
    lateinit var serviceManager: ServiceManager

    /**
     * Starts default-constructed so applyViewModelData can render before loadData returns, and is
     * replaced whole in onDataLoaded.
     */
    private var model = RegistrationFormViewModel()
    private lateinit var customerFieldsHelper: CustomerFieldsHelper

    private lateinit var registrationPersonalInfoGroup: View
    private lateinit var registrationPassportInfoGroup: View
    private lateinit var registrationContinueButton: View

    private lateinit var rulesContainer: View
    private lateinit var adCheckBoxView: AppIconCheckableView
    private lateinit var adLinkView: AppTextView4

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registrationPersonalInfoGroup = view.findViewById(R.id.registrationPersonalInfoGroup)
        registrationPassportInfoGroup = view.findViewById(R.id.registrationPassportInfoGroup)
        registrationContinueButton = view.findViewById(R.id.registrationContinueButton)

        rulesContainer = view.findViewById(R.id.rules_container)
        adCheckBoxView = view.findViewById(R.id.ad_policy_checkbox)
        adLinkView = view.findViewById(R.id.ad_policy_link_view)

        registrationContinueButton.setOnClickListener {
            onContinueButtonClicked()
        }

        // The form's current field data is sent to the presenter before the marketing flag
        // changes.
        adCheckBoxView.setCheckedChangeListener { isChecked ->
            presenter.updateCustomer(currentCustomer)
            presenter.setMarketingAccept(isChecked)
        }

        adLinkView.setOnClickListener {
            val url = franchisePrefs.customerScheme.fields.marketingAccept.url
            activity?.startWebExternal(url)
        }

        // Only the CARD field gets custom apply logic: it shows the argument card if one was
        // passed, otherwise primaryCard, and the !! throws when that is null.
        customerFieldsHelper = CustomerFieldsHelper(this, view) { field ->
            when (field.infoId) {
                InfoId.CARD -> {
                    field.setApplyData {
                        val card = arguments?.getString(PARAM_CARD) ?: it.primaryCard!!
                        field.field.setText(card)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The current model is rendered first, so the form is laid out before the loaded data arrives.
     */
    override fun onScreenReady() {
        super.onScreenReady()

        applyViewModelData()
        presenter.loadData()
    }

    /**
     * The visibility flags are read after updateData, because the helper works them out from the
     * scheme it has just received.
     */
    private fun applyViewModelData() {
        customerFieldsHelper.updateData(model.scheme, model.customer)
        registrationPersonalInfoGroup.isVisible = customerFieldsHelper.hasPersonalFields
        registrationPassportInfoGroup.isVisible = customerFieldsHelper.hasPassportFields
        rulesContainer.isVisible = model.scheme.isMarketingEnabled
    }

    override fun onDataLoaded(data: RegistrationFormViewModel) {
        model = data
        applyViewModelData()
    }

    override val currentCustomer: Customer get() = customerFieldsHelper.customerWithFieldsData

    /**
     * A failed field check stops here without sending anything to the presenter.
     */
    private fun onContinueButtonClicked() {
        if (!customerFieldsHelper.checkFields()) return

        // marketingAccept is taken from the model, not from the form, and replaces the value in
        // the copied customer.
        val customer = customerFieldsHelper.customerWithFieldsData.copy(marketingAccept = model.marketingAccept)

        // An argument card wins, so withCard(card = "123") sends "123" even if the user edited the
        // card field.
        val card = arguments?.getString(PARAM_CARD) ?: customer.primaryCard!!

        presenter.register(card, customer)
    }

    override fun onDatePickerResult(year: Int, month: Int, dayOfMonth: Int, requestCode: Int) {
        customerFieldsHelper.handleDatePickerResult(year, month, dayOfMonth, requestCode)
    }

    override fun onSingleChoiceDialogResult(requestCode: Int, which: Int) {
        customerFieldsHelper.handleGenderPickerResult(requestCode, which)
    }

    override fun onRegisterSuccess() {
        // Nothing happens while detached from an activity, including the push token update.
        // RESULT_FIRST_USER is returned when the model has welcome screen info, and RESULT_OK
        // otherwise.
        activity?.let {
            serviceManager.schedulePushMessagingTokenUpdate()
            it.setResult(if (model.hasWelcomeScreenInfo) Activity.RESULT_FIRST_USER else Activity.RESULT_OK)
            it.finish()
        }
    }

    /**
     * The variant is ignored, so each variant gets the same layouts.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_registration_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_registration_cards

    override fun getComponentName() = "registration"
}
