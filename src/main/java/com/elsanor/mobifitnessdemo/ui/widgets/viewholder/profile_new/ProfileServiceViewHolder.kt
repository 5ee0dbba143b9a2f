/*
 * Lists the customer's services with one loading row after them: the adapter chooses layout and
 * holder by view type, binds a service row with its service and the loading row by position, and
 * turns a row click back into a service through services().
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.databinding.ComponentProfileNewServiceItemBinding
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import org.joda.time.DateTime

/**
 * A service of the customer: its title, status (with the end date), what is left of it, the
 * trainer and whether it renews itself.
 */
class ProfileServiceViewHolder(
    view: View,
    private val spellingResHelper: SpellingResHelper,
    onClick: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val binding = ComponentProfileNewServiceItemBinding.bind(view)

    init {
        // dataPosition is the position the row was last bound to; the adapter maps it back to a
        // service.
        view.setOnClickListener { onClick(dataPosition) }
    }

    override fun applyData(position: Int, item: Any?) {
        super.applyData(position, item)
        val service = item as ActiveService
        binding.serviceTitleView.text = service.getTitle()
        binding.serviceStatusView.text = service.statusText(spellingResHelper)
        binding.servicePriceTypeView.setTextOrHide(service.typeService)
        // Only a PACKAGE service with a non-null amount gets a text, others pass null; e.g. amount
        // 3 and initialBalance 10.0 go into the string as 3 and 10, since toInt drops the
        // fraction.
        binding.serviceBalanceView.setTextOrHide(service.getAmount()?.takeIf { service.type == ActiveService.ServiceType.PACKAGE }
            ?.let { spellingResHelper.getString(R.string.profile_service_balance, it, service.initialBalance.toInt()) })
        binding.trainerNameView.setTextOrHide(service.trainerName)
        binding.serviceRecurrentContainer.isVisible = service.recurrent
    }
}

/**
 * The status in words, with the end date where the service has one, e.g. "Активен до 31.12.2030".
 */
fun ActiveService.statusText(spellingResHelper: SpellingResHelper): String = spellingResHelper.serviceStatusText(status, endDate)

fun SpellingResHelper.serviceStatusText(status: ActiveService.ServiceStatus, endDate: DateTime?): String {
    // The status's ordinal selects the entry, so the array must list its texts in the order of the
    // ServiceStatus constants.
    val text = getStringArray(R.array.profile_service_statuses, status.ordinal)
    // With no end date the bare status text is returned.
    return endDate?.let { getString(R.string.profile_service_status_till, text, it.toString(SERVICE_DATE_PATTERN)) } ?: text
}

const val SERVICE_DATE_PATTERN = "dd.MM.yyyy"

/**
 * The services, then a row with a spinner that shows while they load.
 */
class ProfileServicesAdapter(
    paletteProvider: ColorStyler.PaletteProvider,
    private val spellingResHelper: SpellingResHelper,
    private val services: () -> List<ActiveService>,
    private val isLoading: () -> Boolean,
    private val onSelected: (ActiveService) -> Unit
) : BaseDesignRecyclerAdapter(false, paletteProvider) {

    override fun getLayoutId(viewType: Int) =
        if (viewType == TYPE_LOADING) R.layout.component_profile_new_loading_item else R.layout.component_profile_new_service_item

    /**
     * One row more than there are services, for the loading row, so an empty list still has one
     * row.
     */
    override fun getItemCount() = services().size + 1

    /**
     * With three services, position 3 is the loading row.
     */
    override fun getItemViewType(position: Int) = if (position == services().size) TYPE_LOADING else TYPE_SERVICE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val view = createDesignView(parent, viewType)
        return if (viewType == TYPE_LOADING) {
            ProfileLoadingViewHolder(view) { isLoading() }
        } else {
            // The clicked position indexes the services() list as it is at click time.
            ProfileServiceViewHolder(view, spellingResHelper) { onSelected(services()[it]) }
        }
    }

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        // Only a service row gets an item; the loading row is bound by position alone.
        if (holder is ProfileServiceViewHolder) holder.applyData(position, services()[position]) else holder.applyPosition(position)
    }

    companion object {
        private const val TYPE_SERVICE = 0
        private const val TYPE_LOADING = 1
    }
}
