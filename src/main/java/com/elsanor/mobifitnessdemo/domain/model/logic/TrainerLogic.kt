package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * The trainers of the default club.
 */
interface TrainerLogic
