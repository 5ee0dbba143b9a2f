package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * The filter of a club's trainer list.
 */
interface ClubTrainerFilterLogic
