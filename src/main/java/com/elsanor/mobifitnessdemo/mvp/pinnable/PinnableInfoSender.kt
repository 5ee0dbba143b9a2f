package com.elsanor.mobifitnessdemo.mvp.pinnable

/**
 * Presenters that pin account info to a screen get it through this type; AppModule hands them the
 * PinnableInfoController itself.
 */
interface PinnableInfoSender
