/*
 * Immutable value that carries one int message and is compared and hashed by that int alone.
 */
package unnamed;

public final class ShowError3 implements ShowAudioDeviceMenuAction {
    public final int message;

    public ShowError3(int message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ShowError3)) {
            return false;
        }
        ShowError3 showError3 = (ShowError3) other;
        // Two instances are equal only when their message values match, which keeps them
        // consistent with hashCode below.
        return this.message == showError3.message;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.message);
    }

    @Override
    public final String toString() {
        return CodeHelpers.concatWithInt(this.message, "ShowError(message=", ")");
    }
}
