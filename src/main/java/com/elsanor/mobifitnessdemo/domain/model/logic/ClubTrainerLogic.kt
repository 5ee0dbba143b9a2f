package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * A club's trainers, as its trainer filter shows them.
 */
interface ClubTrainerLogic
