package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hides the soft keyboard; bound to a fragment and a lifecycle, it hides it when the fragment's
 * screen pauses, so the keyboard does not stay over the next screen.
 */
class KeyboardHelper : DefaultLifecycleObserver {

    private var fragment: Fragment? = null

    fun setFragment(fragment: Fragment) = apply { this.fragment = fragment }

    fun setLifecycleOwner(owner: LifecycleOwner) = apply { owner.lifecycle.addObserver(this) }

    override fun onPause(owner: LifecycleOwner) {
        fragment?.view?.let { hideKeyboard(it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        fragment = null
    }

    companion object {
        fun hideKeyboard(view: View) {
            val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
