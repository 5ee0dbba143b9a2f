/*
 * A view with a single callback, called once the form has been sent.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface FormView : MvpView {

    fun onFormSent()
}
