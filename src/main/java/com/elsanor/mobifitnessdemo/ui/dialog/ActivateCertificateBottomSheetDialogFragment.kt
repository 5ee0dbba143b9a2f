/*
 * Shows a gift certificate in a bottom sheet and lets the user start its activation. The companion
 * show puts the certificate and a currency sign into the fragment arguments, sets the listener,
 * and shows the sheet under a fixed tag. onViewCreated reads the certificate back, and initViews
 * fills the views from its status, its type and its first composition entry. The activate button
 * shows a loading view and hands the listener a callback that hides it again. Dismissing or
 * cancelling the sheet drops the listener and clears the arguments.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.CertificateStatus
import com.elsanor.mobifitnessdemo.database.CertificateType
import com.elsanor.mobifitnessdemo.database.GiftCertificate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivateCertificateBottomSheetDialogFragment : Hilt_ActivateCertificateBottomSheetDialogFragment() {

    private lateinit var title: TextView
    private lateinit var serviceName: TextView
    private lateinit var price: TextView
    private lateinit var dateActive: TextView
    private lateinit var daysLength: TextView
    private lateinit var activateButton: TextView
    private lateinit var statusTextView: TextView
    private lateinit var loadingView: View

    /**
     * Set only through setListener and not saved in the arguments; while it is null,
     * activateCertificate does nothing.
     */
    private var listener: ActivateCertificateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the exact value "canvas" selects the canvas layout; every other value, including
        // null, selects the cards layout.
        return inflater.inflate(
            if (designType == "canvas") {
                R.layout.component_activate_certificate_bottomsheet_canvas
            } else {
                R.layout.component_activate_certificate_bottomsheet_cards
            },
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and above use the typed getParcelable, and older versions use the untyped call.
        // Either one yields null when the arguments or the certificate are absent, and initViews
        // then only binds the views.
        val certificate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable(ARG_CERTIFICATE, GiftCertificate::class.java)
        else arguments?.getParcelable(ARG_CERTIFICATE)
        initViews(view, certificate)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet = dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)
        // Sheet takes three quarters of the screen height and opens expanded
        bottomSheet?.let {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            // Integer arithmetic multiplies before dividing, so a 2400 px screen gives 2400 * 3 /
            // 4 = 1800 px.
            layoutParams.height = resources.displayMetrics.heightPixels * 3 / 4
            it.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Binds every view, then fills them only for a non-null certificate. The first composition
     * entry supplies the service title, the money amount and the day count, so the composition
     * must hold at least one entry or the indexing throws.
     */
    private fun initViews(view: View, certificate: GiftCertificate?) {
        title = view.findViewById(R.id.certificate_title)
        serviceName = view.findViewById(R.id.certificate_service)
        price = view.findViewById(R.id.price)
        dateActive = view.findViewById(R.id.date_active)
        daysLength = view.findViewById(R.id.days_length)
        activateButton = view.findViewById(R.id.activate_certificate_button)
        statusTextView = view.findViewById(R.id.status)
        loadingView = view.findViewById(R.id.loading_view)

        certificate?.let {
            statusTextView.run {
                val status = certificate.status

                // EXPIRED, REFUNDED and USED get the warning color. The color is never reset, so
                // other statuses keep the layout's color.
                if (needSetColorTextRed(status)) {
                    setTextColor(palette.warning)
                }
                text = getStatus(status)
                // NOT_ACTIVE hides the status line; any other status that getStatus maps to null
                // stays visible with empty text.
                visibility = if (status == CertificateStatus.NOT_ACTIVE) View.GONE else View.VISIBLE
            }
            title.text = certificate.title
            serviceName.run {
                visibility = if (certificate.type == CertificateType.SERVICE) View.VISIBLE else View.GONE
                // The text is set whatever the type, so a MONEY certificate still needs a service
                // in its first entry.
                text = certificate.composition[0].service.title
            }
            price.run {
                val currencySign = arguments?.getString(ARG_CURRENCY_SIGN)
                val cost = certificate.composition[0].money.amount.toString()
                visibility = if (certificate.type == CertificateType.MONEY) View.VISIBLE else View.GONE
                // With an amount of 500 and a sign of "$", the resource is formatted with "500"
                // and "$"; a missing currency argument passes null.
                text = resources.getString(R.string.certificate_price_text, cost, currencySign)
            }
            dateActive.run {
                text = getDateActiveText(certificate)
                if (certificate.status == CertificateStatus.NOT_ACTIVE) {
                    setTextColor(palette.positive)
                }
            }
            daysLength.run {
                // The day count is both the plural quantity and the format argument, so a length
                // of 30 picks the plural form for 30 and inserts 30.
                val daysText = context.resources.getQuantityString(
                    R.plurals.days,
                    certificate.composition[0].service.length,
                    certificate.composition[0].service.length
                )
                val text = resources.getString(R.string.certificate_action_after_activated, daysText)

                visibility = if (certificate.type == CertificateType.SERVICE) View.VISIBLE else View.GONE
                this.text = text
            }
            activateButton.run {
                visibility = if (certificate.canBeActivated) View.VISIBLE else View.GONE
                // The loading view stays shown until the listener invokes the callback it is
                // given.
                setOnClickListener {
                    loadingView.visibility = View.VISIBLE
                    activateCertificate()
                }
            }
        }
    }

    /**
     * NOT_ACTIVE and EXPIRED both show the finish date; any status not listed gives an empty
     * string.
     */
    private fun getDateActiveText(certificate: GiftCertificate) = when (certificate.status) {
        CertificateStatus.USED -> resources.getString(R.string.certificate_used_at, certificate.usedAt)
        CertificateStatus.REFUNDED -> resources.getString(R.string.certificate_refund_at, certificate.refundAt)
        CertificateStatus.NOT_ACTIVE, CertificateStatus.EXPIRED -> resources.getString(
            R.string.certificate_finished_at,
            certificate.finishedAt
        )

        else -> ""
    }

    private fun needSetColorTextRed(status: CertificateStatus): Boolean {
        return status == CertificateStatus.EXPIRED ||
                status == CertificateStatus.REFUNDED ||
                status == CertificateStatus.USED
    }

    /**
     * Returns null for NOT_ACTIVE and for any status not listed, which leaves the status text
     * empty.
     */
    private fun getStatus(status: CertificateStatus): CharSequence? = when (status) {
        CertificateStatus.EXPIRED -> resources.getString(R.string.certificate_expired)
        CertificateStatus.REFUNDED, CertificateStatus.USED ->
            resources.getString(R.string.certificate_unavailable)

        else -> null
    }

    /**
     * Both dismiss and cancel run the same cleanup, so the listener reference is released on
     * either path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clearDataAndListener()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        clearDataAndListener()
    }

    private fun clearDataAndListener() {
        listener = null
        // Empties the arguments bundle in place, which removes the certificate and the currency
        // sign.
        arguments?.clear()
    }

    private fun activateCertificate() {
        // The lambda passed here is the hideLoadingCallback, and the listener decides when to call
        // it.
        listener?.onCertificateActivate {
            loadingView.visibility = View.GONE
        }
    }

    fun setListener(listener: ActivateCertificateListener) {
        this.listener = listener
    }

    interface ActivateCertificateListener {
        fun onCertificateActivate(hideLoadingCallback: () -> Unit)
    }

    companion object {
        private const val ARG_CERTIFICATE = "ARG_CERTIFICATE"
        private const val ARG_CURRENCY_SIGN = "ARG_CURRENCY"

        const val TAG_ACTIVATE_CERTIFICATE = "ActivateCertificateBottomSheetDialog"

        fun show(
            fragmentManager: FragmentManager,
            giftCertificate: GiftCertificate,
            currencySign: String,
            listener: ActivateCertificateListener
        ) {
            // Repeat calls return early once a fragment under this tag is found in the manager.
            if (fragmentManager.findFragmentByTag(TAG_ACTIVATE_CERTIFICATE) != null) {
                return
            }
            ActivateCertificateBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CERTIFICATE, giftCertificate)
                    putString(ARG_CURRENCY_SIGN, currencySign)
                }
                // The listener is set directly on the instance before show, unlike the two values
                // passed through the arguments.
                setListener(listener)
                show(fragmentManager, TAG_ACTIVATE_CERTIFICATE)
            }
        }
    }
}
