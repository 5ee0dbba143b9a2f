/*
 * Loads the customer's notifications from NotificationsPresenter on every onScreenReady, and lists
 * each one with its formatted date and message. onDataLoaded replaces the items, toggles the empty
 * message and redraws the whole list. The anonymous adapter keeps no copy and reads items each
 * time it binds.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

/**
 * The notifications the club sent the customer, newest first: the date and the message of each.
 */
@AndroidEntryPoint
class NotificationListFragment : DesignMvpFragment<NotificationsView, NotificationsPresenter>(), NotificationsView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView

    /**
     * Replaced whole by onDataLoaded; the adapter's count and rows come straight from it.
     */
    private var items = emptyList<UserNotificationModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.notificationListRecyclerView)
        emptyView = view.findViewById(R.id.notificationListEmptyView)
        // The empty message comes from spellingResHelper like the other list components.
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        // The base adapter is told whether the component uses the "cards" palette.
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(paletteName == "cards", this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_notification_list_item

            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : SimpleRecyclerViewHolder(createDesignView(parent, viewType)) {
                    // Found once per holder and reused on every rebind.
                    private val dateView = itemView.findViewById<TextView>(R.id.notificationItemDateView)
                    private val messageView = itemView.findViewById<TextView>(R.id.notificationItemMessageView)

                    // The adapter has no onBindViewHolder of its own, so filling the row rests on
                    // applyPosition getting the row's position.
                    override fun applyPosition(position: Int) {
                        super.applyPosition(position)
                        val item = items[position]
                        // item.date is wrapped in a Joda DateTime and printed with the pattern
                        // held in notification_date_format.
                        dateView.text = DateTime(item.date).toString(getString(R.string.notification_date_format))
                        messageView.text = item.message
                    }
                }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(list: List<UserNotificationModel>) {
        items = list
        // This screen has no loading flag, so the empty message shows only once a list has arrived
        // and it is empty.
        emptyView.isVisible = items.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_notification_list

    override fun getComponentName(): String = "notifications_list"

    companion object {

        fun newInstance(screenName: String): NotificationListFragment {
            return NotificationListFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
