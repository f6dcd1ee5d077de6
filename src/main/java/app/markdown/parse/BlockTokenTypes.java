package app.markdown.parse;

import t3.a_2;

/** Custom markdown token types. */
public abstract class BlockTokenTypes {

    /** The strikethrough type. */
    public static final a_2 strikethrough = new a_2("STRIKETHROUGH");

    /** Table. */
    public static final a_2 table = new a_2("TABLE");
    /** Table header. */
    public static final a_2 header = new a_2("HEADER");
    /** Table row. */
    public static final a_2 row = new a_2("ROW");

    /**
     * Inline Math Token Type.
     */
    public static final a_2 inlineMath = new a_2("INLINE_MATH");

    /**
     * Block Math Token Type.
     */
    public static final a_2 blockMath = new a_2("BLOCK_MATH");

}
