/*
 * Runs the group schedule screen around a GroupScheduleArgsDto held in args. onCreate takes args
 * from saved state or the launch intent and passes the parsed club id to the presenter.
 * createToolbar inflates a custom toolbar from a stub, and its title can open club selection on a
 * GroupScheduleView component. onClubChanged updates args and the presenter together, and
 * onSaveInstanceState writes args back so the next onCreate restores that club. Components read
 * the current arguments through getGroupScheduleArgs.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleMainView
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.GroupScheduleViewState
import com.elsanor.mobifitnessdemo.ui.utils.GroupScheduleArgsProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupScheduleActivity : Hilt_GroupScheduleActivity<GroupScheduleMainView, GroupScheduleMainPresenter>(),
    GroupScheduleMainView, GroupScheduleArgsProvider {

    private lateinit var toolbarTitle: TextView
    private lateinit var toolbarSpinnerIcon: ImageView

    private var args = GroupScheduleArgsDto.EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is used only when it holds a non-blank clubId; a bundle without one falls
        // back to the launch intent extras.
        val restored = savedInstanceState?.let(::GroupScheduleArgsDto)
            ?.takeIf { it.clubId.isNotBlank() }
        args = restored ?: GroupScheduleArgsDto(intent.extras)
        if (args.clubId.isNotBlank()) {
            // A non-numeric clubId such as "abc" makes toLongOrNull return null, and onCreate
            // returns without calling the presenter. "42" is passed as 42L.
            presenter.setClubId(args.clubId.toLongOrNull() ?: return)
        }
    }

    override fun createToolbar(): Toolbar {
        val contentView = findViewById<ViewStub>(R.id.toolbarStub).apply {
            layoutResource = R.layout.toolbar_with_spinner
        }.inflate().withPalette()

        toolbarTitle = contentView.findViewById(R.id.toolbarSpinnerTitle)
        toolbarSpinnerIcon = contentView.findViewById(R.id.toolbarSpinner)

        // Tapping the title switches clubs only outside single-club mode, with no instructor id in
        // args, and when all-club schedules are allowed.
        if (!clubPrefs.singleClubFlag && args.instructorId.isBlank() && customerProperties.isAllClubSchedulesAllowed) {
            toolbarTitle.setOnClickListener {
                // The first registered component that implements GroupScheduleView handles the
                // selection; if componentMap has none, the tap does nothing.
                componentMap.values.filterIsInstance<GroupScheduleView>().firstOrNull()?.selectClubForSchedule()
            }
        }

        return contentView.findViewById(R.id.toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The action bar's own title is hidden because the title is shown in toolbarTitle inside
        // the custom toolbar.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // args is saved after super, so a club picked through onClubChanged is the one onCreate
        // restores.
        outState.putAll(args.toBundle())
    }

    override fun getActivityTitle(): String? = null

    override fun setTitle(title: CharSequence?) {
        // The check skips titles set before createToolbar has assigned toolbarTitle, so those
        // calls don't throw.
        if (::toolbarTitle.isInitialized) {
            toolbarTitle.text = title
        }
    }

    override fun onDataLoaded(viewState: GroupScheduleViewState) {
        title = viewState.clubTitle
    }

    override fun onClubChanged(clubId: Long) {
        // The id is stored as a string, so 42L becomes "42", which is the form onCreate parses
        // back.
        args = args.copy(clubId = clubId.toString())
        presenter.setClubId(clubId)
    }

    override fun getScreenName(): String = "timetable"

    override fun getNavigationAction() : String = "timetable"

    override fun isDrawerEnabled(): Boolean = true

    override fun getGroupScheduleArgs(): GroupScheduleArgsDto = args

    companion object {

        fun createIntent(context: Context, args: GroupScheduleArgsDto): Intent {
            return Intent(context, GroupScheduleActivity::class.java)
                .putExtras(args.toBundle())
        }
    }
}
