package com.elsanor.mobifitnessdemo.mvp.pinnable

/**
 * The Design shell's side of the pinned info; presenters see the same object as a
 * PinnableInfoSender.
 */
interface PinnableInfoController : PinnableInfoSender
