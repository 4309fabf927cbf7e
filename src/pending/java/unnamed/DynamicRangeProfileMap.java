/*
 * Maps camera dynamic range profile bits to DynamicRange values and back, in two maps filled once
 * when the class loads. Bits 1, 2, 4 and 8 each map one to one; 16 to 128 all map to
 * PROFILE_GROUP_1 and 256 to 2048 to PROFILE_GROUP_2. findSupportedProfile uses the range-to-bits
 * map to pick a bit the device's DynamicRangeProfiles support.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class DynamicRangeProfileMap {

	public static final HashMap bitsByProfile;
	public static final HashMap profileByBit;


	static {

		Long valueOf = 1L;

		profileByBit = new HashMap();
		bitsByProfile = new HashMap();

		DynamicRange dynamicRange = DynamicRange.PROFILE_1;
		profileByBit.put(valueOf, dynamicRange);
		bitsByProfile.put(dynamicRange, Collections.singletonList(valueOf));

		Long valueOf2 = 2L;

		DynamicRange dynamicRange2 = DynamicRange.PROFILE_2;
		profileByBit.put(valueOf2, dynamicRange2);
		bitsByProfile.put(dynamicRange2, Collections.singletonList(valueOf2));

		Long valueOf3 = 4L;

		DynamicRange dynamicRange3 = DynamicRange.PROFILE_4;
		profileByBit.put(valueOf3, dynamicRange3);
		bitsByProfile.put(dynamicRange3, Collections.singletonList(valueOf3));

		Long valueOf4 = 8L;

		DynamicRange dynamicRange4 = DynamicRange.PROFILE_8;
		profileByBit.put(valueOf4, dynamicRange4);
		bitsByProfile.put(dynamicRange4, Collections.singletonList(valueOf4));

		// Several profile bits map to the same grouped range
		List listOf = Arrays.asList(64L, 128L, 16L, 32L);
		Iterator listOfIterator = listOf.iterator();

		// Each pass maps one group-1 bit; once the list runs out, the list itself is stored for
		// the group and the group-2 bits go through the same steps before the outer loop breaks.
		while(true) {

			boolean hasNext = listOfIterator.hasNext();
			DynamicRange dynamicRange3Copy = DynamicRange.PROFILE_GROUP_1;

			if(!hasNext) {

				bitsByProfile.put(dynamicRange3Copy, listOf);
				List listOf2 = Arrays.asList(1024L, 2048L, 256L, 512L);
				Iterator listOf2Iterator = listOf2.iterator();

				while (true) {

					if (!listOf2Iterator.hasNext()) {

						bitsByProfile.put(DynamicRange.PROFILE_GROUP_2, listOf2);
						break;

					}

					Long next2 = (Long) listOf2Iterator.next();
					profileByBit.put(next2, DynamicRange.PROFILE_GROUP_2);
				}

				break;

			}

			Long nextListItem = (Long) listOfIterator.next();
			profileByBit.put(nextListItem, dynamicRange3Copy);

		}

	}


	/**
	 * Returns the first listed bit the device supports, so list order sets priority: for
	 * PROFILE_GROUP_1 with supported {16, 128}, 64 is absent and 128 comes before 16, so 128 is
	 * returned. Null when the range has no entry or no listed bit is supported.
	 */
	public static Long findSupportedProfile(DynamicRange dynamicRange, DynamicRangeProfiles profiles) {

		List bits = (List) bitsByProfile.get(dynamicRange);

		if (bits != null) {

			Set supportedProfiles = profiles.getSupportedProfiles();

			for (Long bit : (List<Long>) bits) {

				if (supportedProfiles.contains(bit)) {

					return bit;

				}

			}

		}

		return null;

	}

}
