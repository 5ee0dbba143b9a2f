/*
 * Shows one service's guest visits, loaded by the paramId argument, which is empty when absent.
 * The adapter never holds the visits itself. It asks for the count and for each row's text through
 * lambdas over the visits field, and it calls presenter::loadNextPage for more. onDataLoaded swaps
 * in the list it is given together with the title, so whatever the presenter passes is the whole
 * list shown. The modifiers button asks the presenter, and the view's openModifiers starts the
 * modifier choice component.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.VisitListAdapter
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The guests the customer brought on a service: who and when; the next page is read when the
 * list's end is shown. The button opens the add-ons (modifiers) on sale for the service.
 */
@AndroidEntryPoint
class ProfileGuestVisitHistoryFragment : DesignMvpFragment<GuestVisitHistoryView, GuestVisitHistoryPresenter>(), GuestVisitHistoryView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var titleView: TextView
    private lateinit var emptyView: TextView

    private var visits = emptyList<GuestVisit>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.visitHistoryRecyclerView)
        titleView = view.findViewById(R.id.visitHistoryTitleView)
        emptyView = view.findViewById(R.id.visitHistoryEmptyView)
        // The empty-list message comes through spellingResHelper, not from the layout.
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        view.findViewById<View>(R.id.visitHistoryModifiersButton).apply {
            isVisible = true
            setOnClickListener { presenter.openModifiers() }
        }
        recyclerView.adapter = VisitListAdapter(this, { visits.size }, presenter::loadNextPage) { position ->
            val visit = visits[position]
            // Nulls are dropped before joining. A date and a name give "date · name", a visit with
            // only a name gives the name alone, and a visit with neither gives an empty line. The
            // time pattern is borrowed from ProfileVisitHistoryFragment.
            listOfNotNull(visit.date?.toString(ProfileVisitHistoryFragment.VISIT_TIME_PATTERN), visit.guestName).joinToString(" · ")
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(title: String, visits: List<GuestVisit>) {
        this.visits = visits
        titleView.text = title
        emptyView.isVisible = visits.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun openModifiers() {
        startDesignComponent("profile_modifier_choose")
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_visit_history

    override fun getComponentName(): String = "profile_guest_history"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): ProfileGuestVisitHistoryFragment {
            return ProfileGuestVisitHistoryFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
