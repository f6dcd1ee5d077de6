/*
 * Contract for a holder that exposes a value and reports whether it has been initialized.
 */
package core;

public interface Lazy {
	Object getValue();

	boolean isInitialized();
}
