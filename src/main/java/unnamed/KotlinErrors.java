package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;

/**
 * Throw helpers called under this merged name: an unknown element index is kotlinx's
 * UnknownFieldException; a `when` that matched no branch is NoWhenBranchMatchedException.
 */
public final class KotlinErrors {

	private KotlinErrors() {
	}

	public static void unknownFieldIndex(int index) {
		throw new UnknownFieldException(index);
	}

	public static void throwNoWhenBranch() {
		throw new NoWhenBranchMatchedException();
	}

	public static void noWhenBranchMatched() {
		throw new NoWhenBranchMatchedException();
	}
}
