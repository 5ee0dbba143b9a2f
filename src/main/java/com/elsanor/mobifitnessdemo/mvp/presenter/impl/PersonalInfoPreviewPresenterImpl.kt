/*
 * Declares two presenters whose whole behaviour comes from ProfileLoader. Each passes it the
 * account logic, purchase logic and argument storage, and adds only its presenter interface.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter

/**
 * Implements PersonalInfoPreviewPresenter with no members of its own, so any change to how its
 * screen loads belongs in ProfileLoader.
 */
class PersonalInfoPreviewPresenterImpl(
    accountLogic: AccountLogic,
    depositLogic: DepositLogic,
    purchaseLogic: PurchaseLogic,
    countryLogic: CountryLogic,
    clubLogic: ClubLogic,
    argsStorage: ArgsStorage
) : ProfileLoader(accountLogic, purchaseLogic, argsStorage), PersonalInfoPreviewPresenter

/**
 * Built by PresenterModule.provideFitnessManiaAccountPreviewPresenter.
 */
class FitnessManiaAccountPreviewPresenterImpl(
    accountLogic: AccountLogic,
    purchaseLogic: PurchaseLogic,
    argsStorage: ArgsStorage
) : ProfileLoader(accountLogic, purchaseLogic, argsStorage), FitnessManiaAccountPreviewPresenter
