/*
 * Renders a home-screen VPN status widget. The composing entry point builds an intent that opens
 * the app and turns stored preferences into a WidgetUiState through loadStatus. It then picks one
 * of five layouts from the reported size and from whether a country code is stored. loadStatus is
 * not read-only: an error older than errorTtlMs, or a connected status while VpnTunnelService is
 * not running, is written back as disconnected. Every layout wraps its content in widgetContainer,
 * and the helpers at the end map the status string to labels and colors.
 */
package app.widget2

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import com.alroren.android.R
import com.alroren.vpn.VpnTunnelService
import com.alroren.widget.ToggleAction

import app.bridge.TaggedAdapter
import m1.g0_2
import m1.o1_2
import n3.d0_2

/**
 * Home-screen widget with four responsive sizes:
 *   • Small  (57×57dp)
 *   • Medium (100×50dp)
 *   • Large  (110×150dp)
 *   • Wide   (250×50dp)
 *
 * The state shown is read from the stored preferences through [loadStatus].
 */
class StatusWidget : g0_2() {

    /**
     * The four sizes come from the companion object. The layout choice below compares the reported
     * size against thresholds rather than matching these values exactly.
     */
    override val sizeMode: o1_2 = o1_2(
        setOf(sizeSmall, sizeMedium, sizeLarge, sizeWide),
    )

    override val stateDefinition: v1.h_2 = v1.h_2.a

    override suspend fun b() {
        io.sentry.config.a_2.B {
            // Reading the stored state makes the content recompose whenever it changes.
            val preferences = k1.h_2.c.current as d1.b_2
            z5.e_2.a(null) {
                val context = k1.h_2.b.current
                val prefs = TaggedAdapter(context)
                // Uses the package's launcher intent when there is one, and otherwise falls back
                // to an explicit .MainActivity class in the same package. NEW_TASK is added in
                // both branches because the activity is started from outside an activity context.
                var launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    launchIntent = Intent()
                    launchIntent.setClassName(context.packageName, context.packageName + ".MainActivity")
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                val launchAction = n1.e_2(launchIntent, i6.c_2.o())

                // If loadStatus throws, the fallback state has an empty country code, so
                // isConfigured is false and the unconfigured layout is shown instead of the
                // failure reaching the widget.
                val uiState = runCatching { loadStatus(context, prefs) }
                    .getOrElse { WidgetUiState(false, false, false, "", "", "disconnected", "") }
                val size = k1.h_2.a.current

                // The checks run top to bottom and the first match wins. The 250×50 size passes
                // the 200 test and gets the wide layout. The 110×150 size fails that test but
                // meets both large bounds. The 100×50 size falls to medium, and 57×57 meets no
                // threshold, so it gets the small layout.
                when {
                    !uiState.isConfigured -> unconfiguredLayout(launchAction, size)
                    e0.b_2.b(size) >= 200f -> wideLayout(uiState, launchAction)
                    e0.b_2.b(size) >= 110f && e0.b_2.a(size) >= 150f -> largeLayout(uiState, launchAction)
                    e0.b_2.b(size) >= 100f -> mediumLayout(uiState)
                    else -> smallLayout(uiState)
                }
            }
        }
    }

    /**
     * Both correction steps call saveVpnStatus, so reading the state can change what is stored for
     * later reads. Only connecting, reconnecting and disconnecting count as transitioning. An
     * error status is neither connected nor transitioning.
     */
    fun loadStatus(context: Context, prefs: TaggedAdapter): WidgetUiState {
        var status = prefs.getStringPref("vpnStatus", "disconnected")
        // An error is kept for at most errorTtlMs after lastUpdated. For example, an error stored
        // 15 000 ms ago exceeds 10 000 and is reset. A missing lastUpdated reads as 0, so its age
        // is the whole current epoch time and any stored error is reset.
        if (status == "error" &&
            System.currentTimeMillis() - (prefs.delegate as android.content.SharedPreferences).getLong("lastUpdated", 0L) > errorTtlMs
        ) {
            prefs.saveVpnStatus("disconnected")
            status = "disconnected"
        }
        // A "connected" status is only trusted while the tunnel service is actually running.
        if (status == "connected") {
            val am = context.getSystemService("activity") as? ActivityManager
            if (am != null) {
                // The status is left as stored if there is no ActivityManager or the query fails.
                // Only a list that was read and lacks the tunnel service's class name downgrades
                // connected to disconnected.
                val services = runCatching { am.getRunningServices(Int.MAX_VALUE) }.getOrNull()
                if (services != null &&
                    services.none { it.service.className == VpnTunnelService::class.java.name }
                ) {
                    prefs.saveVpnStatus("disconnected")
                    status = "disconnected"
                }
            }
        }
        val countryCode = prefs.getStringPref("countryCode", "")
        // isConfigured depends only on a non-empty country code. The plan label is "Premium" only
        // for the stored value premium; any other value, including a missing one, becomes empty.
        return WidgetUiState(
            countryCode.isNotEmpty(),
            status == "connected",
            status == "connecting" || status == "reconnecting" || status == "disconnecting",
            countryCode,
            prefs.getStringPref("locationName", ""),
            status,
            prefs.getStringPref("userPlan", "").let { plan ->
                when (plan) {
                    "premium" -> plan.replaceFirstChar { c -> c.uppercase() }
                    else -> ""
                }
            },
        )
    }

    companion object {
        val sizeSmall = u8.d_2.a(57f, 57f)
        val sizeMedium = u8.d_2.a(100f, 50f)
        val sizeLarge = u8.d_2.a(110f, 150f)
        val sizeWide = u8.d_2.a(250f, 50f)
    }

    // ── Sized layouts ────────────────────────────────────────────────────────

    @Composable
    fun mediumLayout(uiState: WidgetUiState) {
        // Small and medium hand toggleAction to the container, while wide, large and unconfigured
        // hand it launchAction. The two toggle layouts differ only in the last number given to
        // WidgetBodyContent: 0 here and 1 in smallLayout.
        val toggleAction = n1.d_2(ToggleAction::class.java, i6.c_2.o())
        widgetContainer {
            i6.c_2.a(g3.f_2.g(u8.l_2.f(k1.l_2.a), toggleAction), s1.c_2.d) {
                WidgetBodyContent(toggleAction, this, uiState, 0).invoke(currentComposer, 0)
            }
        }
    }

    @Composable
    fun smallLayout(uiState: WidgetUiState) {
        val toggleAction = n1.d_2(ToggleAction::class.java, i6.c_2.o())
        widgetContainer {
            i6.c_2.a(g3.f_2.g(u8.l_2.f(k1.l_2.a), toggleAction), s1.c_2.d) {
                WidgetBodyContent(toggleAction, this, uiState, 1).invoke(currentComposer, 0)
            }
        }
    }

    @Composable
    fun wideLayout(uiState: WidgetUiState, launchAction: n1.e_2) {
        widgetContainer {
            i6.c_2.a(g3.f_2.g(u8.l_2.f(k1.l_2.a), launchAction), s1.c_2.d) {
                WidgetScaffold(this, launchAction, uiState, 0).invoke(currentComposer, 0)
            }
        }
    }

    @Composable
    fun largeLayout(uiState: WidgetUiState, launchAction: n1.e_2) {
        widgetContainer {
            i6.c_2.a(g3.f_2.g(u8.l_2.f(k1.l_2.a), launchAction), s1.c_2.d) {
                WidgetScaffold(this, launchAction, uiState, 1).invoke(currentComposer, 0)
            }
        }
    }

    /** Shown while no server location is stored yet; tapping opens the app. */
    @Composable
    fun unconfiguredLayout(launchAction: n1.e_2, size: e0.b_2) {
        // Compact if either side is under 110. The medium 100×50 size gets a 28 icon and the short
        // hint, while the large 110×150 size gets 36 and the full hint.
        val compact = e0.b_2.b(size) < 110f || e0.b_2.a(size) < 110f
        widgetContainer {
            i6.c_2.a(g3.f_2.g(u8.l_2.f(k1.l_2.a), launchAction), s1.c_2.d) {
                WidgetStatusBox(launchAction, compact).invoke(currentComposer, 0)
            }
        }
    }

    /** Rounded background with the map image, drawn behind [content]. */
    @Composable
    fun widgetContainer(content: @Composable () -> Unit) {
        // The map image is placed before content in the same block, so content is drawn over the
        // map.
        i6.c_2.a(
            u8.l_2.f(k1.l_2.a)
                .d(m1.y_2(x1.c_2(16f)))
                .d(k1.c_2(x1.i(R.color.widget_background))),
        ) {
            a.a_2.b(
                provider = k1.a_2(R.drawable.widget_map),
                contentDescription = null,
                modifier = u8.l_2.f(k1.l_2.a),
                contentScale = 0,
            )
            content()
        }
    }

    // ── Reusable components ──────────────────────────────────────────────────

    @Composable
    fun flagRow(countryCode: String, size: Float) {
        // Only the first two characters are used, lowercased with Locale.ROOT so the resource name
        // does not depend on the device language. For example, "DEU" becomes "de" and looks up
        // flag_de.
        val code = countryCode.take(2).lowercase(java.util.Locale.ROOT)
        val flagResId = if (code.length == 2) {
            val context = k1.h_2.b.current
            context.resources.getIdentifier("flag_$code", "drawable", context.packageName)
        } else {
            0
        }
        // A code shorter than two characters, or a missing flag_ drawable (getIdentifier returns
        // 0), draws no image at all.
        if (flagResId != 0) {
            a.a_2.b(
                provider = k1.a_2(flagResId),
                contentDescription = null,
                modifier = u8.l_2.q(u8.l_2.E(size), size).d(m1.y_2(x1.c_2(size / 2))),
            )
        }
    }

    @Composable
    fun footer() {
        u8.d_2.b(s1.q_2(d0_2.y(0f), d0_2.y(0f), d0_2.y(0f), d0_2.y(4f))) {
        }
    }

    @Composable
    fun shieldIcon(uiState: WidgetUiState, size: Float) {
        // The image's content description reuses statusText, so a connecting state is announced as
        // Connecting....
        val statusDesc = statusText(uiState.vpnStatus)
        a.a_2.b(
            provider = k1.a_2(R.drawable.widget_shield),
            contentDescription = statusDesc,
            modifier = u8.l_2.q(u8.l_2.E(size), size),
            colorFilter = k1.d_2(k1.q_2(statusColor(uiState))),
        )
    }

    @Composable
    fun toggleButton(uiState: WidgetUiState) {
        val toggleAction = n1.d_2(ToggleAction::class.java, i6.c_2.o())
        // Transitioning is tested before connected. An error status has both flags false and so
        // gets the disconnected color here, unlike statusColor, which has a separate error color.
        val toggleBg = when {
            uiState.isTransitioning -> x1.i(R.color.widget_toggle_transitioning)
            uiState.isConnected -> x1.i(R.color.widget_toggle_connected)
            else -> x1.i(R.color.widget_toggle_disconnected)
        }
        i6.c_2.a(
            d0_2.q(
                g3.f_2.g(
                    u8.l_2.q(u8.l_2.E(80f), 42f)
                        .d(m1.y_2(x1.c_2(21f)))
                        .d(k1.c_2(toggleBg)),
                    toggleAction,
                ),
                3f,
                0f,
            ),
            s1.c_2.d,
        ) {
            WidgetFooter(uiState, this).invoke(currentComposer, 0)
        }
    }

    @Composable
    fun toggleIndicator() {
        a.a_2.b(
            provider = k1.a_2(R.drawable.widget_toggle_thumb),
            contentDescription = null,
            modifier = u8.l_2.q(u8.l_2.E(36f), 36f),
        )
    }

    // ── Text and color helpers ───────────────────────────────────────────────

    fun shortStatusText(vpnStatus: String): String = when (vpnStatus) {
        "connecting" -> "..."
        "connected" -> "ON"
        "reconnecting" -> "..."
        "error" -> "!"
        "disconnecting" -> "..."
        else -> "OFF"
    }

    /**
     * Any status not listed, including the stored default disconnected, reads Disconnected.
     */
    fun statusText(vpnStatus: String): String = when (vpnStatus) {
        "connected" -> "Connected"
        "connecting" -> "Connecting..."
        "reconnecting" -> "Reconnecting..."
        "disconnecting" -> "Disconnecting..."
        "error" -> "Failed"
        else -> "Disconnected"
    }

    /**
     * Error is tested first because loadStatus sets both flags false for it, so otherwise it would
     * get the disconnected color.
     */
    fun statusColor(uiState: WidgetUiState): x1.i = when {
        uiState.vpnStatus == "error" -> x1.i(R.color.widget_status_error)
        uiState.isConnected -> x1.i(R.color.widget_status_connected)
        uiState.isTransitioning -> x1.i(R.color.widget_status_transitioning)
        else -> x1.i(R.color.widget_status_disconnected)
    }
}
