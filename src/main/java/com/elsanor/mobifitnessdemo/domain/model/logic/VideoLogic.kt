package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * The videos of the default club.
 */
interface VideoLogic
