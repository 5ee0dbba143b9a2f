package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * The courses of the clubs.
 */
interface CoursesLogic
