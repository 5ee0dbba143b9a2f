/*
 * Screen actions the modifier list's view calls on its presenter.
 */
package com.elsanor.mobifitnessdemo.ui.screen.choose_modifier

import com.elsanor.mobifitnessdemo.mvp.Presenter

interface ChooseServiceModifierPresenter : Presenter<ChooseServiceModifierView> {
    fun loadData()

    fun onModifierSelected(modifierId: String)
}
