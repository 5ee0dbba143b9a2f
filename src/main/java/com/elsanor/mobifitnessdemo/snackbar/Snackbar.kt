/*
 * Each setter returns this same builder, so the calls chain; show then turns the collected values
 * into one long Material snackbar.
 */
package com.elsanor.mobifitnessdemo.snackbar

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar as MaterialSnackbar

/**
 * Builds a snackbar over an activity's content: an optional title line above the message, and an
 * optional action. Without an activity nothing is shown.
 */
class Snackbar private constructor(private val activity: Activity?) {
    private var title: String? = null
    private var message: String = ""
    private var actionText: String? = null
    private var action: Runnable? = null

    /**
     * The resource is read at once. With a null activity the title stays null.
     */
    fun title(@StringRes title: Int) = apply { this.title = activity?.getString(title) }

    fun message(message: String?) = apply { this.message = message.orEmpty() }

    fun action(@StringRes text: Int, action: Runnable) = apply {
        actionText = activity?.getString(text)
        this.action = action
    }

    fun show() {
        val content = activity?.findViewById<View>(android.R.id.content) ?: return
        // An empty message is left out, so title "Error" with message "" gives just "Error". Title
        // and message together are joined by a newline.
        val text = listOfNotNull(title, message.takeIf { it.isNotEmpty() }).joinToString("\n")
        val snackbar = MaterialSnackbar.make(content, text, MaterialSnackbar.LENGTH_LONG)
        // The action button appears only if action() was called while an activity was present.
        actionText?.let { snackbar.setAction(it) { action?.run() } }
        snackbar.show()
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity?) = Snackbar(activity)
    }
}
