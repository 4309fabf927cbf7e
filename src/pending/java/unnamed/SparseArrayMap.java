/*
 * An int-keyed map that keeps keys sorted in one array, with values in a parallel array, and finds
 * them by binary search. Only the first size slots are in use. A slot whose value is
 * COMPACTION_SENTINEL counts as empty, and when garbage is set, compactSparseArray runs before any
 * index-based access or count, so indexes refer only to live entries.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class SparseArrayMap implements Cloneable {
	public boolean garbage;
	public int size;
	public int[] keys;
	public Object[] values;

	public SparseArrayMap(int initialCapacity) {
		int n = 40;
		for (int shift = 4; shift < 32; shift++) {
			// The first candidate of at least 40 is 64 - 12 = 52, since 32 - 12 = 20 is too small,
			// and 52 / 4 gives 13 slots.
			int candidate = (1 << shift) - 12;
			if (40 <= candidate) {
				n = candidate;
				break;
			}
		}
		n /= 4;
		this.keys = new int[n];
		this.values = new Object[n];
	}

	@Override
	public final SparseArrayMap clone() {
		try {
			Object superClone = super.clone();
			superClone.getClass();
			SparseArrayMap clone = (SparseArrayMap) superClone;
			// Copies both arrays so the clone and the original never share slot storage, though
			// the stored values themselves are shared.
			clone.keys = ((int[]) this.keys.clone());
			clone.values = ((Object[]) this.values.clone());
			return clone;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final Object get(int key) {
		// A negative result encodes the insertion point as ~i, which put relies on.
		int i = BinarySearchHelpers.binarySearch(this.size, key, this.keys);
		if (i >= 0) {
			Object value = this.values[i];
			// A sentinel slot reads as absent, so null is returned both for a missing key and for
			// a stored null.
			if (value != ComposeHelpers.COMPACTION_SENTINEL) {
				return value;
			}
		}
		return null;
	}

	public final int keyAt(int index) {
		if (garbage) {
			ComposeHelpers.compactSparseArray(this);
		}
		if (index < this.size && index >= 0) {
			return this.keys[index];
		} else {
			throw new ArrayIndexOutOfBoundsException();
		}
	}

	public final void put(int key, Object value) {
		int i = BinarySearchHelpers.binarySearch(this.size, key, this.keys);
		if (i >= 0) {
			this.values[i] = value;
		} else {
			i = ~i;
			// A sentinel at the insertion point can be reused in place, because the new key still
			// keeps the keys sorted there.
			if (i < this.size) {
				Object existing = this.values[i];
				if (existing == ComposeHelpers.COMPACTION_SENTINEL) {
					this.keys[i] = key;
					this.values[i] = value;
					return;
				}
			}
			// Compacts only when the array is full and holds garbage, then searches again because
			// compaction moves entries.
			if (garbage && this.size >= this.keys.length) {
				ComposeHelpers.compactSparseArray(this);
				int l = BinarySearchHelpers.binarySearch(this.size, key, this.keys);
				i = ~l;
			}
			if (this.size >= this.keys.length) {
				// For example, with 13 slots full, n = 14 * 4 = 56; 116 (128 - 12) is the first
				// candidate of at least 56, so the arrays grow to 116 / 4 = 29 slots.
				int n = (this.size + 1) * 4;
				for (int shift = 4; shift < 32; shift++) {
					int candidate = (1 << shift) - 12;
					if (n <= candidate) {
						n = candidate;
						break;
					}
				}
				n /= 4;
				this.keys = Arrays.copyOf(this.keys, n);

				this.values = Arrays.copyOf(this.values, n);
			}

			// Shifts keys and values from i up to size one slot right to open position i; nothing
			// moves when inserting at the end.
			if (this.size - i != 0) {
				ArraysKt.k(
						i + 1,
						i,
						this.size,
						this.keys,
						this.keys);

				ArraysKt.copyInto(
						this.values,
						this.values,
						i + 1,
						i,
						this.size);
			}

			this.keys[i] = key;
			this.values[i] = value;
			this.size += 1;
		}
	}

	public final int count() {
		if (garbage) {
			ComposeHelpers.compactSparseArray(this);
		}
		return this.size;
	}

	public final Object valueAt(int index) {
		if (garbage) {
			ComposeHelpers.compactSparseArray(this);
		}
		if (index < this.size && index >= 0) {
			return this.values[index];
		} else {
			throw new ArrayIndexOutOfBoundsException();
		}
	}

	public final String toString() {
		// count() compacts first, so size and the indexes below cover live entries only.
		if (this.count() <= 0) {
			return "{}";
		} else {
			StringBuilder buffer = new StringBuilder(this.size * 28);
			buffer.append('{');
			int size = this.size;
			for (int i = 0; i < size; ++i) {
				if (i > 0) {
					buffer.append(", ");
				}
				int key = this.keyAt(i);
				buffer.append(key);
				buffer.append('=');
				Object value = this.valueAt(i);
				// A map stored inside itself is printed as a placeholder so toString does not
				// recurse forever.
				if (value != this) {
					buffer.append(value);
				} else {
					buffer.append("(this Map)");
				}
			}
			buffer.append('}');
			String result = buffer.toString();
			return result;
		}
	}

	/**
	 * Generic erasure lets a checked exception such as CloneNotSupportedException pass out of
	 * clone without being declared.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
