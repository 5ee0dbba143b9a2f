/*
 * Shows a full-screen dialog that streams the back camera into a preview and runs each frame
 * through an on-device QR reader, handing each URL code it finds to the parent fragment. Creating
 * the view sets up a single-thread executor, then either asks for camera permission or starts the
 * camera at once; a denial closes the dialog. Frames are analyzed on that executor and dropped
 * while scanning is paused or within three seconds of the last hit. The parent steers the flow
 * back through the QrScanner methods: pauseScan shows a spinner and stops analysis, and resumeScan
 * hides it and may show a toast.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.elsanor.mobifitnessdemo.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@SuppressLint("UnsafeOptInUsageError")
class QrScannerDialogFragment : Hilt_QrScannerDialogFragment(), QrScanner {


    private lateinit var previewView: PreviewView
    private lateinit var progressBar: View
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var closeButton: View

    /**
     * Read on the analyzer thread and set by pauseScan and resumeScan; it starts true, so frames
     * are read as soon as the camera binds.
     */
    private var isScanningActive = true

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. Any denied entry in the result dismisses the dialog; the camera starts only when
     * every entry is granted.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        for (allow in result.values) {
            if (!allow) {
                dismiss()
                return@registerForActivityResult
            }
        }
        startCamera()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so the full-screen theme is applied
        // here.
        setStyle(STYLE_NORMAL, R.style.AppDialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; match-parent sizing plus FLAG_FULLSCREEN makes the
        // scanner cover the whole screen, hiding the status bar.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.component_qr_scanner_canvas,
            container,
            false
        ).apply {
            previewView = findViewById(R.id.preview_view)
            progressBar = findViewById(R.id.progress_bar)
            closeButton = findViewById<View>(R.id.close_button)
            closeButton.setOnClickListener {
                dismiss()
            }

            // Must be created before startCamera, which hands it to the analyzer; it is shut down
            // in onDestroyView, and a new one is made each time the view is created.
            cameraExecutor = Executors.newSingleThreadExecutor()
            if (!allPermissionsGranted()) {
                requestPermissionLauncher.launch(REQUIRED_PERMISSIONS)
            } else {
                startCamera()
            }
        }
    }

    /**
     * Waits for the camera provider on the main thread, then binds preview and analysis to this
     * fragment's lifecycle, so the camera stops and is released along with the fragment.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder()
                .build()
                .also {
                    // Uses previewView, so onCreateView must have assigned it before this listener
                    // runs.
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }

            val imageAnalyzer = ImageAnalysis.Builder()
                .build()
                .also {
                    // Frames are analyzed on cameraExecutor, not on the main thread.
                    it.setAnalyzer(cameraExecutor, ImageAnalyzer())
                }

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Clears any earlier binding, so starting the camera again does not try to bind
                // the same use cases twice.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this,
                    cameraSelector, preview, imageAnalyzer
                )

            } catch (exc: Exception) {
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun allPermissionsGranted(): Boolean {
        return REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Every path through analyze closes the ImageProxy, because ImageAnalysis delivers no further
     * frames until the current one is closed.
     */
    inner class ImageAnalyzer: ImageAnalysis.Analyzer {

        private val options: BarcodeScannerOptions =
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    Barcode.FORMAT_QR_CODE
                )
                .build()

        private val scanner = BarcodeScanning.getClient(options)
        /**
         * Time of the last delivered URL, in epoch milliseconds; 0 lets the first frame through.
         * Example: a hit at 10000 drops a frame at 12999 (difference 2999) and reads one at 13000.
         */
        var lastScanTime = 0L
        @SuppressLint("UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            // Paused frames are closed unread.
            if(!isScanningActive) {
                imageProxy.close()
                return
            }
            val now = System.currentTimeMillis()
            // Skip frames for 3 seconds after the last successful scan
            if (now - lastScanTime < 3000) {
                imageProxy.close()
                return
            }

            val mediaImage = imageProxy.image
            if (mediaImage != null) {
                val image = InputImage.fromMediaImage(
                    mediaImage,
                    imageProxy.imageInfo.rotationDegrees
                )

                // Recognition runs asynchronously; the proxy is closed in the complete listener,
                // which fires after success or failure, so the frame is held until recognition
                // ends.
                scanner.process(image)
                    .addOnSuccessListener { barcodes ->
                        for (barcode in barcodes) {
                            // Only URL-type codes are acted on; other QR contents are ignored.
                            when (barcode.valueType) {
                                Barcode.TYPE_URL -> {
                                    Uri.parse(barcode.url?.url)?.let {
                                        // The vibration and cooldown happen even if the parent
                                        // fragment does not implement QrScannerResultListener;
                                        // only the callback is skipped.
                                        vibrateTick()
                                        (parentFragment as? QrScannerResultListener)
                                            ?.onQrCodeScanned(this@QrScannerDialogFragment, it)
                                        // Uses the frame's capture time, not the completion time,
                                        // to start the three-second skip.
                                        lastScanTime = now
                                    } ?: return@addOnSuccessListener
                                }
                            }
                        }
                    }
                    .addOnFailureListener {

                    }.addOnCompleteListener {
                        imageProxy.close()
                    }

            } else {
                // Frames with no backing image are closed so that the next frame can arrive.
                imageProxy.close()
            }
        }

    }

    /**
     * Gives a 100 ms buzz at default amplitude; returns quietly when the fragment has no context
     * or no vibrator service.
     */
    private fun vibrateTick() {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor.shutdown()
    }

    /**
     * Receives the scanner itself along with the URI, so the listener can pause, resume or dismiss
     * it.
     */
    interface QrScannerResultListener {
        fun onQrCodeScanned(fragmentController: QrScanner, uri: Uri)
    }

    override fun dismissScanner() {
        dismiss()
    }

    /**
     * Takes effect from the next analyze call; a frame already in recognition may still report a
     * result.
     */
    override fun pauseScan() {
        progressBar.visibility = View.VISIBLE
        isScanningActive = false
    }

    /**
     * A blank message restores scanning without a toast.
     */
    override fun resumeScan(message: String) {
        progressBar.visibility = View.GONE
        isScanningActive = true
        if(message.isNotBlank()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }


    companion object {

        private const val QR_SCANNER_DIALOG = "QR_SCANNER_DIALOG"
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        fun show(parentFragmentManager: FragmentManager) {
            // The tag lookup keeps a second scanner from being shown while one is already
            // attached.
            if(parentFragmentManager.findFragmentByTag(QR_SCANNER_DIALOG) == null) {
                QrScannerDialogFragment().show(parentFragmentManager, QR_SCANNER_DIALOG)
            }
        }
    }

}
