package app.markdown.parse;

import t3.a_2;

/** The token types for parsing Markdown. */
public abstract class ExtensionTokenTypes {

    /** An individual tilde character. */
    public static final a_2 tilde = new a_2("~", true);

    /** Table separator. */
    public static final a_2 tableSeparator = new a_2("TABLE_SEPARATOR", true);

    /** The GFM autolink extension type. */
    public static final a_2 autolink = new a_2("GFM_AUTOLINK", true);

    /** Checkbox. */
    public static final a_2 checkBox = new a_2("CHECK_BOX", true);

    /** Table cell. */
    public static final a_2 cell = new a_2("CELL", true);

    /**
     * Dollar Type.
     */
    public static final a_2 dollar = new a_2("DOLLAR", true);

}
