/*
 * Lazy that already holds its value. getValue returns what the constructor received, isInitialized
 * is always true, and toString prints the value, or "null" when it is null.
 */
package core;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {

	public final Object value;

	public InitializedLazy(Object value) {
		this.value = value;
	}

	@Override
	public final Object getValue() {
		return value;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final String toString() {
		return String.valueOf(value);
	}
}
