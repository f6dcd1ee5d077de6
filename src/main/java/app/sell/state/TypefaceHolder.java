/*
 * Exposes one shared TypefaceHolder object, a member-less UiHelpers subclass.
 */
package app.sell.state;

import app.ui2.UiHelpers;

public final class TypefaceHolder extends UiHelpers
{
    public static final TypefaceHolder INSTANCE = new TypefaceHolder();
}
