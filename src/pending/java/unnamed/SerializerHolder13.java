/*
 * Returns the shared FiltersStateSerializer singleton as the KSerializer for CallFilters2.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder13 {

	public final KSerializer<CallFilters2> serializer() {
		FiltersStateSerializer filtersStateSerializer = FiltersStateSerializer.INSTANCE;


		return filtersStateSerializer;
	}
}
