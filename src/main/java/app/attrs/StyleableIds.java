/*
 * Two fixed int arrays of attribute resource ids, one for a style and one for a theme.
 */
package app.attrs;

public abstract class StyleableIds {
    public static final int[] styleAttrIds = {2130969076, 2130969399};

    public static final int[] themeAttrIds = {16842931, 2130969087, 2130969088, 2130969089, 2130969134, 2130969143, 2130969144};
}
