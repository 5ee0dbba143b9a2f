/*
 * Shows the customer's points balance, total, loyalty status and progress to the next status, and
 * credits points from a scanned QR code. When the screen is ready, the presenter loads a
 * PointsViewState into the views. A scan arrives through onQrCodeScanned, which pauses the
 * scanner, keeps it and asks the presenter to add the points. The presenter then calls either
 * onPointsAdded, which dismisses the scanner and shows a snackbar, or onAddPointsFailed, which
 * resumes scanning with the error text. Both paths clear the kept scanner afterwards.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.AddPointsResponse
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PointsViewState
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.dialog.QrScanner
import com.elsanor.mobifitnessdemo.ui.dialog.QrScannerDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The points balance and loyalty status; the QR code of a club reward credits its points, and the
 * buttons lead to the history, the prizes and the ways to earn points.
 */
@AndroidEntryPoint
class PointsFragment : DesignMvpFragment<PointsView, PointsPresenter>(), PointsView,
        QrScannerDialogFragment.QrScannerResultListener {

    private lateinit var creditsView: TextView
    private lateinit var totalView: TextView
    private lateinit var statusView: TextView
    private lateinit var nextStatusView: TextView
    private lateinit var loyaltyTextView: TextView
    private lateinit var scanButton: View
    private lateinit var prizesButton: View

    /** The scanner whose code is being checked. */
    private var scanner: QrScanner? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        creditsView = view.findViewById(R.id.pointsCreditsView)
        totalView = view.findViewById(R.id.pointsTotalView)
        statusView = view.findViewById(R.id.pointsStatusView)
        nextStatusView = view.findViewById(R.id.pointsNextStatusView)
        loyaltyTextView = view.findViewById(R.id.pointsLoyaltyTextView)
        scanButton = view.findViewById(R.id.pointsScanButton)
        prizesButton = view.findViewById(R.id.pointsPrizesButton)
        scanButton.setOnClickListener { QrScannerDialogFragment.show(childFragmentManager) }
        view.findViewById<View>(R.id.pointsHistoryButton).setOnClickListener { activity?.startDesignNavigation("points_history") }
        prizesButton.setOnClickListener { activity?.startDesignNavigation("prizes") }
        view.findViewById<View>(R.id.pointsHelpButton).setOnClickListener { activity?.startDesignNavigation("how_to_get_points") }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(viewState: PointsViewState) {
        // toInt drops any fractional part, so a balance of 12.9 would show as 12.
        creditsView.text = getString(R.string.points_balance, viewState.credits.toInt())
        totalView.text = getString(R.string.points_total, viewState.totalCredits.toInt())
        // A blank status title gives null, which goes to setTextOrHide instead of formatting the
        // string around an empty title.
        statusView.setTextOrHide(viewState.statusTitle.takeIf { it.isNotBlank() }
                ?.let { getString(R.string.points_status, it) })
        nextStatusView.setTextOrHide(viewState.nextStatusTitle.takeIf { it.isNotBlank() }
                ?.let { getString(R.string.points_next_status, viewState.creditsToNextStatus.toInt(), it) })
        loyaltyTextView.setTextOrHide(viewState.loyaltyText)
        scanButton.isVisible = viewState.isScanEnabled
        prizesButton.isVisible = viewState.isShowPrizes
    }

    override fun onQrCodeScanned(fragmentController: QrScanner, uri: Uri) {
        // The reward code is the last part of the QR code's address.
        val code = uri.lastPathSegment ?: return
        // A URI without path segments returns before this line, so the scanner is neither paused
        // nor kept. Otherwise scanning is paused and the scanner is held until the presenter
        // reports back.
        scanner = fragmentController.apply { pauseScan() }
        presenter.addPoints(code)
    }

    override fun onPointsAdded(response: AddPointsResponse) {
        // This is the scanner kept by onQrCodeScanned. If none is kept, nothing is dismissed.
        scanner?.dismissScanner()
        scanner = null
        val message = getString(R.string.points_added, response.pointsAdded)
        // The points message and the achievement text go on separate lines, and a blank
        // achievement text is left out.
        Snackbar.with(activity).message(listOf(message, response.achievementText).filter { it.isNotBlank() }
                .joinToString("\n")).show()
    }

    override fun onAddPointsFailed(error: Throwable?) {
        // The scanner resumes with the error's message text, or with an empty string when the
        // error is null.
        scanner?.resumeScan(error?.let { ErrorUtils.getErrorMessageText(it, spellingResHelper) }.orEmpty())
        scanner = null
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_points

    override fun getComponentName(): String = "points"

    companion object {

        fun newInstance(screenName: String) = PointsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
