package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Design shell: shows the components of one screen of the design scheme, each a DesignFragment
 * made by the ComponentProvider. Subclasses name their screen; this class itself opens the screen
 * named in its intent (see startDesignScreen), or a one-component screen when the scheme has none.
 */
@AndroidEntryPoint
open class DesignActivity : Hilt_DesignActivity(), ColorStyler.PaletteProvider {

    @Inject
    lateinit var componentProvider: ComponentProvider

    @Inject
    lateinit var pinnableInfoController: PinnableInfoController

    var toolbar: Toolbar? = null
        private set

    protected lateinit var screenPager: ViewPager
    protected lateinit var screenTabLayout: TabLayout
    protected lateinit var screenTabs: View

    protected lateinit var sharedViewManager: SharedViewManager

    /**
     * The shown components by their component id.
     */
    val componentMap: MutableMap<String, DesignFragment> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInjectionFinished()
        createContentView()
        toolbar = createToolbar()?.also { setSupportActionBar(it) }
        if (isModal()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_fitdefault_clear_black_24dp)
        }
        title = getActivityTitle()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Subclasses bind their views in onCreate, after this class's part of it.
        val screenInfo = getScreenInfo(getScreenName())
        populateFrameWithComponents(
            screenInfo.components
                .sortedBy { it.sortOrder ?: 0 }
                .mapNotNull { getComponentDetails(screenInfo.id, it) }
        )
    }

    override fun onResume() {
        super.onResume()
        loadDataOnResume()
    }

    /**
     * Runs at the start of onCreate, once the injected fields are set.
     */
    protected open fun onInjectionFinished() {
    }

    /**
     * Runs on every resume.
     */
    protected open fun loadDataOnResume() {
    }

    protected open fun createContentView() {
        setContentView(R.layout.activity_design, getNavigationAction(), isDrawerEnabled())
        sharedViewManager = SharedViewManager(ActivityCompat.requireViewById(this, R.id.designSharedViews))
    }

    protected open fun createToolbar(): Toolbar? =
        ActivityCompat.requireViewById<ViewStub>(this, R.id.toolbarStub).apply {
            layoutResource = R.layout.design_toolbar
        }.inflate().withPalette() as Toolbar

    open fun getScreenName(): String = intent.getStringExtra(EXTRA_SCREEN_NAME).orEmpty()

    protected open fun getNavigationAction(): String = getScreenName()

    /**
     * A screen that stands for a menu item has the menu drawer.
     */
    protected open fun isDrawerEnabled(): Boolean =
        franchisePrefs.findNavigationItemByAction(getNavigationAction()).action.isNotEmpty()

    /**
     * A modal screen is closed rather than left: its up button is a cross.
     */
    protected open fun isModal(): Boolean = false

    /**
     * Null when the menu has no item for this screen.
     */
    protected open fun getActivityTitle(): String? = navigationTitle

    /**
     * The scheme's description of a screen. A screen it lacks is the component named in the intent
     * alone, drawn as canvas.
     */
    fun getScreenInfo(screenName: String): ScreenInfo =
        franchisePrefs.getScreenInfo(screenName) ?: ScreenInfo(
            screenName,
            ColorPalette.TYPE_CANVAS,
            listOfNotNull(intent.getStringExtra(EXTRA_COMPONENT_NAME)?.takeIf { screenName == getScreenName() }
                ?.let { ComponentInfo(it, null, null, mapOf(PARAM_COLOR_SET to ColorPalette.TYPE_CANVAS)) })
        )

    /**
     * The arguments the intent gives this screen's components.
     */
    protected open fun getParamsForComponent(id: String): Bundle? =
        intent.getBundleExtra(EXTRA_COMPONENTS_INFO)?.getBundle(getScreenName())

    /**
     * Null for a component the provider does not know, which is then left out.
     */
    fun getComponentDetails(screenId: String, info: ComponentInfo): ComponentDetails? =
        try {
            ComponentDetails(info, componentProvider.createDesignFragment(screenId, info.id, getParamsForComponent(info.id)))
        } catch (e: RuntimeException) {
            LogHelper.w(TAG, e.message, e)
            null
        }

    /**
     * Adds the components one under another. After a re-creation the fragment manager already
     * holds them, and those are kept.
     */
    protected open fun populateFrameWithComponents(list: List<ComponentDetails>) {
        val transaction = supportFragmentManager.beginTransaction()
        list.forEach { details ->
            val tag = details.info.id
            val fragment = supportFragmentManager.findFragmentByTag(tag) as? DesignFragment
                ?: details.fragment.also { transaction.add(R.id.designComponentsContainer, it, tag) }
            componentMap[tag] = fragment
        }
        transaction.commitNow()
    }

    inline fun <reified T> findComponentOfType(): T? = componentMap.values.filterIsInstance<T>().firstOrNull()

    /**
     * The colour set of the screen: "canvas" or "cards".
     */
    val paletteName: String
        get() = getScreenInfo(getScreenName()).scheme

    override val palette: ColorPalette
        get() = franchisePrefs.getColorPalette(paletteName)

    override val schemeProperties: SchemeProperties
        get() = franchisePrefs.getSchemeProperties()

    fun withPalette(view: View?): View? {
        view?.let { ColorStyler.apply(it, palette, schemeProperties) }
        return view
    }

    @JvmName("withScreenPalette")
    fun <T : View> T.withPalette(): T = also { withPalette(it as View) }

    protected fun handleError(throwable: Throwable) {
        ErrorUtils.showMessageForError(this, throwable, spellingResHelper)
    }

    /**
     * A component of the screen and the fragment that shows it.
     */
    data class ComponentDetails(val info: ComponentInfo, val fragment: DesignFragment)

    /**
     * Shows each component on a page of its own, titled by the component, else by the menu item
     * of its screen.
     */
    inner class DesignTabPagerAdapter(
        fragmentManager: FragmentManager,
        private val components: List<ComponentDetails>
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var currentComponent: ComponentDetails? = null
            private set

        override fun getCount(): Int = components.size

        override fun getItem(position: Int): DesignFragment = components[position].fragment

        override fun getPageTitle(position: Int): CharSequence? = components[position].let {
            it.fragment.getTitle(this@DesignActivity, spellingResHelper)
                ?: franchisePrefs.findNavigationItemByAction(it.fragment.screenName).title
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            currentComponent = components[position]
        }
    }

    /**
     * Views that belong to the screen rather than to one component, such as a save button, shown
     * under the components once per tag.
     */
    class SharedViewManager(private val container: ViewGroup) {
        fun addView(tag: String, factory: (ViewGroup) -> View) {
            if (container.findViewWithTag<View>(tag) == null) {
                container.addView(factory(container).also { it.tag = tag })
            }
        }
    }

    companion object {
        private const val TAG = "DesignActivity"
        private const val PARAM_COLOR_SET = "colorSet"
        const val EXTRA_SCREEN_NAME = "screen_name"
        const val EXTRA_COMPONENT_NAME = "component_name"
        const val EXTRA_COMPONENTS_INFO = "components_info"
    }
}
