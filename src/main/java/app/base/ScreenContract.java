/*
 * Adds no members; implementing it means implementing ScreenBase alone.
 */
package app.base;

public interface ScreenContract extends ScreenBase {
}
