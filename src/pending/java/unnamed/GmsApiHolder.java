package unnamed;

import com.google.android.gms.common.api.Api;

public abstract class GmsApiHolder {
    public static final int DEFAULT_VALUE;

    static {
        // Always 0. The real work of this block is the read of GmsApis.API below.
        DEFAULT_VALUE = 0;
        // Reading the API makes sure its holder class is initialized.
        Api api = GmsApis.API;
    }
}
