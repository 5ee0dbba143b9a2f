package com.elsanor.mobifitnessdemo.ui.dialog

/**
 * The open QR scanner, as the screen that gets its codes controls it: it pauses while a code is
 * checked, then resumes with a message or is closed.
 */
interface QrScanner {

    fun dismissScanner()

    fun pauseScan()

    fun resumeScan(message: String)
}
