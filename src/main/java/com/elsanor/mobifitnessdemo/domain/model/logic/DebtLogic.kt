package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * The customer's debts.
 */
interface DebtLogic
