package com.alroren.widget

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.net.VpnService
import android.util.Log
import app.bridge.TaggedAdapter
import d1.d_2
import kotlinx.coroutines.delay
import m1.c_2
import n1.a_2
import n3.d0_2
import app.widget2.StatusWidget

class ToggleAction : a_2 {

    override suspend fun d(context: Context, glanceId: c_2) {
        Log.d(TAG, "onAction: toggle tapped, glanceId=$glanceId")
        try {
            handleToggle(context, glanceId)
        } catch (e: Exception) {
            Log.e(TAG, "onAction: unhandled exception", e)
            // Do not rethrow — keep the widget alive.
        }
    }

    private suspend fun handleToggle(context: Context, glanceId: c_2) {
        val prefs = TaggedAdapter(context)

        // 1. Not configured -> open the app, which drives the real connect flow.
        if (prefs.getStringPref("countryCode", "").isEmpty()) {
            Log.d(TAG, "Not configured, deep-linking into app connect flow")
            launchApp(context)
            return
        }

        // Any status other than "connected", including "error", counts as disconnected, so the tap
        // connects. This value also picks the status restored if the service fails to start.
        val isConnected = prefs.getStringPref("vpnStatus", "disconnected") == "connected"

        // 2. Gate non-premium *connect* only: disconnecting is always allowed from the widget.
        if (!isConnected && prefs.getStringPref("userPlan", "") != "premium") {
            Log.d(TAG, "Non-premium connect, deep-linking into app connect flow")
            launchApp(context)
            return
        }

        // 3. Ignore taps during an in-flight transition, unless the last status write is older
        //    than TRANSITION_TIMEOUT_MS: then the widget resets to "disconnected" and accepts the tap.
        val status = prefs.getStringPref("vpnStatus", "disconnected")
        var transitioning = status == "connecting" || status == "reconnecting" || status == "disconnecting"
        if (transitioning) {
            // A missing timestamp reads as 0, so a transitional status with no recorded write time
            // always counts as stale and is reset.
            val lastUpdated = (prefs.delegate as SharedPreferences).getLong("lastUpdated", 0L)
            // The comparison is strict. With the last write at 10_000 ms and now at 25_000 ms, the
            // gap equals 15_000 and taps stay ignored; at 25_001 ms the state resets.
            if (System.currentTimeMillis() - lastUpdated > TRANSITION_TIMEOUT_MS) {
                prefs.saveVpnStatus("disconnected")
                transitioning = false
            }
        }
        if (transitioning) {
            Log.d(TAG, "Already transitioning, ignoring toggle")
            return
        }

        // 4. VPN permission -> show the system consent dialog. If the OS refuses to prepare
        //    or the dialog can't be shown, hand over to the app's connect flow.
        val consentIntent = try {
            VpnService.prepare(context)
        } catch (e: IllegalStateException) {
            Log.w(TAG, "VPN prepare refused by the OS, deep-linking into app connect flow", e)
            launchApp(context)
            return
        }
        // A null intent means consent is already granted. When the dialog is shown, this tap ends
        // there without connecting, and a later tap proceeds.
        if (consentIntent != null) {
            Log.d(TAG, "VPN permission needed, showing consent dialog")
            try {
                // The context here is not guaranteed to be an Activity, and starting an activity
                // from one that isn't requires a new task.
                consentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(consentIntent)
            } catch (e: Exception) {
                Log.w(TAG, "Could not show VPN permission dialog", e)
                launchApp(context)
            }
            return
        }

        // 5. Tunnel id check -> deep-link if missing.
        val tunnelId = prefs.getStringPref("tunnelId", "")
        if (tunnelId.isEmpty()) {
            Log.d(TAG, "No tunnel ID, deep-linking into app connect flow")
            launchApp(context)
            return
        }

        // 6. Optimistic UI -> launch service -> refresh widget UI. The transitional status is
        //    written before startForegroundService so the user sees instant feedback. If
        //    startForegroundService throws, an "error" state is shown briefly and the previous
        //    status is restored.
        val action = if (isConnected) "disconnect" else "connect"
        val optimistic = if (isConnected) "disconnecting" else "connecting"
        Log.d(TAG, "Optimistic update: $optimistic (was connected=$isConnected)")
        prefs.saveVpnStatus(optimistic)
        refreshWidget(context, glanceId)

        val serviceIntent = Intent(context, VpnWidgetActionService::class.java).apply {
            putExtra("action", action)
            putExtra("tunnelId", tunnelId)
            // The extra is empty when no protocol is stored, and the service receives it
            // unchanged.
            putExtra("protocol", prefs.getStringPref("vpnProtocol", ""))
        }
        try {
            context.startForegroundService(serviceIntent)
            Log.d(TAG, "VPN $action service started")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to start VPN $action service", e)
            // Transient "error" state, then revert to the previous status.
            prefs.saveVpnStatus("error")
            refreshWidget(context, glanceId)
            delay(ERROR_FLASH_MS)
            // The status is restored from the value read before the optimistic write, not re-read
            // from storage, so a status written elsewhere during the delay is overwritten.
            prefs.saveVpnStatus(if (isConnected) "connected" else "disconnected")
            refreshWidget(context, glanceId)
        }
    }

    /**
     * Open the app through its deep link when the widget can't act in place. The intent is
     * scoped to this package, and failures are logged rather than thrown.
     */
    private fun launchApp(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(DEEP_LINK_URI)).apply {
                setPackage(context.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.w(TAG, "Failed to launch app", e)
        }
    }

    private suspend fun refreshWidget(context: Context, glanceId: c_2) {
        try {
            // Stamp the widget state so the update is not skipped as unchanged.
            d0_2.z(context, glanceId) { state ->
                state[LAST_TOGGLE_KEY] = System.currentTimeMillis()
            }
            StatusWidget().c(context, glanceId)
            Log.d(TAG, "Widget update triggered for glanceId=$glanceId")
        } catch (e: Exception) {
            // Never rethrow — app must not crash.
            Log.e(TAG, "Widget update failed", e)
        }
    }

    companion object {
        @JvmField
        val LAST_TOGGLE_KEY = d_2<Long>("lastToggle")
        private const val TAG = "ToggleAction"
        private const val DEEP_LINK_URI = "alroren://connect"
        private const val ERROR_FLASH_MS = 3000L
        // A transition older than this is treated as dead: the widget resets to disconnected.
        private const val TRANSITION_TIMEOUT_MS = 15_000L
    }
}
