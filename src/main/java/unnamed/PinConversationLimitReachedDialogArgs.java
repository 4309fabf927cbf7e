/*
 * Holds the single int navigation argument for a pin-limit dialog, reads it from a Bundle through
 * fromBundle, and compares instances only by that value.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import kotlin.jvm.JvmStatic;

public final class PinConversationLimitReachedDialogArgs implements NavArgs {
    public final int conversationsNumber;

    public PinConversationLimitReachedDialogArgs(int i) {
        this.conversationsNumber = i;
    }

    @JvmStatic
    public static final PinConversationLimitReachedDialogArgs fromBundle(Bundle bundle) {
        // The key must be present: because no default value is declared, a missing key is an error
        // rather than a silent zero.
        if (BundleContainsKeyKt.bundleContainsKey(bundle, PinConversationLimitReachedDialogArgs.class, "conversationsNumber")) {
            int i = bundle.getInt("conversationsNumber");
            return new PinConversationLimitReachedDialogArgs(i);
        }
        ThrowHelpers.throwIllegalArgument("Required argument \"conversationsNumber\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final String toString() {
        return CodeHelpers.concatWithInt(this.conversationsNumber, "PinConversationLimitReachedDialogArgs(conversationsNumber=", ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.conversationsNumber);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the result is equal only to another
        // instance with the same conversationsNumber, and never to null.
        if (this != obj) {
            return (obj instanceof PinConversationLimitReachedDialogArgs) && this.conversationsNumber == ((PinConversationLimitReachedDialogArgs) obj).conversationsNumber;
        }
        return true;
    }
}
