/*
 * Shows the hall chosen for renting, read directly from RentLogic rather than through a presenter;
 * SimplePresenter and MvpView only satisfy DesignMvpFragment's type parameters. onScreenReady
 * subscribes to getTargetRent on the threads handleThreads sets up and sends the result to
 * showHall or handleError. The one Subscription is cancelled before each new one and in onPause.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setImageUrlOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Subscription

/**
 * The hall being rented: its photo, title, size and description, read straight from RentLogic.
 */
@AndroidEntryPoint
class RentHallDescriptionFragment : DesignMvpFragment<MvpView, SimplePresenter>(), MvpView {

    @Inject
    lateinit var rentLogic: RentLogic

    private lateinit var imageView: ImageView
    private lateinit var titleView: TextView
    private lateinit var infoView: TextView
    private lateinit var descriptionView: TextView
    /**
     * The only live request; at most one is kept.
     */
    private var subscription: Subscription? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView = view.findViewById(R.id.rentHallDescriptionImageView)
        titleView = view.findViewById(R.id.rentHallDescriptionTitleView)
        infoView = view.findViewById(R.id.rentHallDescriptionInfoView)
        descriptionView = view.findViewById(R.id.rentHallDescriptionTextView)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Cancels a request still running from an earlier onScreenReady, so two results cannot
        // race into the views.
        subscription?.unsubscribe()
        subscription = rentLogic.getTargetRent()
            .handleThreads()
            .subscribe(::showHall, ::handleError)
    }

    override fun onPause() {
        // Cancelled before super.onPause, so a result arriving later is dropped; the next
        // onScreenReady asks again.
        subscription?.unsubscribe()
        super.onPause()
    }

    private fun showHall(hall: AvailableRent) {
        titleView.text = hall.title
        // The area is passed as its string form and the capacity as it is; hallInfo then builds
        // the text with the context.
        infoView.setTextOrHide(RentTemplateViewState.RentItemInfo(area = hall.area.toString(), capacity = hall.capacity)
            .hallInfo(requireContext()))
        descriptionView.setTextOrHide(hall.description)
        // The photo is used if it is not empty, otherwise the first of the pictures, otherwise an
        // empty string.
        imageView.setImageUrlOrHide(hall.photo.ifEmpty { hall.pictures.firstOrNull().orEmpty() })
    }

    override fun getTitle(context: android.content.Context, spellingHelper: com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper) =
        spellingHelper.getString(R.string.screen_rent_hall_summary_about_title)

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_rent_hall_description

    override fun getComponentName(): String = "rental_hall_description"

    companion object {

        fun newInstance(screenName: String): RentHallDescriptionFragment {
            return RentHallDescriptionFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
