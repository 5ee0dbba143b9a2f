package com.elsanor.mobifitnessdemo.application

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.reflect.Modifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ClubServer

/**
 * The app as the launcher starts it: the application builds the component tree, the splash screen
 * is injected from it and runs the startup sequence against the stand-in server on the api_host port.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<MobiFitnessApplication>()
    private val server = ClubServer.start(app.getString(R.string.api_host).substringAfter(':').toInt())

    @After
    fun stop() = server.stop()

    @Test
    fun launcherRunsTheStartupThroughTheInjectedSplashAndOpensTheNextScreen() {
        assertSame(app, MobiFitnessApplication.getInstance())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next: Intent = await {
            ShadowLooper.idleMainLooper()
            shadowOf(splash).nextStartedActivity
        }

        // The stand-in has several clubs and a new install has none chosen: the club list comes next.
        assertEquals(ClubListActivity::class.java.name, next.component?.className)
    }

    /**
     * Each entry point the components list gets its inject method's bindings: built, one instance
     * each, without a provider failing. The splash's activity component gives the fragment one.
     */
    @Test
    fun everyEntryPointIsInjectedFromTheComponentTree() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val activityComponent = (splash as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val fragmentComponent = (activityComponent as FragmentComponentBuilderEntryPoint).fragmentComponentBuilder()
            .fragment(Fragment()).build()
        val serviceComponent = (app as GeneratedComponentManagerHolder).componentManager().generatedComponent()
            .let { (it as ServiceComponentBuilderEntryPoint).serviceComponentBuilder() }
            .service(ScheduleAndroidService()).build()
        for ((component, tree) in listOf(
            fragmentComponent to MobiFitnessApplication_HiltComponents.FragmentC::class.java,
            activityComponent to MobiFitnessApplication_HiltComponents.ActivityC::class.java,
            serviceComponent to MobiFitnessApplication_HiltComponents.ServiceC::class.java,
        )) {
            for (injector in tree.interfaces.filter { it.simpleName.endsWith("_GeneratedInjector") }) {
                val inject = injector.declaredMethods.single()
                val type = inject.parameterTypes.single()
                // an abstract base is injected through the classes that extend it
                if (Modifier.isAbstract(type.modifiers)) continue
                inject.invoke(component, type.getDeclaredConstructor().newInstance())
            }
        }
    }
}
