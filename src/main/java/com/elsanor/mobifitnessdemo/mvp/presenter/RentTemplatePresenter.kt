/*
 * Contract for a rent template: removeSlot drops a slot by id, and commit confirms.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RentTemplateView

interface RentTemplatePresenter : Presenter<RentTemplateView> {

    fun removeSlot(slotId: String)

    fun commit()
}
