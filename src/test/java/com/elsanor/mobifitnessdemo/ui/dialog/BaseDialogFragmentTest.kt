/*
 * Verifies that settings made on a BaseDialogBuilder subclass are stored in the built dialog's
 * arguments Bundle and read back through the dialog's requestCode and params accessors.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseDialogFragmentTest {

    /**
     * Minimal concrete subclasses, since the builder is given a dialog class to build and takes
     * its own subtype as its type argument.
     */
    class TestDialog : BaseDialogFragment<Any>()

    class Builder : BaseDialogFragment.BaseDialogBuilder<Builder>(ApplicationProvider.getApplicationContext())

    @Test
    fun builderSettingsTravelInTheArguments() {
        val dialog = Builder()
            .setMessage("Update?")
            .setRequestCode(5)
            .setParams(Bundle().apply { putString("url", "https://example.org") })
            .build(TestDialog::class.java)

        assertEquals(5, dialog.requestCode)
        assertEquals("https://example.org", dialog.params.getString("url"))
        /**
         * The message is read from the raw arguments under the key "message", so the builder's key
         * name is part of what is checked.
         */
        assertEquals("Update?", dialog.arguments?.getString("message"))
    }
}
