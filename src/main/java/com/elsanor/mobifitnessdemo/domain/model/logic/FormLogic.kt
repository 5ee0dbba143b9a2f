package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * The franchise's forms that the customer fills in and sends.
 */
interface FormLogic
