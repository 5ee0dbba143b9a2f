/*
 * Fills the welcome screen from franchisePrefs.getWelcomeScreenInfo() when the view is created;
 * this fragment calls nothing on its presenter. Any field may be missing: title and text then stay
 * blank, the image is hidden and the button falls back to the welcome_continue string. The button
 * ends the activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter
import com.elsanor.mobifitnessdemo.mvp.view.WelcomeView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "local/welcome" component after a registration: the franchise's welcome title, text and
 * image; its button closes the screen with RESULT_OK, and the login screen then opens the button's
 * action, if the franchise gives one.
 */
@AndroidEntryPoint
class WelcomeFragment : DesignMvpFragment<WelcomeView, WelcomePresenter>(), WelcomeView {

    companion object {
        fun newInstance(screen: String) = WelcomeFragment().apply {
            arguments = getArgBundle(screen)
        }
    }

    override fun getComponentName(): String = "local/welcome"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_welcome

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = franchisePrefs.getWelcomeScreenInfo()
        view.findViewById<TextView>(R.id.welcomeTitle).text = info?.title
        view.findViewById<TextView>(R.id.welcomeText).text = info?.text
        view.findViewById<ImageView>(R.id.welcomeImage).also {
            // A null, empty or blank image URL hides the image, and the load runs only when the
            // image stays visible.
            it.isVisible = !info?.image.isNullOrBlank()
            if (it.isVisible) GlideApp.with(it).load(info?.image).into(it)
        }
        view.findViewById<Button>(R.id.welcomeButton).apply {
            // A blank button title counts as missing; for example, " " gives the default text.
            text = info?.buttonTitle?.takeIf { it.isNotBlank() } ?: getString(R.string.welcome_continue)
            setOnClickListener {
                activity?.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
}
