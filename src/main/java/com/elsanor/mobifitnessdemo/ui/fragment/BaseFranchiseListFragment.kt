/*
 * Binds a FranchiseListPresenter to a filter field, a progress view and a recycler list. Typed
 * text goes to setFilter, each onDataLoaded replaces the rows wholesale, and a tapped row calls
 * selectItem with that row's id. When the presenter answers onItemSelectSuccessful, the subclass's
 * startNextStep opens the following step. That step's RESULT_OK comes back through
 * onActivityResult, and this step then closes with RESULT_OK too, so a chain of steps unwinds one
 * activity at a time.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * A step of the franchise selection (country, city, franchise): a filter over the list of its
 * items. A picked item opens the next step for a result; when the last step picks a franchise,
 * each step closes with RESULT_OK, back to the screen that opened the first.
 */
abstract class BaseFranchiseListFragment<P : FranchiseListPresenter> :
    DesignMvpFragment<FranchiseListView, P>(), FranchiseListView {

    companion object {
        /**
         * startNextStep must use this request code, because onActivityResult reacts to no other.
         */
        const val REQUEST_NEXT_STEP = 1
    }

    /**
     * These rows are shared by the adapter's size lambda and every ItemHolder, and only
     * onDataLoaded assigns them.
     */
    private var items: List<FranchiseListViewModel.Item> = emptyList()
    private lateinit var progressView: View
    /**
     * The single range reads items.size on every call, so assigning items and notifying is enough
     * to refresh the list.
     */
    private val adapter = RangesRecyclerAdapter(listOf(RangesRecyclerAdapter.RangeItem({ items.size }) { parent, _ -> ItemHolder(parent) }))

    /**
     * Opens the next step for REQUEST_NEXT_STEP.
     */
    protected abstract fun startNextStep()

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_franchise_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressView = view.findViewById(R.id.franchiseListProgress)
        view.findViewById<RecyclerView>(R.id.franchiseListRecycler).adapter = adapter
        view.findViewById<EditText>(R.id.franchiseListFilter).doAfterTextChanged { presenter.setFilter(it?.toString().orEmpty()) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(model: FranchiseListViewModel) {
        // The progress view follows the model's loading flag, while the items are shown as given
        // even during loading.
        progressView.isVisible = model.isLoading
        items = model.items
        adapter.notifyDataSetChanged()
    }

    override fun onItemSelectSuccessful() {
        startNextStep()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as backing out of the next step, leaves this step open so that
        // another item can be picked.
        if (requestCode == REQUEST_NEXT_STEP && resultCode == Activity.RESULT_OK) finishWithResult()
    }

    protected fun finishWithResult() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private inner class ItemHolder(parent: ViewGroup) : SimpleRecyclerViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.component_franchise_list_item, parent, false)
    ) {
        private val logoView: ImageView = itemView.findViewById(R.id.franchiseItemLogo)
        private val titleView: TextView = itemView.findViewById(R.id.franchiseItemTitle)

        init {
            // getOrNull ignores a tap on a holder whose dataPosition no longer fits items, for
            // example after the list shrank.
            itemView.setOnClickListener { items.getOrNull(dataPosition)?.let { presenter.selectItem(it.id) } }
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            val item = items[position]
            // The code is given only where the build shows it (the debug build's franchises).
            titleView.text = if (item.code.isEmpty()) item.title else "${item.title} (${item.code})"
            // A blank imageUrl hides the logo and skips the Glide load. For example, imageUrl = "
            // " leaves the view gone.
            logoView.isVisible = item.imageUrl.isNotBlank()
            if (logoView.isVisible) GlideApp.with(logoView).load(item.imageUrl).into(logoView)
        }
    }
}
