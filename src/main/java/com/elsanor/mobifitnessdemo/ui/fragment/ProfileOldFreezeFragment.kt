/*
 * Lists the customer's services through ProfileServicesAdapter and turns a tap on one into either
 * a freeze or a freeze cancel. The adapter keeps no copy of the data: it reads `services` and
 * `isLoading` through lambdas, so replacing those fields and calling notifyDataSetChanged is the
 * whole refresh path. Loading starts in onScreenReady. The presenter answers with
 * onServicesLoaded, and after a freeze or a cancel it calls onFreezeChanged, which loads the list
 * again.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ProfileServicesAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The old profile's freeze: the memberships that are active or frozen; a tap on an active one asks
 * for the days to freeze it, a tap on a frozen one cancels its freeze.
 */
@AndroidEntryPoint
class ProfileOldFreezeFragment : DesignMvpFragment<FreezeView, FreezePresenter>(), FreezeView {

    /**
     * This is the fragment's root view itself, cast in onViewCreated, not a child found by id.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Replaced as a whole on each load; the adapter reads it through a lambda each time it asks,
     * so it never holds a stale list.
     */
    private var services = emptyList<ActiveService>()
    /**
     * Starts true so the adapter can tell "not loaded yet" from "loaded and empty". It is set
     * false on the first load and never set back, so a reload after onFreezeChanged does not
     * re-enter the loading state.
     */
    private var isLoading = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's root must be a RecyclerView; any other root makes this cast throw
        // ClassCastException.
        recyclerView = view as RecyclerView
        // The two middle lambdas give the adapter live reads of the fields. The trailing lambda is
        // the tap handler and receives the tapped ActiveService.
        recyclerView.adapter = ProfileServicesAdapter(this, spellingResHelper, { services }, { isLoading }) {
            // An active service can only be frozen, so it gets the days dialog. Any other status
            // in this list is taken as frozen, and its freeze is cancelled at once without a
            // dialog.
            if (it.isActiveStatus()) {
                // The dialog is shown in the child fragment manager under this tag.
                FreezeDialogFragment.newInstance(it).show(childFragmentManager, FREEZE_DIALOG_TAG)
            } else {
                presenter.cancelFreeze(it.getId())
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The first load waits for onScreenReady rather than view creation.
        presenter.loadData()
    }

    override fun onServicesLoaded(services: List<ActiveService>) {
        this.services = services
        isLoading = false
        // A full refresh, because the whole list was swapped and no item ranges are known.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onFreezeChanged() {
        // After a freeze or a cancel, the list is read again so the statuses and the tap actions
        // match the server.
        presenter.loadData()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_old_freeze

    override fun getComponentName(): String = "profile_old_freeze"

    companion object {
        private const val FREEZE_DIALOG_TAG = "freeze_dialog"

        /**
         * Builds the fragment with only the screen-name arguments; this screen takes no service
         * id.
         */
        fun newInstance(screenName: String): ProfileOldFreezeFragment {
            return ProfileOldFreezeFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
