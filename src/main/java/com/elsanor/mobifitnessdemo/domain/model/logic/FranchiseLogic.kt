/*
 * Declares franchise-level work: refreshing franchise settings, in RxJava 3 and RxJava 1 forms
 * that emit a Boolean, and fetching the app version info.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.domain.model.entity.AppVersionInfo

import io.reactivex.rxjava3.core.Observable

interface FranchiseLogic {

    fun updateFranchiseSettingsRx3(): io.reactivex.rxjava3.core.Observable<Boolean>
    fun updateFranchiseSettings(): rx.Observable<Boolean>

    fun getAppVersionInfo(): io.reactivex.rxjava3.core.Observable<AppVersionInfo>
}
