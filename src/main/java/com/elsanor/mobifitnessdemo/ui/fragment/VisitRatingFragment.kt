/*
 * Shows one visit to be rated at a time. The presenter pushes an EventRatingViewState holding the
 * date, the scale and its end labels, and the fragment answers with either rate(), carrying stars
 * and comment, or postpone(). onDataLoaded may run several times. The event id kept in the rating
 * bar's tag tells a new visit from a refresh of the same one, so input is cleared only for a new
 * visit. close() reports RESULT_OK and finishes the activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.EventRatingViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks the user to rate the classes they visited, one by one, the newest first.
 */
@AndroidEntryPoint
class VisitRatingFragment : DesignMvpFragment<EventRatingView, EventRatingPresenter>(), EventRatingView {

    private lateinit var dateView: TextView
    private lateinit var ratingBar: RatingBar
    private lateinit var lowestView: TextView
    private lateinit var highestView: TextView
    private lateinit var commentView: EditText
    private lateinit var rateButton: Button

    override fun getComponentName(): String = "rate_visit"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_visit_rating

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.visitRatingTitleView).text =
            spellingResHelper.getString(R.string.event_rating_title_only_template)
        dateView = view.findViewById(R.id.visitRatingDateView)
        ratingBar = view.findViewById(R.id.visitRatingBar)
        lowestView = view.findViewById(R.id.visitRatingLowestView)
        highestView = view.findViewById(R.id.visitRatingHighestView)
        commentView = view.findViewById(R.id.visitRatingCommentView)
        rateButton = view.findViewById(R.id.visitRatingRateButton)
        // A visit is rated from one up.
        rateButton.isEnabled = false
        // Moving the bar back to zero disables the button again.
        ratingBar.setOnRatingBarChangeListener { _, rating, _ -> rateButton.isEnabled = rating >= 1f }
        rateButton.setOnClickListener {
            // The rating is truncated to whole stars; for example, 3.5 sends 3.
            presenter.rate(ratingBar.rating.toInt(), commentView.text.toString())
        }
        view.findViewById<View>(R.id.visitRatingLaterButton).setOnClickListener { presenter.postpone() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(state: EventRatingViewState) {
        // A null date leaves the date text empty. Otherwise it shows both date and time in the
        // device's format.
        dateView.text = state.date?.let {
            DateUtils.formatDateTime(requireContext(), it.millis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
        }
        // The bar changes only when the scale differs, and numStars and max are both kept equal to
        // maxRating.
        if (ratingBar.numStars != state.maxRating) {
            ratingBar.numStars = state.maxRating
            ratingBar.max = state.maxRating
        }
        lowestView.text = state.lowestDescription
        highestView.text = state.highestDescription
        // Each visit starts from no rating and no comment.
        if (ratingBar.tag != state.eventId) {
            ratingBar.tag = state.eventId
            ratingBar.rating = 0f
            commentView.text = null
        }
    }

    override fun close() {
        activity?.run {
            // RESULT_OK tells the activity's caller that the rating flow has ended.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        fun newInstance(screenName: String): VisitRatingFragment {
            return VisitRatingFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
