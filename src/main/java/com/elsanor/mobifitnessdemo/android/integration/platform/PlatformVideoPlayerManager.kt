/*
 * Platform implementation of VideoPlayerManager, which declares no members.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager

class PlatformVideoPlayerManager : VideoPlayerManager
