package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * The modifiers that can be bought for one of the customer's services.
 */
interface ServiceModifierLogic
