/*
 * Shows a week calendar of allowed dates and four grids of time slots for the chosen day, so the
 * user can pick a slot and confirm it. Dates are requested from the presenter in onScreenReady.
 * Slots are requested through refreshData, which runs when the week view's current day changes or
 * the user pulls to refresh. Every result arrives through onDataLoaded, which replaces the single
 * Slots model and redraws the week view, the grids and the confirm button. Each grid's adapter
 * gets lambdas that read counts, slot times and selection from that model by a day-time key.
 * Confirming calls presenter.commitSlot, and onSlotSelected closes the activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.databinding.ComponentPersonalTrainingSlotsBinding
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel.Slots
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment.AlertDialogBuilder
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.PersonalTrainingSlotsAdapter
import org.joda.time.DateTime

class PersonalTrainingSlotsFragment :
    Hilt_PersonalTrainingSlotsFragment<PersonalTrainingSlotsView, PersonalTrainingSlotsPresenter>(),
    PersonalTrainingSlotsView, AlertDialogFragment.AlertDialogListener {

    /**
     * Set to null in onDestroyView, so later code reaches the views through binding?. and does
     * nothing once the view is gone.
     */
    private var binding: ComponentPersonalTrainingSlotsBinding? = null

    /**
     * Replaced as a whole by each onDataLoaded. The adapter lambdas read it when they are called,
     * so a new model only shows after updateSlots notifies the adapters.
     */
    private var model = Slots.EMPTY

    companion object {

        /**
         * Day-time keys given to each adapter and switched on by getSlotsSize, getSlotDateTime and
         * onSlotClicked. Any other value gives an empty grid.
         */
        private const val DAY_TIME_MORNING = 0
        private const val DAY_TIME_AFTERNOON = 1
        private const val DAY_TIME_EVENING = 2
        private const val DAY_TIME_OUTSIDE = 3

        /**
         * Shared by showNoDaysAlert and onPositiveButtonClicked to recognise the no-dates dialog.
         */
        private const val REQUEST_NO_DATES = 0

        /**
         * Starts from the screen arguments built by DesignFragment.getArgBundle. Extra bundle
         * entries replace keys of the same name, because putAll runs afterwards.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): PersonalTrainingSlotsFragment =
            PersonalTrainingSlotsFragment().apply {
                val args = DesignFragment.getArgBundle(screen)
                bundle?.let { args.putAll(it) }
                this.arguments = args
            }
    }

    override fun getComponentName(): String {
        return "personal_training_dates"
    }

    override fun getCanvasLayoutId(variant: String) =
        R.layout.component_personal_training_slots

    override fun getCardsLayoutId(variant: String) =
        R.layout.component_personal_training_slots_cards

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComponentPersonalTrainingSlotsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The day-change listener and the swipe listener both call refreshData, so changing the
        // day and pulling down follow the same path.
        binding = ComponentPersonalTrainingSlotsBinding.bind(view).apply {
            personalTrainingSlotsScrollView.isNestedScrollingEnabled = true
            personalTrainingSlotsWeekView.apply {
                fixedWeeks = false
                visibleWeeksCount = franchisePrefs.getVisibleWeeksCount()
                // The week view starts on today. updateWeekView later moves it to
                // model.selectedDate when the model has one.
                currentDay = DateTime.now()
                setCurrentDayChangedListener {
                    refreshData()
                }
            }
            personalTrainingSlotsSwipeRefreshLayout.setOnRefreshListener {
                refreshData()
            }
            personalTrainingSlotSelect.setOnClickListener {
                presenter.commitSlot()
            }
            // All four grids use the same adapter class and differ only in the day-time key.
            configureRecyclerView(personalTrainingSlotsMorningRecyclerView, DAY_TIME_MORNING)
            configureRecyclerView(personalTrainingSlotsAfternoonRecyclerView, DAY_TIME_AFTERNOON)
            configureRecyclerView(personalTrainingSlotsEveningRecyclerView, DAY_TIME_EVENING)
            configureRecyclerView(personalTrainingSlotsOutsideRecyclerView, DAY_TIME_OUTSIDE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Does nothing if the view is gone or the week view has no current day. Otherwise it asks the
     * presenter for that day's slots.
     */
    private fun refreshData() {
        binding?.let {
            it.personalTrainingSlotsWeekView.currentDay?.let { day ->
                presenter.getSlots(day)
            }
        }
    }

    private fun configureRecyclerView(recyclerView: RecyclerView, dayTime: Int) {
        // Four columns per row, so for example 9 morning slots fill three rows of 4, 4 and 1.
        recyclerView.layoutManager =
            GridLayoutManager(context, 4)
        recyclerView.adapter =
            PersonalTrainingSlotsAdapter(
                this,
                dayTime,
                { getSlotsSize(it) },
                { dt, index -> onSlotClicked(dt, index) },
                { dt, index -> getSlotDateTime(dt, index) },
                { dt, index -> isSlotSelected(dt, index) }
            )
    }

    /**
     * Reports RESULT_OK to the hosting activity and closes it.
     */
    override fun onSlotSelected() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }


    /**
     * An unknown key gives 0, so that adapter shows nothing.
     */
    private fun getSlotsSize(dayTime: Int): Int =
        when (dayTime) {
            DAY_TIME_MORNING -> model.morningSlots.size
            DAY_TIME_AFTERNOON -> model.afternoonSlots.size
            DAY_TIME_EVENING -> model.eveningSlots.size
            DAY_TIME_OUTSIDE -> model.outsideSlots.size
            else -> 0
        }

    /**
     * Uses Joda DateTime equals, which needs the same instant and the same chronology, including
     * the time zone.
     */
    private fun isSlotSelected(dayTime: Int, index: Int) =
        model.selectedSlot == getSlotDateTime(dayTime, index)

    /**
     * Indexes the list directly, so the adapter must ask only for indices below getSlotsSize for
     * the same key. An unknown key returns the current time.
     */
    private fun getSlotDateTime(dayTime: Int, index: Int) =
        when (dayTime) {
            DAY_TIME_MORNING -> model.morningSlots[index]
            DAY_TIME_AFTERNOON -> model.afternoonSlots[index]
            DAY_TIME_EVENING -> model.eveningSlots[index]
            DAY_TIME_OUTSIDE -> model.outsideSlots[index]
            else -> DateTime()
        }

    /**
     * Only dates are requested here. Slots follow through refreshData.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getDates()
    }

    /**
     * The refresh spinner stays on while either dates or slots are loading. For example, with
     * dates done and slots still loading, it keeps spinning. The confirm button is GONE only while
     * dates load, and otherwise stays disabled until isConfirmAllowed.
     */
    override fun onDataLoaded(data: Slots) {
        model = data
        val isLoading = model.isSlotsLoading || model.isDatesLoading
        updateWeekView()
        updateSlots()
        binding?.apply {
            personalTrainingSlotsSwipeRefreshLayout.isRefreshing = isLoading
            personalTrainingSlotSelect.isEnabled = model.isConfirmAllowed
            personalTrainingSlotSelect.visibility = if (model.isDatesLoading) View.GONE else View.VISIBLE
            // The alert is shown again on every onDataLoaded where noDatesAlert is true.
            if (model.noDatesAlert)
                showNoDaysAlert()
        }
    }

    /**
     * Each date is formatted with the week view's activeDayTemplate, so active days are matched as
     * text, not as instants. With null or empty dates the week view becomes INVISIBLE, so it keeps
     * its space, and activeDays is null or empty.
     */
    private fun updateWeekView() {
        binding?.personalTrainingSlotsWeekView?.let { weekView ->
            val activeDays = model.dates?.map {
                it.toString(weekView.activeDayTemplate)
            }?.toSet()
            weekView.visibility = if (activeDays.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            weekView.activeDays = activeDays
            model.selectedDate?.let {
                weekView.currentDay = it
            }
        }
    }

    /**
     * Cannot be cancelled and targets this fragment, so the only way out is OK, which
     * onPositiveButtonClicked turns into closing the activity. Nothing is shown if the fragment
     * has no activity.
     */
    private fun showNoDaysAlert() {
        activity?.let {
            AlertDialogBuilder(it)
                .setTitle(R.string.no_dates_allowed)
                .setPositiveButtonText(R.string.ok)
                .setTargetFragment(this)
                .setCancelable(false)
                .setRequestCode(REQUEST_NO_DATES)
                .build().show(parentFragmentManager, "NO_DATES")
        }
    }

    /**
     * The whole list is refreshed because the model is replaced as a whole. Frames for empty
     * periods are GONE, so they take no space.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateSlots() {
        binding?.apply {
            personalTrainingSlotsMorningFrame.visibility = if(model.morningSlots.isNotEmpty()) View.VISIBLE else View.GONE
            personalTrainingSlotsAfternoonFrame.visibility = if(model.afternoonSlots.isNotEmpty()) View.VISIBLE else View.GONE
            personalTrainingSlotsEveningFrame.visibility = if(model.eveningSlots.isNotEmpty()) View.VISIBLE else View.GONE
            personalTrainingSlotsOutsideFrame.visibility = if(model.outsideSlots.isNotEmpty()) View.VISIBLE else View.GONE
            personalTrainingSlotsMorningRecyclerView.adapter?.notifyDataSetChanged()
            personalTrainingSlotsAfternoonRecyclerView.adapter?.notifyDataSetChanged()
            personalTrainingSlotsEveningRecyclerView.adapter?.notifyDataSetChanged()
            personalTrainingSlotsOutsideRecyclerView.adapter?.notifyDataSetChanged()
        }

        if(model.isNoSlotsAvailable()){

        }
    }

    /**
     * A negative index is ignored, such as a NO_POSITION value of -1. An unknown key returns
     * without selecting anything.
     */
    private fun onSlotClicked(dayTime: Int, index: Int) {
        if (index < 0)
            return
        val slot = when (dayTime) {
            DAY_TIME_MORNING -> model.morningSlots[index]
            DAY_TIME_AFTERNOON -> model.afternoonSlots[index]
            DAY_TIME_EVENING -> model.eveningSlots[index]
            DAY_TIME_OUTSIDE -> model.outsideSlots[index]
            else -> return
        }
        presenter.selectSlot(slot)
    }

    /**
     * Only the no-dates request is handled. Other request codes do nothing.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when(requestCode){
            REQUEST_NO_DATES -> activity?.finish()
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, bundle: Bundle) {
        // nothing
    }


}
