/*
 * Value type pairing whether location (GPS) is enabled with the exception, if any, from checking
 * it. Equality, hashing and toString all use both fields.
 */
package location;

import kotlin.jvm.internal.Intrinsics;
public final class GpsResult {
    public final boolean enabled;
    public final Exception exception;

    public GpsResult() {
        this(false, 3);
    }

    public GpsResult(Exception exception, boolean enabled) {
        this.enabled = enabled;
        this.exception = exception;
    }

    /**
     * Mask bit 1 forces enabled to false, and the exception is always null here. The no-argument
     * constructor passes 3, giving enabled false and no exception.
     */
    public GpsResult(boolean enabled, int mask) {
        this(null, (mask & 1) != 0 ? false : enabled);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GpsResult)) {
            return false;
        }
        GpsResult other = (GpsResult) o;
        boolean enabled = other.enabled;
        if (this.enabled != enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int enabledHash = this.enabled ? 1 : 0;
        // Gives 31 when enabled and 0 when not, before the exception's hash is added.
        int result = (enabledHash != 0 ? 1 : enabledHash) * 31;
        Exception exception = this.exception;
        return result + (exception == null ? 0 : exception.hashCode());
    }

    @Override
    public final String toString() {
        return "GpsResult(enabled=" + enabled + ", exception=" + exception + ")";
    }
}
