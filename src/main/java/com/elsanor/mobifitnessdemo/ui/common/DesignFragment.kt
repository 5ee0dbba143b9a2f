package com.elsanor.mobifitnessdemo.ui.common

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * Base of the fragments that show one component of a design-scheme screen. The screen name comes
 * in the arguments (getArgBundle); the component's variant and colour set come from the scheme,
 * and pick the canvas or cards layout and the palette.
 *
 * It also does what Hilt's generated Hilt_X base did for each fragment entry point: the fragment
 * gets its component once attached, and is injected through its own X_GeneratedInjector.
 */
abstract class DesignFragment : Fragment(), GeneratedComponentManagerHolder, ColorStyler.PaletteProvider {

    @Inject
    lateinit var customerProperties: CustomerProperties

    @Inject
    lateinit var spellingResHelper: SpellingResHelper

    @Inject
    lateinit var franchisePrefs: FranchisePrefs

    @Inject
    lateinit var accountPrefs: AccountPrefs

    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false

    @Volatile
    private var fragmentComponentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    abstract fun getComponentName(): String

    @LayoutRes
    abstract fun getCanvasLayoutId(variant: String): Int

    @LayoutRes
    open fun getCardsLayoutId(variant: String): Int = getCanvasLayoutId(variant)

    /**
     * The title of the component where it is shown as a tab; null leaves it to the screen.
     */
    open fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? = null

    val screenName: String
        get() = arguments?.getString(ARG_SCREEN_NAME).orEmpty()

    /**
     * A screen the scheme does not describe has no components of its own.
     */
    val screenInfo: ScreenInfo
        get() = franchisePrefs.getScreenInfo(screenName)
            ?: ScreenInfo(screenName, ColorPalette.TYPE_CANVAS, emptyList())

    val componentInfo: ComponentInfo
        get() = screenInfo.components.firstOrNull { it.id == getComponentName() }
            ?: ComponentInfo(getComponentName(), null, null, emptyMap())

    /**
     * The colour set of the component: "canvas" or "cards".
     */
    val paletteName: String
        get() = componentInfo.parameters[PARAM_COLOR_SET] ?: ColorPalette.TYPE_CANVAS

    override val palette: ColorPalette
        get() = franchisePrefs.getColorPalette(paletteName)

    override val schemeProperties: SchemeProperties
        get() = franchisePrefs.getSchemeProperties()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val variant = componentInfo.variant.orEmpty()
        val layoutId = if (paletteName == ColorPalette.TYPE_CARDS) {
            getCardsLayoutId(variant)
        } else {
            getCanvasLayoutId(variant)
        }
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withPalette(view)
    }

    override fun onResume() {
        super.onResume()
        onScreenReady()
    }

    /**
     * Runs on every resume, and again when the screen tells the component it is shown. The views
     * exist by then.
     */
    open fun onScreenReady() {
    }

    /**
     * Called by the screen, for example when its tab is selected; ignored before the view exists.
     */
    fun onScreenPrepared() {
        if (view != null) {
            onScreenReady()
        }
    }

    /**
     * Colours the view tree with the component's palette and returns it.
     */
    fun withPalette(view: View?): View? {
        view?.let { ColorStyler.apply(it, palette, schemeProperties) }
        return view
    }

    protected open fun handleError(throwable: Throwable) {
        val context = context ?: return
        ErrorUtils.showMessageForError(context, throwable, spellingResHelper)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun componentManager(): FragmentComponentManager {
        // Double-checked locking, so at most one manager is kept.
        fragmentComponentManager?.let { return it }
        synchronized(componentManagerLock) {
            return fragmentComponentManager ?: FragmentComponentManager(this).also { fragmentComponentManager = it }
        }
    }

    /**
     * The flag is set before the call, so a repeated attach never injects twice.
     */
    protected open fun inject() {
        if (!injected) {
            injected = true
            injectEntryPoint(generatedComponent(), this)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    companion object {
        private const val ARG_SCREEN_NAME = "screen_name"
        private const val PARAM_COLOR_SET = "colorSet"

        /**
         * The arguments every component fragment starts from.
         */
        @JvmStatic
        fun getArgBundle(screenName: String): Bundle = Bundle().apply {
            putString(ARG_SCREEN_NAME, screenName)
        }
    }
}
