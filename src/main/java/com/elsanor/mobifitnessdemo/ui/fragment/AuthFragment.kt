/*
 * Runs the phone sign-in screen: it shows a model pushed by the presenter, collects a phone number
 * and rule consents, and sends the user to an ingoing or outgoing confirmation flow. onScreenReady
 * asks the presenter to load data. Each onDataLoaded stores the model and runs the
 * StateActionHolder picked by the model's state string, which sets the visible groups, method
 * buttons and rule checkboxes. Checkbox toggles and country picks go back to the presenter, typing
 * re-checks button enablement, and method taps either call presenter.recoverAccount or start the
 * outgoing screen. Results of started screens return through onActivityResult, keyed by the
 * REQUEST_ constants.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RulesType
import com.elsanor.mobifitnessdemo.mvp.view.AuthView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAuthOutgoing
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.common.startDesignRefilling
import com.elsanor.mobifitnessdemo.ui.common.startDesignRegistration
import com.elsanor.mobifitnessdemo.ui.common.startDesignRegistrationWelcome
import com.elsanor.mobifitnessdemo.ui.common.startDesignSmsCode
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.ProfileUtils
import com.elsanor.mobifitnessdemo.utils.SimpleTextWatcher

/**
 * Serves as the AuthView for AuthPresenter and as the listener the country bottom sheet calls back
 * through onSingleChoiceDialogResult.
 */
class AuthFragment : Hilt_AuthFragment<AuthView, AuthPresenter>(), AuthView,
    CountrySelectionBottomSheetDialogFragment.OnFragmentListener {

    /**
     * Any variant other than "main2" gets the first canvas layout, e.g. an unknown "main3"
     * resolves to component_auth_1_canvas.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return when (variant) {
            VARIANT_MAIN_1 -> R.layout.component_auth_1_canvas
            VARIANT_MAIN_2 -> R.layout.component_auth_2_canvas
            else -> R.layout.component_auth_1_canvas
        }
    }

    /**
     * Mirrors getCanvasLayoutId for the cards layouts, with the same fallback to the first layout.
     */
    override fun getCardsLayoutId(variant: String): Int {
        return when (variant) {
            VARIANT_MAIN_1 -> R.layout.component_auth_1_cards
            VARIANT_MAIN_2 -> R.layout.component_auth_2_cards
            else -> R.layout.component_auth_1_cards
        }
    }

    companion object {

        /**
         * onActivityResult dispatches on these request codes, so they must stay distinct from each
         * other.
         */
        private const val REQUEST_SEND_SMS = 1
        private const val REQUEST_REGISTRATION = 2
        private const val REQUEST_WELCOME_SCREEN = 3
        private const val REQUEST_CHANGE_CLUB = 4
        private const val REQUEST_UPDATE_PROFILE = 5
        private const val REQUEST_OUTGOING_AUTH = 6
        /**
         * Id handed to the country sheet and matched again in onSingleChoiceDialogResult.
         */
        private const val DIALOG_COUNTRY = 1
        /**
         * Variant keys matched by the two layout getters.
         */
        private const val VARIANT_MAIN_1 = "main1"
        private const val VARIANT_MAIN_2 = "main2"

        /**
         * Use this instead of the bare constructor so the screen name is set in the arguments
         * through DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String): AuthFragment {
            val fragment = AuthFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }

    /**
     * Latest model from the presenter, replaced whole by onDataLoaded; it starts as
     * AuthViewModel.EMPTY so listeners and link taps that read it before the first load see
     * defaults.
     */
    private var model: AuthViewModel = AuthViewModel.EMPTY
    /**
     * Built from the prefix and input views of authPhoneField; it supplies validity plus the
     * digits-only and formatted forms of the phone, and updateForPhoneState re-masks it from the
     * model.
     */
    private lateinit var phoneFieldController: PhoneFieldController
    private lateinit var authProgressBar: ProgressBar
    private lateinit var authTitleView: TextView
    private lateinit var authClubField: AppUnderlinedTextView
    private lateinit var authClubGroup: Group

    /**
     * These lateinit views are bound in onViewCreated or initViews; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var availableMethods: TextView
    private lateinit var ingoingCall: Button
    private lateinit var ingoingSms: Button
    private lateinit var ingoingWhatsApp: Button
    private lateinit var outgoingCall: Button
    private lateinit var outgoingTelegram: Button
    private lateinit var outgoingWhatsapp: Button

    private lateinit var authRegistrationContainer: View

    private lateinit var authPhoneField: AppPrefixedEditTextLayout
    private lateinit var authPhoneGroup: Group


    private lateinit var authAcceptRulesLayout: View
    private lateinit var authRegistrationLinkView: TextView
    private lateinit var choseAllLayout: View
    private lateinit var privacyPolicyLayout: View
    private lateinit var confidentialityPolicyLayout: View
    private lateinit var clubRulesLayout: View
    private lateinit var offerLayout: View

    /**
     * Toggling this box reports RulesType.ALL to the presenter rather than setting the other boxes
     * here.
     */
    private lateinit var choseAllCheckbox: AppIconCheckableView

    private lateinit var privacyPolicyCheckbox: AppIconCheckableView

    private lateinit var confidentialityPolicyCheckbox: AppIconCheckableView

    private lateinit var clubRulesCheckbox: AppIconCheckableView

    private lateinit var offerCheckbox: AppIconCheckableView
    private lateinit var privacyPolicyLinkView: TextView
    private lateinit var confidentialityPolicyLinkView: TextView
    private lateinit var clubRulesLinkView: TextView
    private lateinit var offerLinkView: TextView


    /**
     * Snackbar last shown for a rules error, kept so showSingleSnackbar can tell whether a message
     * is still shown or queued.
     */
    private var currentSnackbar: Snackbar? = null


    /**
     * Fixed component key returned to the base class.
     */
    override fun getComponentName(): String
        = "authorization"

    /**
     * Класс предназначен для описания всех для каждого состояния экрана. Инкапсулирует все необходимые действия по отношению к определенному состоянию экрана
     */
    data class StateActionHolder(
        val state: String,
        /**
         * Лямбда функция для обновления состояния полей
         * Обновление происходит после загрузки данных
         */
        val updateState: () -> Unit,
        /**
         * лямда функция для обновления кнопки "Отправить"
         * В некоторых состояниях кнопка меняет состояние в зависимости от корректности ввода
         */
        val updateSendButton: () -> Unit = {},
        /**
         * Функция подтверждения, использующаяся только для состояния "state_form_ingoing"
         */
        val confirm: (String) -> Unit = {},
    )

    /**
     * Maps each model state string to its handlers. Both form states share showAuthState and
     * differ only in which button group updateSendButton touches. Only "state_form_ingoing" sets
     * confirm, so an ingoing method tap in any other state does nothing past the rules check.
     */
    private val stateUpdaterMap: Map<String, StateActionHolder> = mapOf(
        "state_no_variants" to StateActionHolder(
            state = "state_no_variants",
            updateState = ::showNoAuthTypesState,
        ),
        "state_prepare" to StateActionHolder(
            state = "state_prepare",
            updateState = ::showPreparingState,
        ),
        "state_form_ingoing" to StateActionHolder(
            state = "state_form_ingoing",
            updateState = ::showAuthState,
            updateSendButton = { updateSendButton("state_form_ingoing") },
            confirm = { confirmIngoing(it) }
        ),
        "state_form_outgoing" to StateActionHolder(
            state = "state_form_outgoing",
            updateState = ::showAuthState,
            updateSendButton = { updateSendButton("state_form_outgoing") },
        ),
    )

    /**
     * The KeyboardHelper is set up with this fragment as both target and lifecycle owner, and the
     * instance is not kept in a field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardHelper()
            .setFragment(this)
            .setLifecycleOwner(this)
    }

    /**
     * Binds every view, builds the phone controller, then wires listeners; the controller must
     * exist before initListeners because the text watcher reads it on each edit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        authRegistrationContainer = view.findViewById(R.id.authRegistrationContainer)
        authPhoneField = view.findViewById(R.id.authPhoneField)
        authClubField = view.findViewById(R.id.authClubField)
        authRegistrationLinkView = view.findViewById(R.id.authRegistrationLinkView)

        choseAllLayout = view.findViewById(R.id.chose_all_layout)
        privacyPolicyLayout = view.findViewById(R.id.privacy_policy_layout)
        confidentialityPolicyLayout = view.findViewById(R.id.confidentiality_policy_layout)
        clubRulesLayout = view.findViewById(R.id.club_rules_layout)
        offerLayout = view.findViewById(R.id.offer_layout)

        choseAllCheckbox = view.findViewById(R.id.chose_all_checkbox)
        privacyPolicyCheckbox = view.findViewById(R.id.privacy_policy_checkbox)
        confidentialityPolicyCheckbox = view.findViewById(R.id.confidentiality_policy_checkbox)
        clubRulesCheckbox = view.findViewById(R.id.clubRulesCheckbox)
        offerCheckbox = view.findViewById(R.id.offer_link_view_checkbox)

        privacyPolicyLinkView = view.findViewById(R.id.authRulesLinkView)
        confidentialityPolicyLinkView = view.findViewById(R.id.confidentiality_policy_link_view)
        clubRulesLinkView = view.findViewById(R.id.clubRulesLinkView)
        offerLinkView = view.findViewById(R.id.offer_link_view)

        authTitleView = view.findViewById(R.id.authTitleView)

        authClubGroup = view.findViewById(R.id.authClubGroup)

        authAcceptRulesLayout = view.findViewById(R.id.rules_layout)

        authProgressBar = view.findViewById(R.id.authProgressBar)

        authPhoneGroup = view.findViewById(R.id.authPhoneGroup)

        // Must follow the binding of authPhoneField, since the controller takes that layout's
        // prefix and field views.
        phoneFieldController = PhoneFieldController(authPhoneField.prefixView, authPhoneField.fieldView)

        initViews(view)
        initListeners()
    }

    /**
     * Binds the method buttons and the methods caption; showAuthState later detaches these buttons
     * and re-adds them to its containers.
     */
    private fun initViews(view: View) {
        authProgressBar = view.findViewById(R.id.authProgressBar)

        ingoingCall = view.findViewById(R.id.ingoing_call)
        ingoingSms = view.findViewById(R.id.ingoing_sms)
        ingoingWhatsApp = view.findViewById(R.id.ingoing_whatsapp)
        outgoingCall = view.findViewById(R.id.outgoing_call)
        outgoingTelegram = view.findViewById(R.id.outgoing_telegram)
        outgoingWhatsapp = view.findViewById(R.id.outgoing_whatsapp)
        availableMethods = view.findViewById(R.id.available_methods)
    }

    /**
     * Wires phone typing, the country prefix and the club field, then the rule checkboxes.
     */
    private fun initListeners() {
        authPhoneField.fieldView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Each edit re-checks the buttons through the holder for the current model state;
                // states without updateSendButton use the empty default, so typing in
                // "state_prepare" changes nothing.
                getStateActionHolder(model.state).updateSendButton.invoke()
            }
        })

        // The chosen country comes back through onSingleChoiceDialogResult.
        authPhoneField.setOnPrefixClickListener {
            showSelectCountry()
        }

        authClubField.setOnClickListener {
            onChooseClubClicked()
        }

        initRulesListeners()


        currentSnackbar?.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                currentSnackbar = null
            }
        })
    }

    /**
     * Checks enabled rules in a fixed order (privacy, confidentiality, club rules, offer) and
     * stops at the first enabled but unchecked one, showing its message. Example: club rules and
     * offer both enabled and unchecked gives only the club rules message and false. Disabled rules
     * never block, so with no rule enabled the result is true.
     */
    private fun isAllRulesChecked(): Boolean {
        if (model.isPrivacyPolicyEnabled && !model.isPrivacyPolicyChecked) {
            showSingleSnackbar(R.string.screen_auth_rules_personal_data_errors)
            return false
        }
        if (model.isConfidentialityPolicyEnabled && !model.isConfidentialityPolicyChecked) {
            showSingleSnackbar(R.string.screen_auth_rules_policy_errors)
            return false
        }
        if (model.isClubRulesEnabled && !model.isClubRulesChecked) {
            showSingleSnackbar(R.string.screen_auth_rules_club_errors)
            return false
        }
        if (model.isOfferEnabled && !model.isOfferChecked) {
            showSingleSnackbar(R.string.screen_auth_rules_offer_errors)
            return false
        }

        return true
    }

    /**
     * A new snackbar is made only when none exists or the last one is no longer shown or queued,
     * so quick repeated taps give one message instead of a queue.
     */
    private fun showSingleSnackbar(messageRes: Int) {
        if (currentSnackbar == null || !currentSnackbar!!.isShownOrQueued) {
            currentSnackbar = Snackbar.make(requireView(), messageRes, Snackbar.LENGTH_SHORT)
            currentSnackbar?.show()
        }
    }

    /**
     * Each box hides the keyboard, then reports its new checked value with its RulesType to the
     * presenter; the checked states shown afterwards come from the model in updateForPhoneState.
     */
    private fun initRulesListeners() {
        choseAllCheckbox.setCheckedChangeListener {
            view?.let { KeyboardHelper.hideKeyboard(it) }
            presenter.setRuledAccepted(it, RulesType.ALL)
        }
        privacyPolicyCheckbox.setCheckedChangeListener {
            view?.let { KeyboardHelper.hideKeyboard(it) }
            presenter.setRuledAccepted(it, RulesType.PRIVACY_POLICY)
        }
        confidentialityPolicyCheckbox.setCheckedChangeListener {
            view?.let { KeyboardHelper.hideKeyboard(it) }
            presenter.setRuledAccepted(it, RulesType.CONFIDENTIALITY_POLICY)
        }
        clubRulesCheckbox.setCheckedChangeListener {
            view?.let { KeyboardHelper.hideKeyboard(it) }
            presenter.setRuledAccepted(it, RulesType.CLUB_RULES)
        }
        offerCheckbox.setCheckedChangeListener {
            view?.let { KeyboardHelper.hideKeyboard(it) }
            presenter.setRuledAccepted(it, RulesType.OFFER)
        }

        // Link taps read the URL from the model at tap time, so they follow the most recently
        // loaded data.
        privacyPolicyLinkView.setOnClickListener {
            onRulesLinkClicked(model.privacyPolicyUrl)
        }

        confidentialityPolicyLinkView.setOnClickListener {
            onRulesLinkClicked(model.confidentialityPolicyUrl)
        }

        clubRulesLinkView.setOnClickListener {
            onRulesLinkClicked(model.clubRulesUrl)
        }

        offerLinkView.setOnClickListener {
            onRulesLinkClicked(model.offerUrl)
        }
    }


    /**
     * Shown on childFragmentManager with DIALOG_COUNTRY as its id.
     */
    fun showSelectCountry() {
        CountrySelectionBottomSheetDialogFragment.newInstance(DIALOG_COUNTRY)
            .show(childFragmentManager, null)
    }

    /**
     * Only DIALOG_COUNTRY results are handled and other ids are ignored. The ISO code is only
     * forwarded; the phone mask is applied from model.phoneMask in updateForPhoneState.
     */
    override fun onSingleChoiceDialogResult(dialogId: Int, isoCode: String) {
        when (dialogId) {
            DIALOG_COUNTRY -> {
                presenter.setCountryCode(isoCode)
            }
        }
    }

    /**
     * Loading starts once the base class reports the screen ready, not in onViewCreated.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }


    /**
     * Rebuilds the method buttons from model.authTypes on each call: both containers are emptied,
     * every known button is hidden, and only types present in the model are shown and re-added.
     * Enablement reflects phone validity at build time; later edits go through updateSendButton.
     */
    fun showAuthState() {

        authTitleView.isVisible = true
        authTitleView.text = getString(R.string.screen_auth_title_methods)


        authPhoneGroup.isVisible = true

        val buttonsByAuthType = mapOf(
            "sms" to ingoingSms,
            "call" to ingoingCall,
            "whats_app" to ingoingWhatsApp,
            "outgoing_call" to outgoingCall,
            "outgoing_telegram" to outgoingTelegram,
            "outgoing_whatsapp" to outgoingWhatsapp,
        )

        val ingoingContainer = view?.findViewById<LinearLayout>(R.id.authActionButtonContainer)
        val outgoingContainer = view?.findViewById<LinearLayout>(R.id.outgoing_buttons_layout)

        // Clearing first lets buttons added on an earlier call be added again, since addView
        // rejects a view that already has a parent.
        ingoingContainer?.removeAllViews()
        outgoingContainer?.removeAllViews()

        // Hiding all first means a type dropped from the model leaves its button hidden.
        buttonsByAuthType.values.forEach { it.visibility = View.GONE }

        val isValidPhone = isDataValidForPhone()
        // Example: an incomplete number gives alpha 0.4 and disabled buttons, a valid one gives
        // alpha 1 and enabled buttons.
        val alpha = if (isValidPhone) 1f else 0.4f

        // Types are placed in ascending `order`, so each container shows its buttons in that
        // order. Ids with no entry in `buttonsByAuthType` are skipped, so an unknown auth type
        // adds no button.
        model.authTypes.types.sortedBy { it.sortOrder }.forEach { type ->
            if (type.id in buttonsByAuthType) {
                // The !! holds because the id was just checked as a key of the map.
                val button = buttonsByAuthType[type.id]!!
                button.visibility = View.VISIBLE
                button.alpha = alpha
                button.isEnabled = isValidPhone
                button.isClickable = isValidPhone
                // The rules check runs first, so no flow starts while an enabled rule is
                // unchecked.
                button.setOnClickListener {
                    if (!isAllRulesChecked()) {
                        return@setOnClickListener
                    }
                    val phone = phoneFieldController.phoneOnlyDigits

                    when (type.id) {
                        "sms",
                        "call",
                        "whats_app" -> {
                            // The type id is passed to confirm as the auth type; the holder's
                            // default confirm is a no-op.
                            getStateActionHolder(model.state).confirm.invoke(type.id)
                        }

                        "outgoing_call",
                        "outgoing_telegram",
                        "outgoing_whatsapp" -> {
                            // The outgoing flow gets phoneOnlyDigits, while confirmIngoing sends
                            // phoneFormatted.
                            goToOutgoingAuth(type.id, phone)
                        }
                    }
                }

                // Add to appropriate container
                when (type.id) {
                    "sms", "call", "whats_app" -> {
                        ingoingContainer?.addView(button)
                    }

                    "outgoing_call", "outgoing_telegram", "outgoing_whatsapp" -> {
                        outgoingContainer?.addView(button)
                    }
                }
            }


        }

        // Ends with the club, rules and phone field updates shared by both form states.
        updateForPhoneState()
    }

    /**
     * Used for "state_no_variants" and for any unknown state: the message and, for multi-club
     * models, the club picker stay; phone, rules and registration are hidden.
     */
    fun showNoAuthTypesState() {
        authTitleView.text = spellingResHelper.getString(R.string.message_no_auth_types)
        authTitleView.isVisible = true
        authClubField.text = model.clubTitle
        authClubGroup.isVisible = !model.isSingleClub
        authPhoneGroup.isVisible = false
        authAcceptRulesLayout.isVisible = false
        authRegistrationContainer.isVisible = false
    }

    /**
     * Hides every input group; the progress bar is driven on its own by isLoading in onDataLoaded.
     */
    fun showPreparingState() {
        authTitleView.isVisible = false
        authClubGroup.isVisible = false
        authPhoneGroup.isVisible = false
        authAcceptRulesLayout.isVisible = false
        authRegistrationContainer.isVisible = false
    }

    /**
     * The club picker shows only for models that are not single-club. The rules layout shows if
     * any rule is enabled, and "choose all" only when at least two are, e.g. privacy plus offer
     * counts 2 and shows it, club rules alone counts 1 and hides it.
     */
    private fun updateForPhoneState() {
        authClubField.text = model.clubTitle

        val multiClubAllowed = !model.isSingleClub
        authClubGroup.isVisible = (multiClubAllowed)

        val isNeedShowRulesLayout =
            model.isPrivacyPolicyEnabled || model.isConfidentialityPolicyEnabled || model.isClubRulesEnabled || model.isOfferEnabled
        authAcceptRulesLayout.isVisible = isNeedShowRulesLayout

        val rulesCount = listOf(
            model.isPrivacyPolicyEnabled,
            model.isConfidentialityPolicyEnabled,
            model.isClubRulesEnabled,
            model.isOfferEnabled
        ).count { it }

        choseAllLayout.isVisible = rulesCount >= 2
        privacyPolicyLayout.isVisible = model.isPrivacyPolicyEnabled
        confidentialityPolicyLayout.isVisible = model.isConfidentialityPolicyEnabled
        clubRulesLayout.isVisible = model.isClubRulesEnabled
        offerLayout.isVisible = model.isOfferEnabled


        // Boxes are set from the model on every update, so they reflect presenter state rather
        // than the last tap.
        choseAllCheckbox.setChecked(model.allRulesChecked)
        privacyPolicyCheckbox.setChecked(model.isPrivacyPolicyChecked)
        confidentialityPolicyCheckbox.setChecked(model.isConfidentialityPolicyChecked)
        clubRulesCheckbox.setChecked(model.isClubRulesChecked)
        offerCheckbox.setChecked(model.isOfferChecked)


        authRegistrationContainer.isVisible = false
        // Re-applies the mask from the model each time, then focuses the phone field.
        phoneFieldController.update(model.phoneMask)
        authPhoneField.requestFocus()
    }

    /**
     * Stores the model before running the updater because the updaters read model, not the
     * argument. The methods caption is hidden only for "state_prepare" and "state_no_variants", so
     * an unknown state shows it while still getting the no-variants holder.
     */
    override fun onDataLoaded(data: AuthViewModel) {
        model = data

        availableMethods.isVisible = !setOf("state_prepare", "state_no_variants").contains(data.state)

        authProgressBar.isVisible = data.isLoading

        getStateActionHolder(data.state).updateState.invoke()
    }


    /**
     * Applies to the fixed outgoing trio whether or not each button is currently shown.
     */
    private fun applyToOutgoingViews(applier: (View) -> Unit) {
        listOf(
            outgoingCall,
            outgoingTelegram,
            outgoingWhatsapp
        ).forEach { applier(it) }
    }

    /**
     * Same for the ingoing trio.
     */
    private fun applyToIngoingViews(applier: (View) -> Unit) {
        listOf(ingoingCall, ingoingSms, ingoingWhatsApp).forEach { applier(it) }
    }

    /**
     * Re-applies enabled flag and alpha from phone validity to the group of the given state only;
     * other states change nothing. Example: entering the last digit in "state_form_ingoing"
     * enables all three ingoing buttons at alpha 1, and hidden ones stay GONE.
     */
    private fun updateSendButton(state: String) {

        val dataValid = isDataValidForPhone()
        val alpha = if (dataValid) 1f else 0.4f

        // Only the button group of the given state is touched.
        if (state == "state_form_outgoing") {
            applyToOutgoingViews { button ->
                button.isEnabled = dataValid
                button.alpha = alpha
            }
        } else if (state == "state_form_ingoing") {
            applyToIngoingViews { button ->
                button.isEnabled = dataValid
                button.alpha = alpha
            }
        }
    }

    /**
     * Checks validity again, hides the keyboard, then sends the formatted phone and method id to
     * presenter.recoverAccount.
     */
    private fun confirmIngoing(authType: String) {
        if (!isDataValidForPhone()) {
            return
        }
        view?.let { KeyboardHelper.hideKeyboard(it) }
        presenter.recoverAccount(phoneFieldController.phoneFormatted, authType)
    }

    /**
     * Single validity source for building buttons, updating them and confirming.
     */
    private fun isDataValidForPhone(): Boolean {
        return phoneFieldController.isValid
    }

    /**
     * Opens the page in the app's web screen; nothing happens while detached from an activity.
     */
    private fun onRulesLinkClicked(url: String) {
        activity?.let {
            it.startDesignWeb(url)
        }
    }

    /**
     * A blank URL shows a message instead of opening the external browser.
     */
    private fun onRegistrationLinkClicked() {
        if (model.registrationUrl.isBlank()) {
            showSnackbar(R.string.no_registration_link)
            return
        }
        activity?.let { it.startWebExternal(model.registrationUrl) }
    }

    /**
     * Opens the club list with favorites shown; its result takes the REQUEST_CHANGE_CLUB branch.
     */
    private fun onChooseClubClicked() {
        startDesignClubList(
            favoritesVisible = true,
            requestId = REQUEST_CHANGE_CLUB
        )
    }

    /**
     * The club picked under REQUEST_CHANGE_CLUB is the default club already, and the load on resume
     * shows it. Requests without their own branch, such as REQUEST_SEND_SMS, fall through to the
     * generic handling. RESULT_OK counts as a successful sign-in. Result code 1
     * starts registration with the phone taken from the result extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches on the request code first and only then, in the generic branch, on the result
        // code.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_REGISTRATION -> onResultFromRegistration(resultCode)
            REQUEST_WELCOME_SCREEN -> onResultFromWelcome(resultCode)
            REQUEST_UPDATE_PROFILE -> onResultFromUpdateProfile()
            REQUEST_OUTGOING_AUTH -> onResultFromOutgoingAuth(resultCode, data)
            REQUEST_CHANGE_CLUB -> {}
            else -> when (resultCode) {
                Activity.RESULT_OK -> onAuthSuccess(false)
                // The phone from the result extras may be null, which startRegistration accepts.
                ConfirmSmsFragment.RESULT_REGISTRATION -> startRegistration(ConfirmSmsFragment.getExtraData(data))
            }
        }
    }

    /**
     * The registration result returns to onResultFromRegistration.
     */
    private fun startRegistration(phone: String?) {
        startDesignRegistration(
            phone = phone,
            requestId = REQUEST_REGISTRATION
        )
    }

    /**
     * RESULT_FIRST_USER opens the welcome screen. Any other result except RESULT_OK leaves the
     * screen open.
     */
    private fun onResultFromRegistration(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> onAuthFinished()
            Activity.RESULT_FIRST_USER -> {
                startDesignRegistrationWelcome(requestId = REQUEST_WELCOME_SCREEN)
            }
        }
    }

    /**
     * On RESULT_OK the welcome button action, if present, is opened as navigation without
     * finishing this screen; with no action, or for any other result, the screen finishes with
     * RESULT_OK.
     */
    private fun onResultFromWelcome(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val buttonAction = franchisePrefs.getWelcomeScreenInfo()?.buttonAction
                if (buttonAction == null) {
                    onAuthFinished()
                    return
                }
                activity?.let {
                    it.startDesignNavigation(buttonAction)
                }
            }

            else -> onAuthFinished()
        }
    }

    /**
     * Any result from the profile update screen finishes sign-in with RESULT_OK.
     */
    private fun onResultFromUpdateProfile() {
        onAuthFinished()
    }

    /**
     * Unlike the generic branch, RESULT_OK here finishes directly without the profile check in
     * onAuthSuccess.
     */
    private fun onResultFromOutgoingAuth(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> onAuthFinished()
            ConfirmSmsFragment.RESULT_REGISTRATION -> startRegistration(ConfirmSmsFragment.getExtraData(data))
        }
    }

    /**
     * Reports RESULT_OK to the host activity and closes it; nothing happens while detached.
     */
    private fun onAuthFinished() {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * isEntranceAllowed is not read. The profile update screen opens only when the account is
     * logged in and its data needs updating; otherwise sign-in finishes.
     */
    override fun onAuthSuccess(isEntranceAllowed: Boolean) {
        val updateRequired =
            ProfileUtils.isCustomerDataUpdateRequired(accountPrefs.getSettings(), franchisePrefs.customerScheme)
        if (accountPrefs.isLoggedIn && updateRequired) {
            startDesignRefilling(requestId = REQUEST_UPDATE_PROFILE)
        } else {
            onAuthFinished()
        }
    }


    /**
     * The result returns under REQUEST_OUTGOING_AUTH to onResultFromOutgoingAuth.
     */
    override fun goToOutgoingAuth(method: String, phone: String) {
        startDesignAuthOutgoing(
            method = method,
            phone = phone,
            requestId = REQUEST_OUTGOING_AUTH
        )
    }

    /**
     * Passes the formatted phone; the result under REQUEST_SEND_SMS takes the generic branch of
     * onActivityResult.
     */
    override fun goToSmsCode() {
        startDesignSmsCode(
            phone = phoneFieldController.phoneFormatted,
            requestId = REQUEST_SEND_SMS
        )
    }

    // Unknown states fall back to the "state_no_variants" holder
    private fun getStateActionHolder(state: String): StateActionHolder {
        // The !! holds only while "state_no_variants" stays a key of stateUpdaterMap.
        return stateUpdaterMap[state] ?: stateUpdaterMap["state_no_variants"]!!
    }

}
