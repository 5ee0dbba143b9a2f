package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAuthOutgoing
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper

/**
 * The code the server sent to the phone, sent again on request, by another way when one is chosen.
 * The screen ends with RESULT_OK when the customer is logged in, or with result 1 and the card to
 * register with when the phone is new.
 */
class ConfirmSmsFragment : DesignMvpFragment<ConfirmSmsView, ConfirmSmsPresenter>(), ConfirmSmsView {

    companion object {
        private const val PARAM_PHONE = "phone"
        const val EXTRA_DATA = "extra_data"
        const val RESULT_REGISTRATION = 1
        private const val REQUEST_AUTH_TYPE = 1
        private const val REQUEST_OUTGOING_AUTH = 2

        fun newInstance(screenName: String, bundle: Bundle?) = ConfirmSmsFragment().apply {
            val argBundle = DesignFragment.getArgBundle(screenName)
            bundle?.let { argBundle.putAll(it) }
            arguments = argBundle
        }

        /**
         * The card a registration that follows this screen starts with; null when none came.
         */
        fun getExtraData(data: Intent?): String? = data?.getStringExtra(EXTRA_DATA)
    }

    private val phone: String
        get() = arguments?.getString(PARAM_PHONE).orEmpty()

    private lateinit var codeField: EditText

    override fun getComponentName() = "sms_confirmation"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_sms_confirmation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.confirmSmsPhoneView).text = phone
        codeField = view.findViewById(R.id.confirmSmsCodeField)
        view.findViewById<View>(R.id.confirmSmsContinueButton).setOnClickListener {
            val code = codeField.text?.toString().orEmpty().trim()
            if (code.isEmpty()) return@setOnClickListener
            KeyboardHelper.hideKeyboard(it)
            presenter.confirmCode(code)
        }
        view.findViewById<View>(R.id.confirmSmsResendButton).setOnClickListener {
            presenter.resendCode(phone)
        }
        view.findViewById<View>(R.id.confirmSmsAuthTypeButton).setOnClickListener {
            startDesignComponent("authorization_choose_auth_type", requestCode = REQUEST_AUTH_TYPE)
        }
    }

    /**
     * A way chosen on the auth types screen sends the code again by that way; the outgoing login's
     * result is this screen's own.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_AUTH_TYPE && resultCode == Activity.RESULT_OK) presenter.resendCode(phone)
        if (requestCode == REQUEST_OUTGOING_AUTH && resultCode != Activity.RESULT_CANCELED) activity?.run {
            setResult(resultCode, data)
            finish()
        }
    }

    override fun onCodeConfirmed() {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onRegistrationRequired(card: String?) {
        val activity = activity ?: return
        activity.setResult(RESULT_REGISTRATION, Intent().putExtra(EXTRA_DATA, card))
        activity.finish()
    }

    override fun goToOutgoingAuth(method: String) {
        startDesignAuthOutgoing(method, phone.filter { it.isDigit() }, REQUEST_OUTGOING_AUTH)
    }

    override fun onCodeSent() {
        codeField.text = null
        showSnackbar(R.string.confirm_sms_code_sent)
    }
}
