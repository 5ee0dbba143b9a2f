/*
 * Shows one instructor's profile (photo, name, rating, description and phone, social links,
 * biography, awards) and the actions offered on it. onCreate fixes the arguments, and
 * onViewCreated binds the views, the photo pager and the click listeners. onScreenReady first
 * draws the default empty model and then hands the arguments to the presenter. The presenter
 * answers through onDataLoaded, which swaps in the new model and redraws every section. Click
 * handlers read `data` only when tapped, so they always act on the latest loaded model; the
 * fragment also supplies social links for sharing.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.utils.share.ShareTarget
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsResultDto
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorComments
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTraining
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.addLinks
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class InstructorDetailsFragment : DesignMvpFragment<TrainerDetailsView, TrainerDetailsPresenter>(), TrainerDetailsView,
    ShareContentProvider {
    companion object {
        private const val VARIANT_MAIN1 = "main1"
        private const val VARIANT_MAIN2 = "main2"
        private const val VARIANT_MAIN3 = "main3"

        /**
         * Starts from the base argument bundle for `screen` and merges the optional extra bundle
         * into it, so any key present in both takes the extra bundle's value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) = InstructorDetailsFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }

    /**
     * Any unknown or empty variant falls back to the first layout, so a variant such as "main4"
     * still gets a working canvas.
     */
    override fun getCanvasLayoutId(variant: String): Int = when (variant) {
        VARIANT_MAIN1 -> R.layout.component_instructor_details_1_canvas
        VARIANT_MAIN2 -> R.layout.component_instructor_details_2_canvas
        VARIANT_MAIN3 -> R.layout.component_instructor_details_3_canvas
        else -> R.layout.component_instructor_details_1_canvas
    }

    /**
     * Uses the same fallback as the canvas layout, so an unknown variant gets layout 1 for both
     * canvas and cards.
     */
    override fun getCardsLayoutId(variant: String): Int = when (variant) {
        VARIANT_MAIN1 -> R.layout.component_instructor_details_1_cards
        VARIANT_MAIN2 -> R.layout.component_instructor_details_2_cards
        VARIANT_MAIN3 -> R.layout.component_instructor_details_3_cards
        else -> R.layout.component_instructor_details_1_cards
    }

    override fun getComponentName(): String = "instructors_detail"

    /**
     * These views are assigned in initViews; reading any of them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var instructorDetailsBaseInfoContainer: View
    private lateinit var instructorDetailsRatingContainer: View
    private lateinit var instructorDetailsActionsContainer: View
    private lateinit var instructorDetailsDescriptionContainer: View
    private lateinit var instructorDetailsBiographyContainer: View
    private lateinit var instructorDetailsAwardsContainer: View
    private lateinit var instructorDetailsSocialsContainer: View
    private lateinit var instructorDetailsProgressBar: View
    private lateinit var instructorDetailsPagerView: ViewPager
    private lateinit var instructorDetailsPhoneView: AppMaterialButton
    private lateinit var instructorDetailsPersonalBookingButton: AppMaterialButton
    private lateinit var instructorDetailsGroupScheduleButton: AppMaterialButton
    private lateinit var instructorDetailsSelectButton: AppMaterialButton
    private lateinit var instructorDetailsTitleView: TextView
    private lateinit var instructorDetailsSubtitleView: TextView
    private lateinit var instructorDetailsDescriptionView: TextView
    private lateinit var instructorDetailsRatingTitleView: TextView
    private lateinit var instructorDetailsRatingValueView: AppCustomRatingView

    /**
     * Starts as a default model so the first render in onScreenReady has values to show; each
     * onDataLoaded replaces the whole object.
     */
    private var data: InstructorDetailsViewModel = InstructorDetailsViewModel()
    /**
     * Prints at most two fraction digits and drops trailing zeros, for example 4.567 as "4.57" and
     * 5.0 as "5". The decimal separator follows the default locale.
     */
    private val ratingValueFormat = DecimalFormat("###.##")
    private lateinit var args: InstructorDetailsArgsDto
    /**
     * Maps each social button to a lambda that reads its URL from the current `data`, so one map
     * serves every later load without being rebuilt.
     */
    private var socialButtonMap: Map<View, () -> String> = emptyMap()
    private lateinit var imagesAdapter: ImagePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A blank club id is replaced by the account's default club, so the group schedule and
        // comments screens always receive a club id.
        args = InstructorDetailsArgsDto(arguments).let {
            it.copy(
                clubId = it.clubId.ifBlank {
                    accountPrefs.getSettings().defaultClubId
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops references to the destroyed view's buttons; initViews builds the map again when a
        // new view is created.
        socialButtonMap = emptyMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here: initViews must run first because the pager and the listeners use the
        // views and the social map it sets up.
        initViews(view)
        initImagePager()

        initViewListeners()
    }

    private fun initViews(view: View) {
        instructorDetailsBaseInfoContainer = view.findViewById(R.id.instructorDetailsBaseInfoContainer)
        instructorDetailsRatingContainer = view.findViewById(R.id.instructorDetailsRatingContainer)
        instructorDetailsActionsContainer = view.findViewById(R.id.instructorDetailsActionsContainer)
        instructorDetailsDescriptionContainer = view.findViewById(R.id.instructorDetailsDescriptionContainer)
        instructorDetailsBiographyContainer = view.findViewById(R.id.instructorDetailsBiographyContainer)
        instructorDetailsAwardsContainer = view.findViewById(R.id.instructorDetailsAwardsContainer)
        instructorDetailsSocialsContainer = view.findViewById(R.id.instructorDetailsSocialsContainer)
        instructorDetailsPersonalBookingButton = view.findViewById(R.id.instructorDetailsPersonalBookingButton)
        instructorDetailsGroupScheduleButton = view.findViewById(R.id.instructorDetailsGroupScheduleButton)
        instructorDetailsPagerView = view.findViewById(R.id.instructorDetailsPagerView)
        instructorDetailsPhoneView = view.findViewById(R.id.instructorDetailsPhoneView)
        instructorDetailsSelectButton = view.findViewById(R.id.instructorDetailsSelectButton)
        instructorDetailsProgressBar = view.findViewById(R.id.instructorDetailsProgressBar)
        instructorDetailsTitleView = view.findViewById(R.id.instructorDetailsTitleView)
        instructorDetailsSubtitleView = view.findViewById(R.id.instructorDetailsSubtitleView)
        instructorDetailsRatingValueView = view.findViewById(R.id.instructorDetailsRatingValueView)
        instructorDetailsRatingTitleView = view.findViewById(R.id.instructorDetailsRatingTitleView)
        instructorDetailsDescriptionView = view.findViewById(R.id.instructorDetailsDescriptionView)
        socialButtonMap = createSocialButtonMap(instructorDetailsSocialsContainer)

        // Button captions come from the spelling helper and franchise navigation rather than from
        // the layout.
        instructorDetailsPersonalBookingButton.text = spellingResHelper.getString(R.string.personal_class)
        // Prefer the franchise's own title for the timetable section
        instructorDetailsGroupScheduleButton.text =
            franchisePrefs.findNavigationItemByAction("timetable").title.takeIfNotBlank()
                ?: spellingResHelper.getString(R.string.schedule)
    }

    private fun createSocialButtonMap(container: View): Map<View, () -> String> {
        val vk = container.findViewById<View>(R.id.instructorDetailsVkButton)
        val facebook = container.findViewById<View>(R.id.instructorDetailsFacebookButton)
        val instagram = container.findViewById<View>(R.id.instructorDetailsInstagramButton)
        val twitter = container.findViewById<View>(R.id.instructorDetailsTwitterButton)
        val telegram = container.findViewById<View>(R.id.instructorDetailsTelegramButton)
        val odnoklassniki = container.findViewById<View>(R.id.instructorDetailsOdnoklassnikiButton)
        val whatsApp = container.findViewById<View>(R.id.instructorDetailsWhatsAppButton)

        return mapOf(
            vk to { data.vkUrl },
            facebook to { data.facebookUrl },
            instagram to { data.instagramUrl },
            twitter to { data.twitterUrl },
            telegram to { data.telegramUrl },
            odnoklassniki to { data.odnoklassnikiUrl },
            whatsApp to { data.whatsAppUrl }
        )
    }

    private fun initImagePager() {
        imagesAdapter = ImagePagerAdapter()
        imagesAdapter.scaleType = ImageView.ScaleType.FIT_CENTER
        // Opens the photo viewer with only the tapped path and its adapter position. A null or
        // empty path does nothing.
        imagesAdapter.onSelectListener = onSelect@{ _, path, position ->
            if (path.isNullOrEmpty().not()) {
                // The path was already checked as non-empty, so the elvis branch only serves to
                // narrow the type to non-null.
                val paths = listOf(path ?: return@onSelect)
                activity?.startDesignPhotoPager(paths, position)
            }
        }
        instructorDetailsPagerView.adapter = imagesAdapter
    }

    private fun initViewListeners() {
        // Each listener calls its URL lambda at click time, so it opens the link from whatever
        // model is loaded at that moment.
        socialButtonMap.forEach { (view, url) ->
            view.setOnClickListener { activity?.let { it.startWebExternal(url()) } }
        }
        instructorDetailsPhoneView.setOnClickListener {
            activity?.let { activity -> activity.startPhoneCall(data.phone) }
        }
        // The presenter decides what happens next; it can call back into
        // startPersonalTrainingScreen below.
        instructorDetailsPersonalBookingButton.setOnClickListener {
            presenter.createPersonalTraining()
        }
        instructorDetailsGroupScheduleButton.setOnClickListener {
            // Passes the resolved club id, the instructor id and the instructor's display title to
            // the group schedule screen.
            activity?.startDesignGroupSchedule(GroupScheduleArgsDto(args.clubId, args.instructorId, data.title))
        }
        instructorDetailsRatingContainer.setOnClickListener {
            // With zero comments, tapping the rating does nothing.
            if (data.commentsCount > 0) {
                startDesignInstructorComments(CommentsArgsDto(args.instructorId, args.clubId))
            }
        }
        instructorDetailsSelectButton.setOnClickListener {
            activity?.apply {
                // Used only in select mode: the host activity returns RESULT_OK with the result
                // DTO and closes.
                setResult(Activity.RESULT_OK, InstructorDetailsResultDto().toIntentData())
                finish()
            }
        }
    }

    /**
     * Each social button is shown only when its URL is non-blank. The container is shown only when
     * at least one button is visible; for example, if only the Instagram URL is set, one button
     * and the container appear. After onDestroyView empties the map, the container stays hidden.
     */
    private fun updateSocialsView() {
        socialButtonMap.forEach { (view, url) ->
            view.isVisible = url().isNotBlank()
        }

        instructorDetailsSocialsContainer.isVisible = socialButtonMap.isEmpty().not()
                && socialButtonMap.any { it.key.isVisible }
    }

    /**
     * Draws the initial state, including the progress bar from the default model's loading flag,
     * before asking the presenter to load the data.
     */
    override fun onScreenReady() {
        super.onScreenReady()

        updateViewState()
        presenter.setData(args)
    }

    /**
     * Every section is redrawn from the new model, so no stale field from a previous model remains
     * on screen.
     */
    override fun onDataLoaded(model: InstructorDetailsViewModel) {
        this.data = model

        updateViewState()
    }

    /**
     * The description and actions steps decide their container's visibility from child views they
     * set just before, so each child update must come before its container check.
     */
    private fun updateViewState() {
        updateHeadInfoView()
        updateRatingView()
        updateDescriptionsView()
        updateSocialsView()
        updateActionsView()
        updateBiographyView()
        updateAwardsView()

        instructorDetailsProgressBar.isVisible = data.isLoading
        // The select button depends only on the arguments, not on the loaded data.
        instructorDetailsSelectButton.isVisible = args.isSelectAction
    }

    private fun updateHeadInfoView() {
        // The pager holds at most one photo, and it is hidden entirely when the photo URL is
        // blank.
        val photos = if (data.photoUrl.isNotBlank()) listOf(data.photoUrl) else emptyList()
        imagesAdapter.setItems(photos)
        instructorDetailsPagerView.isVisible = data.photoUrl.isNotBlank()
        instructorDetailsTitleView.setTextOrHide(data.title)
        instructorDetailsSubtitleView.setTextOrHide(data.subtitle)
    }

    private fun updateRatingView() {
        // The stars use a normalized value rounded to halves, while the text shows the raw rating.
        // For example, a rating of 4.5 with 3 comments reads "4.5" followed by three spaces and
        // the plural reviews text for 3 in parentheses. With 0 comments it reads just "4.5".
        val ratingValue = RatingHelper.normalizeRatingToFive(data.rating)
        val ratingText = ratingValueFormat.format(data.rating)
        val reviewsText = data.commentsCount.takeIf { it > 0 }?.let {
            resources.getQuantityString(R.plurals.reviews, it, it)
        }.orEmpty().let { if (it.isNotBlank()) "   ($it)" else "" }

        // A rating of zero or less hides the whole rating block, including its comments link.
        instructorDetailsRatingContainer.isVisible = data.rating > 0.0
        instructorDetailsRatingValueView.setValue(5, RatingHelper.getRoundedToHalf(ratingValue))
        instructorDetailsRatingTitleView.text = ratingText + reviewsText
    }

    /**
     * Each button follows the instructor's capability flags.
     */
    private fun updateActionsView() {
        instructorDetailsPersonalBookingButton.isVisible = data.canTrainPersonally
        instructorDetailsGroupScheduleButton.isVisible = data.canTrainGroups

        // Hidden in select mode; otherwise shown when any action button is visible
        val isVisible = args.isSelectAction.not() && (instructorDetailsPersonalBookingButton.isVisible
                || instructorDetailsGroupScheduleButton.isVisible)
        // In select mode the actions block stays hidden even when the instructor can train
        // personally or in groups.
        instructorDetailsActionsContainer.isVisible = isVisible
    }

    private fun updateDescriptionsView() {
        instructorDetailsPhoneView.setTextOrHide(data.phone)
        // Links are added to the description text after it is set.
        instructorDetailsDescriptionView.setTextOrHide(data.description).addLinks()

        // The container is shown when the description, the phone, or both are visible, using the
        // visibility set on the two lines above.
        val isVisible = instructorDetailsDescriptionView.isVisible || instructorDetailsPhoneView.isVisible
        instructorDetailsDescriptionContainer.isVisible = isVisible
    }

    private fun updateAwardsView() {
        // Only an empty string hides the block; whitespace-only awards still count as content.
        instructorDetailsAwardsContainer.isVisible = data.awards.isNotEmpty()

        instructorDetailsAwardsContainer
            .findViewById<TextView>(R.id.instructorDetailsAwardsView)
            .setTextOrHide(data.awards)
    }

    private fun updateBiographyView() {
        // Follows the same rule as awards: only an empty biography hides its container, and the
        // inner text view is looked up again on each update.
        instructorDetailsBiographyContainer.isVisible = data.biography.isNotEmpty()

        instructorDetailsBiographyContainer
            .findViewById<TextView>(R.id.instructorDetailsBiographyView)
            .setTextOrHide(data.biography)
    }

    /**
     * Called by the presenter through the view interface after a personal booking is requested.
     */
    override fun startPersonalTrainingScreen() {
        activity?.startDesignPersonalTraining()
    }

    /**
     * The URLs are passed by position, so this order must match the parameter order of
     * TrainerContent, not the order of the button map.
     */
    override fun getShareContent(): Any {
        return ShareContentProvider.TrainerContent(
            data.twitterUrl,
            data.vkUrl,
            data.instagramUrl,
            data.facebookUrl,
            data.telegramUrl,
            data.odnoklassnikiUrl,
            data.whatsAppUrl
        )
    }

    /**
     * Only three share targets are offered, even though all seven social URLs go into the share
     * content.
     */
    override fun getAvailableShareTypes(): List<Int> {
        return listOf(ShareTarget.VK, ShareTarget.FACEBOOK, ShareTarget.INSTAGRAM)
    }

    override fun getShareContentType(): Int {
        return 4
    }
}
