/*
 * Abstract subclass of ComponentBase that adds no members of its own.
 */
package app.format;

public abstract class CoreBase extends ComponentBase {
}
