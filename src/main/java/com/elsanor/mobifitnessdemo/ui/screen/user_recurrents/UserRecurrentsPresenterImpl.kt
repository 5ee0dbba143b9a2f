/*
 * Presenter of the auto-payments list; all of its loading and selection come from ProfileLoader,
 * which it extends without changes of its own.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrents

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileLoader

class UserRecurrentsPresenterImpl(
    accountLogic: AccountLogic,
    purchaseLogic: PurchaseLogic,
    argsStorage: ArgsStorage
) : ProfileLoader(accountLogic, purchaseLogic, argsStorage), UserRecurrentsPresenter
