/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package app.ui.compose;

public abstract class BaseTemplate {
}
