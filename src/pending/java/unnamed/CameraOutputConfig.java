package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class CameraOutputConfig {
	/**
	 * The wrapper which redirects all calls to the appropriate wrapper
	 * implementation for the current API level.
	 */
	public final OutputConfigHolder mWrapper;

	/**
	 * Creates a {@link CameraOutputConfig} instance for a specified surface and
	 * surface group ID.
	 *
	 * @param surfaceGroupId The surface group ID where the surface belongs to.
	 * @param surface        The output surface.
	 */
	public CameraOutputConfig(int surfaceGroupId, Surface surface) {
		// The wrapper is chosen by API level. Each branch builds its own OutputConfiguration from
		// the same group ID and surface.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			mWrapper = new OutputConfigurationWrapper(new OutputConfiguration(surfaceGroupId, surface));
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			mWrapper = new OutputConfigHolder28(new OutputConfigWrapper(new OutputConfiguration(surfaceGroupId, surface)));
		} else {
			mWrapper = new OutputConfigHolder(new OutputConfigHolderBase(new OutputConfiguration(surfaceGroupId, surface)));
		}
	}

	/**
	 * Equality and hash both come from the wrapper, so they are only as consistent as its own
	 * equals and hashCode.
	 */
	@Override
	public final boolean equals(Object other) {
		// A null or foreign object fails instanceof and compares unequal.
		if (!(other instanceof CameraOutputConfig)) {
			return false;
		}
		OutputConfigHolder otherCompat = ((CameraOutputConfig) other).mWrapper;
		return mWrapper.equals(otherCompat);
	}

	@Override
	public final int hashCode() {
		return mWrapper.hashCode();
	}

	/**
	 * Adopts the given wrapper as it is, with no API-level check.
	 */
	public CameraOutputConfig(OutputConfigHolder wrapper) {
		this.mWrapper = wrapper;
	}

}
