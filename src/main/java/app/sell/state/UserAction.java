/*
 * Abstract base with no members; ConfirmAction, DismissAction and RetryAction extend it.
 */
package app.sell.state;

public abstract class UserAction
{
}
