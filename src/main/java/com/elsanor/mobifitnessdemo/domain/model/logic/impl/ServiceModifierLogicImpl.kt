package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic

class ServiceModifierLogicImpl : ServiceModifierLogic
