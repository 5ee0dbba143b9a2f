/*
 * Sends a message to the default club, with an optional topic chosen from the franchise's feedback
 * topics. The club title is shown if present and hidden otherwise. The spinner is filled from the
 * topics list. The send button trims the message, then passes the chosen topic's id and the text
 * to presenter.sendForm under the feedback form code. onFormSent shows a toast and closes the
 * activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A message to the default club on one of the franchise's feedback topics, sent as the feedback
 * form; a sent message closes the screen.
 */
@AndroidEntryPoint
class FeedbackFragment : DesignMvpFragment<FormView, FormPresenter>(), FormView {

    @Inject
    lateinit var clubPrefs: ClubPrefs

    private lateinit var topicSpinner: Spinner
    private lateinit var messageEditText: EditText

    /**
     * Read from franchisePrefs on every access. The spinner's titles and the topic lookup on send
     * rely on both reads giving the same order.
     */
    private val topics get() = franchisePrefs.getFeedbackTopics().items

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.feedbackClubView).setTextOrHide(clubPrefs.title)
        topicSpinner = view.findViewById(R.id.feedbackTopicSpinner)
        messageEditText = view.findViewById(R.id.feedbackMessageEditText)
        topicSpinner.adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_dropdown_item, topics.map { it.title })
        // With no topics the spinner is hidden and has no selection.
        topicSpinner.isVisible = topics.isNotEmpty()
        view.findViewById<View>(R.id.feedbackSendButton).setOnClickListener {
            // A message that is blank after trimming sends nothing and gives the user no notice.
            val message = messageEditText.text.toString().trim().takeIf { it.isNotEmpty() } ?: return@setOnClickListener
            // selectedItemPosition indexes the same topics list. With no selection the position is
            // -1, getOrNull returns null, and the topic is sent as an empty string.
            val topic = topics.getOrNull(topicSpinner.selectedItemPosition)?.id.orEmpty()
            // The form fields are keyed "topic" and "message".
            presenter.sendForm(FORM_CODE, mapOf("topic" to topic, "message" to message))
        }
    }

    override fun onFormSent() {
        // A toast, as the screen closes at once.
        Toast.makeText(context, spellingResHelper.getString(R.string.feedback_sent), Toast.LENGTH_SHORT).show()
        // If the fragment is already detached, only the toast appears.
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_feedback

    override fun getComponentName(): String = "feedback"

    companion object {
        /**
         * The form code given to sendForm.
         */
        private const val FORM_CODE = "feedback"

        fun newInstance(screenName: String) = FeedbackFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
