/*
 * Error that carries only a message; the second constructor's int argument is not stored.
 */
package core;

public final class ExecutionError extends Error {
	public ExecutionError(String message) {
		super(message);
	}

	public ExecutionError(String message, int mask) {
		super(message);
	}
}
