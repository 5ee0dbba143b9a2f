package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView

interface ClubReserveView : BlockingView {

    fun onReserved()

    /**
     * The booking was refused; the message says why.
     */
    fun onReserveFailed(throwable: Throwable)
}
