package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** The serializers' throw helper under this merged name: an unknown element index is kotlinx's UnknownFieldException. */
public final class SerialErrors {

	private SerialErrors() {
	}

	public static void unknownField(int index) {
		throw new UnknownFieldException(index);
	}
}
