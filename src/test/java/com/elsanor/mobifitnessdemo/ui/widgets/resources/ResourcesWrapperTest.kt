package com.elsanor.mobifitnessdemo.ui.widgets.resources

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.resources.pack.salonMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesWrapperTest {

    @Test
    fun packDrawableIsLoadedInPlaceOfTheBaseOne() {
        val base = ApplicationProvider.getApplicationContext<Application>().resources
        val wrapper = ResourcesWrapper(base, object : DrawableResMapper {
            override fun getRealResId(resId: Int) = salonMap[resId] ?: resId
        })
        val drawable = wrapper.getDrawable(R.drawable.ic_fitness_about_app_filled, null) as BitmapDrawable

        assertEquals(R.drawable.ic_salon_about_app_filled, shadowOf(drawable.bitmap).createdFromResId)
    }
}
