/*
 * Ties a camera surface's lifecycle to one of several scanner screens, picked by an integer type,
 * with target holding that screen. On creation, the matching fragment's camera source starts on
 * its surface view when camera permission is granted; otherwise permissions are requested. The QR
 * and serial types also install a DateAndScanCallbacks processor on their detector. Destruction
 * stops the same source, and size changes are acted on only for the non-fragment preview target.
 */
package app.ui.listeners

import android.app.Activity
import android.os.Build
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.teltedex.driver.ui.dashboard.view.CustomScanDriverFragment
import com.teltedex.driver.ui.swapstation.fragment.CustomBottomSheetDialogFragment
import com.bs.scannermodule.fragment.ScanQrFragment
import com.bs.scannermodule.fragment.ScanSerialFragment
import com.journeyapps.barcodescanner.r_2

import java.io.IOException

import permissions.SelfPermissions
import prompts.PermissionPrompts

/**
 * target's class must fit type: 0 CustomScanDriverFragment, 1 CustomBottomSheetDialogFragment, 2
 * ScanQrFragment, 3 ScanSerialFragment, and any other value the preview class from the barcode
 * scanner package. A mismatch throws ClassCastException in the first callback.
 */
class ScanSurfaceCallback(
    val target: Any,
    val type: Int
) : SurfaceHolder.Callback {
    
    override fun surfaceCreated(holder: SurfaceHolder) {
        // Types outside 0 to 3 do nothing here, while surfaceChanged and surfaceDestroyed treat
        // every other type as the preview target.
        when (type) {
            0 -> {
                val fragment = target as CustomScanDriverFragment
                try {
                    val context = fragment.getContext()
                    // A check result of 0 is the platform's granted value; a null context skips
                    // the camera start and takes the request branch.
                    if (context != null && SelfPermissions.check(context, "android.permission.CAMERA") == 0) {
                        fragment.cameraSource.start((fragment.binding!!.surfaceView as SurfaceView).holder)
                    } else {
                        // Types 0 and 1 ask only for camera access, while 2 and 3 also ask for
                        // storage.
                        val requestedPermissions = arrayOf("android.permission.CAMERA")
                        PermissionPrompts.request(fragment.getContext() as Activity, requestedPermissions, 1002)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val fragment = target as CustomBottomSheetDialogFragment
                try {
                    val context = fragment.getContext()
                    if (context != null && SelfPermissions.check(context, "android.permission.CAMERA") == 0) {
                        fragment.cameraSource.start((fragment.binding!!.secondary as SurfaceView).holder)
                    } else {
                        val requestedPermissions = arrayOf("android.permission.CAMERA")
                        PermissionPrompts.request(fragment.getContext() as Activity, requestedPermissions, 1002)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val fragment = target as ScanQrFragment
                try {
                    val context = fragment.getContext()
                    if (context != null && SelfPermissions.check(context, "android.permission.CAMERA") == 0) {
                        // Safe calls skip the start silently if the binding, surface view or
                        // holder is null.
                        fragment.binding?.surfaceView?.holder?.let { fragment.cameraWithQrSource.start(it) }
                    } else {
                        // From API 33 (TIRAMISU) on, WRITE_EXTERNAL_STORAGE is left out of the
                        // request; below that all three permissions are asked for.
                        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arrayOf(
                                "android.permission.CAMERA",
                                "android.permission.READ_EXTERNAL_STORAGE"
                            )
                        } else {
                            arrayOf(
                                "android.permission.CAMERA",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                            )
                        }
                        PermissionPrompts.request(fragment.getContext() as Activity, permissions, 1002)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The processor is attached after the try block whether or not the camera started
                // or permission was granted.
                val detector = fragment.barcodeWithQrDetector
                // The second argument matches this callback's type, 2 here and 3 in the serial
                // branch.
                val processor = com.teltedex.driver.ui.nortevex.DateAndScanCallbacks(fragment, 2)
                // Holding detector.lock makes this swap exclusive with any other code that locks
                // the same object.
                synchronized(detector.lock) {
                    detector.processor = processor
                }
            }
            3 -> {
                val fragment = target as ScanSerialFragment
                try {
                    val context = fragment.getContext()
                    if (context != null && SelfPermissions.check(context, "android.permission.CAMERA") == 0) {
                        (fragment.binding?.surfaceView as SurfaceView?)?.holder?.let { fragment.cameraWithQrSource.start(it) }
                    } else {
                        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arrayOf(
                                "android.permission.CAMERA",
                                "android.permission.READ_EXTERNAL_STORAGE"
                            )
                        } else {
                            arrayOf(
                                "android.permission.CAMERA",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                            )
                        }
                        PermissionPrompts.request(fragment.getContext() as Activity, permissions, 1002)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val detector = fragment.barcodeWithQrDetector
                val processor = com.teltedex.driver.ui.nortevex.DateAndScanCallbacks(fragment, 3)
                synchronized(detector.lock) {
                    detector.processor = processor
                }
            }
            else -> {}
        }
    }
    
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Only the camera preview tracks the surface size
        when (type) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            else -> {
                if (holder != null) {
                    val preview = target as com.journeyapps.barcodescanner.f_2
                    // The new width and height are stored as an r_2 in z before f() is called.
                    preview.z = r_2(width, height)
                    preview.f()
                }
            }
        }
    }
    
    /**
     * Each camera source is stopped when its surface goes away, mirroring the start in
     * surfaceCreated.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        when (type) {
            0 -> {
                val fragment = target as CustomScanDriverFragment
                fragment.cameraSource.stop()
            }
            1 -> {
                val fragment = target as CustomBottomSheetDialogFragment
                fragment.cameraSource.stop()
            }
            2 -> {
                val fragment = target as ScanQrFragment
                fragment.cameraWithQrSource.stop()
            }
            3 -> {
                val fragment = target as ScanSerialFragment
                fragment.cameraWithQrSource.stop()
            }
            else -> {
                // This branch has no holder check, and any unknown type casts target to the
                // preview class before z is cleared to null.
                val preview = target as com.journeyapps.barcodescanner.f_2
                preview.z = null
            }
        }
    }
}
