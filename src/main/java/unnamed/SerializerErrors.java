package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * The serializers' throw helpers under this merged name: an element index the descriptor does not
 * know is kotlinx's UnknownFieldException (what the serialization plug-in throws). They always
 * throw; callers still write a return after them because Java cannot tell the call never returns.
 */
public final class SerializerErrors {

	private SerializerErrors() {
	}

	public static void throwUnknownField(int index) {
		throw new UnknownFieldException(index);
	}

	public static void unknownField(int index) {
		throw new UnknownFieldException(index);
	}

	public static void unknownIndex(int index) {
		throw new UnknownFieldException(index);
	}
}
