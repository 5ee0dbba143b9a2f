/*
 * Shows a form for moving an existing salon record to a new time, with all on-screen state coming
 * from the presenter. In onScreenReady the record id from the arguments is used to observe two
 * presenter streams. One emits view models that onDataChanged maps to text and visibility by
 * status string. The other emits string commands that open slot selection or close the activity.
 * The lateinit views are bound in onViewCreated and read by onDataChanged, so observation must
 * start after that. Taps on the date field and the send button go to slot selection and to
 * presenter.reschedule.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonReschedulePresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRescheduleViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordSlots
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.takeIfNotZero
import com.elsanor.mobifitnessdemo.utils.isZero
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SalonRescheduleFragment : DesignMvpFragment<MvpView, SalonReschedulePresenter>() {

    private lateinit var formContainer: View
    private lateinit var messageContainer: View
    private lateinit var closeButton: View
    private lateinit var sendButton: View
    private lateinit var loadingView: View
    private lateinit var logoView: ImageView
    private lateinit var clubView: TextView
    private lateinit var staffIconView: View
    private lateinit var staffView: TextView
    private lateinit var servicesIconView: View
    private lateinit var servicesView: TextView
    private lateinit var dateTimeIconView: View
    private lateinit var dateTimeField: TextView
    private lateinit var errorView: TextView
    private lateinit var messageView: TextView

    /**
     * This default is replaced by the string resource in onViewCreated; it is only used to format
     * dateTime in onDataChanged.
     */
    private var dateTimePattern: String = "dd.MM.yyyy"

    override fun getComponentName() = "local/salon_reschedule"

    override fun getCardsLayoutId(variant: String): Int =
        R.layout.component_salon_reschedule_cards

    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_salon_reschedule_canvas

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dateTimePattern = getString(R.string.salon_record_date_time_format)
        initViews(view)
        initListeners()
    }

    private fun initViews(view: View) {
        formContainer = view.findViewById(R.id.salonRescheduleFormContainer)
        messageContainer = view.findViewById(R.id.salonRescheduleMessageContainer)
        closeButton = view.findViewById(R.id.salonRescheduleCloseButton)
        sendButton = view.findViewById(R.id.salonRescheduleSendButton)
        loadingView = view.findViewById(R.id.salonRescheduleProgressView)
        logoView = view.findViewById(R.id.salonRescheduleLogoView)
        clubView = view.findViewById(R.id.salonRescheduleClubView)
        staffIconView = view.findViewById(R.id.salonRescheduleStaffIconView)
        staffView = view.findViewById(R.id.salonRescheduleStaffView)
        servicesIconView = view.findViewById(R.id.salonRescheduleServicesIconView)
        servicesView = view.findViewById(R.id.salonRescheduleServicesView)
        dateTimeIconView = view.findViewById(R.id.salonRescheduleDateTimeIconView)
        dateTimeField = view.findViewById(R.id.salonRescheduleDateTimeField)
        errorView = view.findViewById(R.id.salonRescheduleErrorView)
        messageView = view.findViewById(R.id.salonRescheduleMessageView)
    }

    private fun initListeners() {
        dateTimeField.setOnClickListener { selectTime() }
        closeButton.setOnClickListener { activity?.finish() }
        sendButton.setOnClickListener { presenter.reschedule() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing argument bundle or missing id gives an empty id rather than null, and that
        // value is what both presenter streams receive.
        val recordId = arguments?.getParamId().orEmpty()
        // Both streams use the same record id: continuous state goes to onDataChanged, and one-off
        // commands go to onCommand.
        UiLifecycleRxObserver(this, presenter.observeState(recordId), ::onDataChanged)
        UiLifecycleRxObserver(this, presenter.observeCommands(recordId), ::onCommand)
    }

    fun onDataChanged(model: SalonRescheduleViewModel) {
        updateLogoUrl(model.logoUrl)
        // The date field can be tapped only in "ready_reschedule"; every other status disables it.
        val isReady = model.status == "ready_reschedule"

        clubView.setTextOrHide(model.clubTitle)
        staffView.setTextOrHide(model.staffTitle)
        // The icon copies whatever visibility setTextOrHide left on the text view, so the icon and
        // its text always show or hide together.
        staffIconView.visibility = if (staffView.isVisible) View.VISIBLE else View.GONE

        // Services are shown one per line; an empty list joins to an empty string.
        servicesView.setTextOrHide(model.services.joinToString("\n"))
        servicesIconView.visibility = if (servicesView.isVisible) View.VISIBLE else View.GONE

        dateTimeField.isEnabled = isReady
        // A zero dateTime leaves the field blank instead of showing a formatted zero value.
        dateTimeField.text = model.dateTime.takeIfNotZero()
            ?.toString(dateTimePattern).orEmpty()

        // Status table: "prepare" and "reschedule" show the spinner; "ready_reschedule" and
        // "error" show send; "success" shows close and the message. For example, "error" shows
        // send, the error view and the message container, and hides the spinner.
        loadingView.visibility =
            if (model.status in loadingStatuses) View.VISIBLE else View.GONE
        closeButton.visibility =
            if (model.status == "success") View.VISIBLE else View.GONE
        sendButton.visibility =
            if (model.status in sendAvailableStatuses) View.VISIBLE else View.GONE
        // Send can be visible but disabled while no date has been picked, because dateTime is
        // still zero.
        sendButton.isEnabled = !model.dateTime.isZero()

        // The error text is set whatever the status is; only the visibility below ties it to
        // "error".
        errorView.text = model.error?.let {
            ErrorUtils.getMessageForError(requireContext(), it, spellingResHelper)
        }
        errorView.visibility =
            if (model.status == "error") View.VISIBLE else View.GONE

        messageView.visibility =
            if (model.status == "success") View.VISIBLE else View.GONE

        // This reads the visibility set just above, so it must stay after the errorView and
        // messageView assignments.
        messageContainer.visibility = if (errorView.isVisible || messageView.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * A blank URL uses the bundled logo directly. Otherwise Glide shows that same drawable while
     * loading and again if loading fails.
     */
    private fun updateLogoUrl(logoUrl: String) {
        if (logoUrl.isBlank()) {
            logoView.setImageResource(R.drawable.about_franchise_logo)
        } else {
            GlideApp.with(logoView)
                .load(logoUrl)
                .error(R.drawable.about_franchise_logo)
                .placeholder(R.drawable.about_franchise_logo)
                .into(logoView)
        }
    }

    /**
     * Commands are compared as strings; any other value is ignored.
     */
    fun onCommand(command: Any) {
        when (command) {
            "select_time" -> selectTime()
            "close" -> activity?.finish()
        }
    }

    /**
     * If the fragment is detached, activity is null and the tap does nothing.
     */
    private fun selectTime() {
        activity?.startDesignSalonRecordSlots()
    }

    companion object {
        private val loadingStatuses = setOf(
            "prepare",
            "reschedule"
        )

        private val sendAvailableStatuses = setOf(
            "ready_reschedule",
            "error"
        )

        /**
         * The base bundle comes from getArgBundle(screen), and the extra bundle is merged in with
         * putAll, so its keys replace any equal keys. onScreenReady later reads the record id from
         * these arguments.
         */
        fun newInstance(
            screen: String,
            bundle: Bundle? = null
        ) = SalonRescheduleFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply {
                bundle?.let { putAll(it) }
            }
        }
    }
}
