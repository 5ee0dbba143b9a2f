package com.elsanor.mobifitnessdemo.android.integration

/**
 * The club video player, as IntegrationModule provides it; nothing calls a member of it yet.
 */
interface VideoPlayerManager
