package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * The throw helper that the serializers call under this merged name: an element index the
 * descriptor does not know is kotlinx's UnknownFieldException (what the serialization plug-in
 * throws). It always throws; callers still write a return after it because Java cannot tell the
 * call never returns.
 */
public final class SerializationErrors {

	private SerializationErrors() {
	}

	public static void throwUnknownField(int index) {
		throw new UnknownFieldException(index);
	}
}
