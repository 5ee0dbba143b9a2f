/*
 * Shows one rent's details. The presenter loads a UserRentDetailsViewState and pushes it to
 * onDataLoaded, which fills the title, the optional texts and a single slot row. The cancel button
 * calls presenter.cancelRent(), and success comes back through onCancelSuccess, which finishes the
 * hosting activity. The lateinit views are bound in onViewCreated and must exist before
 * onDataLoaded runs.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.UserRentDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserRentDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentDetailsViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.rent.RentSlotDetailsViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The rent RentLogic holds as its target: the hall, the slot rented and, while it stands, a button
 * that cancels it; the screen closes once it is cancelled.
 */
@AndroidEntryPoint
class UserRentDetailsFragment : DesignMvpFragment<UserRentDetailsView, UserRentDetailsPresenter>(),
    UserRentDetailsView {

    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var cancelReasonView: TextView
    private lateinit var cancelView: View
    private lateinit var slotHolder: RentSlotDetailsViewHolder

    /**
     * Starts as an empty state and is replaced by each viewState the presenter delivers.
     */
    private var model = UserRentDetailsViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.userRentDetailsTitleView)
        descriptionView = view.findViewById(R.id.userRentDetailsDescriptionView)
        cancelReasonView = view.findViewById(R.id.userRentDetailsCancelReasonView)
        cancelView = view.findViewById(R.id.userRentDetailsCancelButton)
        // The money format is passed as a lambda over model, so it follows each new viewState
        // rather than the empty initial one.
        slotHolder = RentSlotDetailsViewHolder(view.findViewById(R.id.userRentDetailsSlotView), null, { model.moneyFormat })
        cancelView.setOnClickListener { presenter.cancelRent() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(viewState: UserRentDetailsViewState) {
        model = viewState
        // Only the first item is shown. With no items, the slot view is hidden and the cancel
        // button stays hidden as well.
        val slot = model.items.firstOrNull()
        titleView.text = model.rentItemInfo.title
        descriptionView.setTextOrHide(model.rentItemInfo.description)
        cancelReasonView.setTextOrHide(model.rentItemInfo.cancelReason)
        slotHolder.itemView.isVisible = slot != null
        slot?.let { slotHolder.applyData(0, it) }
        // Cancelling is offered only once loading has finished and the slot is enabled. A null
        // slot gives null == true, which is false.
        cancelView.isVisible = !model.isLoading && slot?.isEnabled == true
    }

    override fun onCancelSuccess() {
        // Finishing the activity closes the screen once the cancel has succeeded.
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_user_rent_details

    override fun getComponentName(): String = "rental_booked"

    companion object {

        fun newInstance(screenName: String): UserRentDetailsFragment {
            return UserRentDetailsFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
