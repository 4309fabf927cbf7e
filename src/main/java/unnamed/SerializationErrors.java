package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;

/**
 * The throw helpers that serializers and compiled `when` branches call under one merged name. An
 * element index the descriptor does not know is kotlinx's UnknownFieldException (what the
 * serialization plug-in throws); a `when` that matched no branch is NoWhenBranchMatchedException.
 * They always throw; callers still write a return after them because Java cannot tell the call
 * never returns.
 */
public final class SerializationErrors {

	private SerializationErrors() {
	}

	public static void throwUnknownField(int index) {
		throw new UnknownFieldException(index);
	}

	public static void unknownField(int index) {
		throw new UnknownFieldException(index);
	}

	public static void unknownElement(int index) {
		throw new UnknownFieldException(index);
	}

	public static void unknownElementIndex(int index) {
		throw new UnknownFieldException(index);
	}

	public static void unknownIndex(int index) {
		throw new UnknownFieldException(index);
	}

	/** Generic so that a Kotlin `when` expression can end in it. */
	public static <T> T throwNoWhenBranch() {
		throw new NoWhenBranchMatchedException();
	}

	public static void throwNoWhenBranchMatched() {
		throw new NoWhenBranchMatchedException();
	}

	public static void noWhenBranchMatched() {
		throw new NoWhenBranchMatchedException();
	}

	public static void unexpectedBranch() {
		throw new NoWhenBranchMatchedException();
	}

	public static void unreachable() {
		throw new NoWhenBranchMatchedException();
	}

	public static void throwNoSuchElement(String message) {
		throw new NoSuchElementException(message);
	}
}
