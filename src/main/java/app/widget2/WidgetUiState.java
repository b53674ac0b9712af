/*
 * Holds the widget's seven display values and gives them value-style equality, hashing and text.
 * equals and hashCode cover all seven fields in the same order, so two snapshots with equal flags
 * and equal strings compare equal and hash alike. toString labels the flags isConfigured,
 * isConnected and isTransitioning, matching the accessor names.
 */
package app.widget2;

import com.google.android.gms.internal.play_billing.z3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of the state shown by the widget.
 */
public final class WidgetUiState {

    /** @brief Whether the widget has been configured. */
    public final boolean configured;

    /** @brief Whether the VPN is connected. */
    public final boolean connected;

    /** @brief Whether the connection is changing state. */
    public final boolean transitioning;

    /** @brief Country code shown as a flag. */
    public final String countryCode;

    /** @brief Display name of the location. */
    public final String locationName;

    /** @brief VPN status string. */
    public final String vpnStatus;

    /** @brief User label; may be empty. */
    public final String userLabel;

    /**
     * Nothing is checked here. equals compares strings through areEqual, which accepts null, but
     * hashCode calls each string's hashCode directly. The section blocks also call length() on
     * countryCode and userLabel, so all four strings must be non-null.
     */
    public WidgetUiState(boolean configured, boolean connected, boolean transitioning, String countryCode, String locationName, String vpnStatus, String userLabel) {
        this.configured = configured;
        this.connected = connected;
        this.transitioning = transitioning;
        this.countryCode = countryCode;
        this.locationName = locationName;
        this.vpnStatus = vpnStatus;
        this.userLabel = userLabel;
    }

    public boolean isConfigured() { return configured; }
    public boolean isConnected() { return connected; }
    public boolean isTransitioning() { return transitioning; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof WidgetUiState)) return false;
        WidgetUiState other = (WidgetUiState) obj;
        // The three flags are compared before any of the strings.
        if (this.configured != other.configured) return false;
        if (this.connected != other.connected) return false;
        if (this.transitioning != other.transitioning) return false;
        if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) return false;
        if (!Intrinsics.areEqual(this.locationName, other.locationName)) return false;
        if (!Intrinsics.areEqual(this.vpnStatus, other.vpnStatus)) return false;
        if (!Intrinsics.areEqual(this.userLabel, other.userLabel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Each later field is added and
        // the sum multiplied by 31; the last one is only added. With all flags false the first
        // steps give 1237*31 = 38347, then (1237 + 38347)*31 = 1227104. Larger sums wrap in int
        // arithmetic without error.
        int hash = Boolean.hashCode(this.configured) * 31;
        hash = (Boolean.hashCode(this.connected) + hash) * 31;
        hash = (Boolean.hashCode(this.transitioning) + hash) * 31;
        hash = (this.countryCode.hashCode() + hash) * 31;
        hash = (this.locationName.hashCode() + hash) * 31;
        hash = (this.vpnStatus.hashCode() + hash) * 31;
        return this.userLabel.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The output lists all seven fields in declaration order and ends with ")".
        StringBuilder sb = new StringBuilder("WidgetUiState(isConfigured=");
        sb.append(this.configured);
        sb.append(", isConnected=");
        sb.append(this.connected);
        sb.append(", isTransitioning=");
        sb.append(this.transitioning);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", locationName=");
        z3.v(sb, this.locationName, ", vpnStatus=", this.vpnStatus, ", userLabel=");
        return z3.p(sb, this.userLabel, ")");
    }
}
