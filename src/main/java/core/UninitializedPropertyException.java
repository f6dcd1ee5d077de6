/*
 * NullPointerException subtype carrying only a message, so handlers that catch
 * NullPointerException also catch it.
 */
package core;

public final class UninitializedPropertyException extends NullPointerException {

	public UninitializedPropertyException(String message) {
		super(message);
	}
}
