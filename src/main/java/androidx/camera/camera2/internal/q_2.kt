/*
 * Runs one of several small UI or state updates as a Runnable: a chooses the action, c is the
 * target and b is the flag applied to it. The secondary constructor only swaps the order of b and
 * c. Each branch casts c to its own type, so a and c must match or run throws ClassCastException.
 */
package androidx.camera.camera2.internal

import android.media.MediaCodec
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.core.view.d1_2
import androidx.core.view.t2_2

import com.teltedex.driver.ui.driverlead.DriverLeadBottomSheet
import com.teltedex.driver.ui.nortevex.NorteVexWebViewFragment
import com.teltedex.driver.ui.webview.WebViewHistoryActivity

import compat.SystemServices
import control.CameraControlState
import session.IdleTimer
import session.SessionWatcher
import toggle.ToggleRelay

class q_2 constructor(@JvmField val c: Any?, @JvmField val b: Boolean, @JvmField val a: Int) : Runnable {

    constructor(b: Boolean, c: Any?, a: Int) : this(c, b, a)

    override fun run() {
        when (a) {
            0 -> {
                // The flag is saved first so t sees the new P. With false, or in any state other
                // than PENDING_OPEN, nothing else happens.
                val c: a0_2 = this.c as a0_2
                c.P = b
                if (c.P && c.d === Camera2CameraImpl.InternalState.PENDING_OPEN) {
                    c.t(false)
                }
                return
            }
            1 -> {
                val c: CameraControlState = this.c as CameraControlState
                // Nothing happens if the flag is unchanged. Becoming active replays a deferred
                // update once and clears pendingUpdate. Becoming inactive fails any waiting
                // completer with OperationCanceledException and drops it so it cannot be failed
                // twice.
                if (c.isActive != (b)) {
                    c.isActive = b
                    if (b) {
                        if (c.pendingUpdate) {
                            val control = c.cameraControl as o_2
                            control.b.execute(h_2(control, 1))
                            c.pendingUpdate = false
                        }
                    } else {
                        // Cancel the request still waiting while the control is inactive.
                        val pending = c.pendingCompleter as androidx.concurrent.futures.i_2?
                        if (pending != null) {
                            pending.b(OperationCanceledException("The camera control has became inactive."))
                            c.pendingCompleter = null
                        }
                    }
                }
                return
            }
            2 -> {
                val c: MediaCodec? = this.c as MediaCodec?
                if (b && c != null) {
                    c.release()
                }
                return
            }
            3 -> {
                val c: DriverLeadBottomSheet = this.c as DriverLeadBottomSheet
                // Branches 3 to 5 show or hide a dialog according to b. In branch 4 a null
                // loadingDialog is skipped.
                if (b) {
                    c.dialog.show()
                } else {
                    c.dialog.dismiss()
                }
                return
            }
            4 -> {
                val c: NorteVexWebViewFragment = this.c as NorteVexWebViewFragment
                if (b) {
                    c.loadingDialog?.show()
                } else {
                    c.loadingDialog?.dismiss()
                }
                return
            }
            5 -> {
                val c: WebViewHistoryActivity = this.c as WebViewHistoryActivity
                if (b) {
                    c.dialog.show()
                } else {
                    c.dialog.dismiss()
                }
                return
            }
            6 -> {
                val c: View = this.c as View
                // With b true and a controller from d1_2.h, the controller path is used and the
                // fallback is skipped. Otherwise the soft keyboard is requested through
                // InputMethodManager with SHOW_IMPLICIT.
                if (b) {
                    val controller: t2_2? = d1_2.h(c)
                    if (controller != null) {
                        controller.a.V()
                        return
                    }
                }
                val inputManager: InputMethodManager =
                    SystemServices.get(c.getContext(), InputMethodManager::class.java)
                inputManager.showSoftInput(c, InputMethodManager.SHOW_IMPLICIT)
                return
            }
            7 -> {
                val c: SessionWatcher = this.c as SessionWatcher
                c.callback.notifyChanged(b)
                return
            }
            8 -> {
                val c: IdleTimer = (this.c as androidx.appcompat.app.i0).b as IdleTimer
                // shouldSchedule is stored even when not started. When started, all pending
                // callbacks are cleared first so at most one timeout is queued, and it is requeued
                // only if the flag is true.
                c.shouldSchedule = b
                if (c.isStarted) {
                    val d = c.handler
                    d.removeCallbacksAndMessages(null)
                    if (c.shouldSchedule) {
                        // 5L * 60 * 1000 is 300000 ms, five minutes, computed as a Long.
                        d.postDelayed(c.timeoutTask, 5L * 60 * 1000)
                    }
                }
                return
            }
            else -> {
                val c: ToggleRelay = this.c as ToggleRelay
                c.listener.dispatch(b)
                return
            }
        }
    }
}
