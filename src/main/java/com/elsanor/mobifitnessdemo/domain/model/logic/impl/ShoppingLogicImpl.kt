package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic

/**
 * The shop over the franchise's nomenclature.
 */
class ShoppingLogicImpl(
    private val nomenclatureDataSource: NomenclatureDataSource
) : ShoppingLogic
