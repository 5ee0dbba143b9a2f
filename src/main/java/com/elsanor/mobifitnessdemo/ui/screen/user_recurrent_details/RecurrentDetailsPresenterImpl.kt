/*
 * Gives the auto-payment screen its presenter by extending ServiceKitLoader with an empty body, so
 * loading and cancelling are all inherited from that base class.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ServiceKitLoader

class RecurrentDetailsPresenterImpl(
    accountLogic: AccountLogic,
    purchaseLogic: PurchaseLogic,
    argsStorage: ArgsStorage
) : ServiceKitLoader(accountLogic, purchaseLogic, argsStorage), RecurrentDetailsPresenter
