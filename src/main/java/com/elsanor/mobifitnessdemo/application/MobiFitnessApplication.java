/*
 * Application entry point: its super.onCreate injects the members, then it wraps resources with
 * the drawable mapper, stores itself as the static instance, and starts crash reporting,
 * preferences, VK (only with a nonzero app id), maps and Facebook app events in that order.
 */
package com.elsanor.mobifitnessdemo.application;

import android.content.Context;
import android.content.res.Resources;

import androidx.multidex.MultiDex;

import com.facebook.appevents.AppEventsLogger;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.ResourcesWrapper;
import com.elsanor.mobifitnessdemo.utils.Prefs;
import com.vk.api.sdk.VK;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

@HiltAndroidApp
public class MobiFitnessApplication extends Hilt_MobiFitnessApplication {

    /**
     * Null until onCreate runs, so getInstance returns null for any caller that runs earlier.
     */
    private static MobiFitnessApplication sInstance;
    /**
     * Null until onCreate; getResources returns the base resources until then.
     */
    private Resources proxyResources;

    @Inject protected CrashReportingService reportService;
    @Inject public MapManager mapManager;
    @Inject public ColorStyler.PaletteProvider paletteProvider;
    @Inject protected DrawableResMapper drawableResMapper;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before classes in secondary dex files are loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must follow super.onCreate, which injects drawableResMapper; the VK app id lookup below
        // then already reads through this wrapper.
        proxyResources = new ResourcesWrapper(super.getResources(), drawableResMapper);
        sInstance = this;

        reportService.setup();
        Prefs.init(this);

        // VK is only initialized when an app id is configured
        if (getResources().getInteger(R.integer.com_vk_sdk_AppId) != 0) {
            VK.initialize(this);
        }

        mapManager.init();
        AppEventsLogger.activateApp(this);
    }

    @Override
    public Resources getResources() {
        // Before onCreate, for example during attachBaseContext, callers get the unwrapped
        // platform resources.
        return proxyResources == null ? super.getResources() : proxyResources;
    }

    public static MobiFitnessApplication getInstance() {
        return sInstance;
    }

}
