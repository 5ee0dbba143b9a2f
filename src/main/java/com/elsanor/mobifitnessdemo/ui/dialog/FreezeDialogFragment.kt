package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for how many days to freeze the membership from today, and freezes it; then it closes, and
 * the fragment that opened it hears of the freeze through its FreezeView.
 */
@AndroidEntryPoint
class FreezeDialogFragment : DesignMvpDialogFragment<FreezeView, FreezePresenter>(), FreezeView {

    private lateinit var daysView: EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        daysView = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = getString(R.string.profile_freeze_days)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(ARG_TITLE))
            .setView(daysView)
            .setPositiveButton(R.string.profile_freeze, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onResume() {
        super.onResume()
        // the dialog stays open until the freeze is made, so an error is shown over it
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            daysView.text.toString().toIntOrNull()?.let { presenter.freeze(requireArguments().getString(ARG_SERVICE_ID).orEmpty(), it) }
        }
    }

    override fun onServicesLoaded(services: List<ActiveService>) {
    }

    override fun onFreezeChanged() {
        (parentFragment as? FreezeView)?.onFreezeChanged()
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_SERVICE_ID = "service_id"
        private const val ARG_TITLE = "title"

        fun newInstance(service: ActiveService) = FreezeDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SERVICE_ID, service.getId())
                putString(ARG_TITLE, service.getTitle())
            }
        }
    }
}
