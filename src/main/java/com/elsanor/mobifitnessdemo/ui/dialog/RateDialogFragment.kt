/*
 * Shows a non-cancelable rate-the-app dialog with three choices, each of which closes it and
 * records the outcome in AppPrefs. Liking opens the app's store listing and disliking starts the
 * design feedback screen; both stop the prompt for good, while not now only marks it to be shown
 * later. Callers build and show it through showDialog.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.ui.common.startDesignFeedback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RateDialogFragment : BaseDialogFragment<RateDialogFragment.DialogBuilder>() {

    @Inject
    lateinit var appPrefs: AppPrefs

    companion object {
        fun showDialog(activity: FragmentActivity) {
            // With cancelable set to false, back presses and outside taps do not close it, so the
            // user must pick one of the three buttons.
            DialogBuilder(activity)
                .setCancelable(false)
                .build(RateDialogFragment::class.java)
                .show(activity.supportFragmentManager, null)
        }
    }

    class DialogBuilder(context: Context): BaseDialogFragment.BaseDialogBuilder<DialogBuilder>(context)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())

        val inflater = LayoutInflater.from(dialogBuilder.context)
        /**
         * Inflated with the builder's themed context and no parent, because setView attaches the
         * view to the dialog.
         */
        val dialogView = inflater.inflate(R.layout.design_dialog_rate_app, null)

        dialogView.findViewById<View>(R.id.likeButton).setOnClickListener {
            // The store is opened before the dialog is dismissed, and the preference is saved
            // afterwards.
            showAppInMarket()
            dismiss()
            appPrefs.dismissRateMeDialogForever()
        }
        dialogView.findViewById<View>(R.id.dislikeButton).setOnClickListener {
            showFeedback()
            dismiss()
            appPrefs.dismissRateMeDialogForever()
        }
        dialogView.findViewById<View>(R.id.notNowButton).setOnClickListener {
            dismiss()
            // Unlike the other two buttons, this asks for the prompt to return later instead of
            // disabling it.
            appPrefs.updateRateMeDialogShowLater(true)
        }
        dialogBuilder.setView(dialogView)

        return dialogBuilder.create()
    }

    /**
     * If no app handles the market URI, the ActivityNotFoundException is caught and a short toast
     * is shown instead; the caller dismisses the dialog either way.
     */
    private fun showAppInMarket() {
        try {
            val intent = Intent(
                android.content.Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.elsanor.drivefitness819306")
            )
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(
                context,
                getString(R.string.market_is_no_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showFeedback() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.let(::startDesignFeedback)
    }
}
