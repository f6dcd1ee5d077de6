/*
 * Abstract subclass of UiMessage with no members; ShareAction extends it.
 */
package app.sell.state;

public abstract class ActionBase extends UiMessage
{
}
