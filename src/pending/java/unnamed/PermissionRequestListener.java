/*
 * Dialog click handler that asks for camera permission for the identity activity with request code
 * 1200; every button makes the same request.
 */
package unnamed;

import android.content.DialogInterface;

import com.stripe.android.identity.IdentityActivity;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final IdentityActivity activity;

    public PermissionRequestListener(IdentityActivity identityActivity) {
        this.activity = identityActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int ignored = IdentityActivity.L0;
        PermissionRequests.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, 1200);
    }
}
