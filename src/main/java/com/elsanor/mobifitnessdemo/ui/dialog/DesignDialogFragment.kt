/*
 * Gives every dialog the Hilt plumbing itself. onAttach wraps the host context in a component
 * context and then injects once. getContext and the layout inflater hand out that wrapped context.
 * A lazily created FragmentComponentManager supplies the component used both for injection and for
 * view models.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.common.injectEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * Base of the app's dialogs. A dialog takes the colour set of the screen or component that opened
 * it. Like DesignFragment, it does Hilt's part once for every dialog entry point: it is injected
 * through its own X_GeneratedInjector when attached.
 */
abstract class DesignDialogFragment : AppCompatDialogFragment(), GeneratedComponentManagerHolder {

    @Inject
    lateinit var franchisePrefs: FranchisePrefs

    @Inject
    lateinit var spellingHelper: SpellingResHelper

    /**
     * Created on first attach and reused afterwards; it stays null until then.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * Read from the host context at the same time as componentContext. When true, getContext keeps
     * handing out the wrapper even after the fragment has lost its host context.
     */
    private var disableGetContextFix = false

    @Volatile
    private var fragmentComponentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    /**
     * The palette of the component or screen that opened the dialog; canvas outside a design
     * screen.
     */
    val palette: ColorPalette
        get() = (parentFragment as? ColorStyler.PaletteProvider ?: activity as? ColorStyler.PaletteProvider)?.palette
            ?: franchisePrefs.getColorPalette(ColorPalette.TYPE_CANVAS)

    /**
     * "canvas" or "cards".
     */
    val designType: String
        get() = palette.type

    /**
     * The context is wrapped before inject, so the injection and every later getContext call see
     * the component context.
     */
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
        // Once detached, the fragment returns null unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Wrapping the inflater lets views inflated by the dialog see the fragment's component
        // context as well.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun componentManager(): FragmentComponentManager {
        // The volatile field is first read without the lock. Inside the lock it is checked again,
        // so two threads that race here still create only one manager.
        fragmentComponentManager?.let { return it }
        synchronized(componentManagerLock) {
            return fragmentComponentManager ?: FragmentComponentManager(this).also { fragmentComponentManager = it }
        }
    }

    protected open fun inject() {
        // The flag stops a second attach, for example when the dialog is added again, from
        // injecting the fields a second time.
        if (!injected) {
            injected = true
            injectEntryPoint(generatedComponent(), this)
        }
    }

    /**
     * Hilt's factory wraps the default one, so Hilt view models can be created, with super's
     * factory kept as the fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
