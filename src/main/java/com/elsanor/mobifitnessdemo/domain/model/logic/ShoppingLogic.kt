package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * The shop: the goods and services on sale.
 */
interface ShoppingLogic
