/*
 * Builds an alert dialog whose title and message come from spellingHelper, the helper injected by
 * DesignDialogFragment. It always has a cancel button, and a call button only when the phone
 * argument is not blank; a tap on call hands the phone to the activity's startPhoneCall. The phone
 * travels in the arguments set by newInstance, so it is read back after re-creation.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A paid class is booked by a call to the club: the dialog offers to dial its phone.
 */
@AndroidEntryPoint
class CallForPreEntryDialogFragment : DesignDialogFragment() {

    @Inject
    lateinit var appPrefs: AppPrefs

    /**
     * Read from the arguments on each access; a missing argument gives an empty string, which the
     * blank check below treats as no phone.
     */
    private val phone: String
        get() = arguments?.getString(ARG_PHONE).orEmpty()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
                .setTitle(spellingHelper.getString(R.string.schedule_item_pre_entry_title))
                .setMessage(spellingHelper.getString(R.string.schedule_item_pre_entry_message))
                .setNegativeButton(R.string.common_action_cancel, null)
        // Without a phone of the club there is nothing to dial.
        if (phone.isNotBlank()) {
            // If the fragment has no activity when the button is tapped, the safe call drops the
            // tap.
            builder.setPositiveButton(R.string.schedule_item_pre_entry_call) { _, _ ->
                activity?.startPhoneCall(phone)
            }
        }
        return builder.create()
    }

    companion object {
        private const val ARG_PHONE = "phone"

        fun newInstance(phone: String) = CallForPreEntryDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_PHONE, phone) }
        }
    }
}
