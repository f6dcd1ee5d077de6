/*
 * Check box that can tint its button from theme attributes. Calling
 * setUseMaterialThemeColors(true) applies a four-color ColorStateList built lazily from three
 * attribute colors. Calling setUseMaterialThemeColors(false) passes null through b_2.c.
 * onAttachedToWindow applies the list again when the flag is set and b_2.a returns null.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.t_2;
import androidx.core.widget.b_2;
import app.ui2.UiHelpers;

public final class TintedCheckBox extends t_2 {
    /**
     * Each row pairs with the color at the same index in getMaterialThemeColorsTintList, so the
     * row order and the color order must stay aligned.
     */
    public static final int[][] STATE_LIST = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once and cached. Later calls return the same object, even if the
        // attribute colors have changed since it was built.
        if (tintList == null) {
            int checkedColor = UiHelpers.getViewStyleId(2130968776, this);
            int baseColor = UiHelpers.getViewStyleId(2130968792, this);
            int uncheckedColor = UiHelpers.getViewStyleId(2130968785, this);
            // The four colors use alphas 1.0, 0.54, 0.38 and 0.38. The first row blends with the
            // checked color and the other three blend with the unchecked color, each over the same
            // base color.
            tintList = new ColorStateList(
                STATE_LIST,
                new int[]{
                    UiHelpers.blendColorAlpha(1.0f, baseColor, checkedColor),
                    UiHelpers.blendColorAlpha(0.54f, baseColor, uncheckedColor),
                    UiHelpers.blendColorAlpha(0.38f, baseColor, uncheckedColor),
                    UiHelpers.blendColorAlpha(0.38f, baseColor, uncheckedColor)
                }
            );
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tint is applied again only when the flag is on and b_2.a(this) returns null. A
        // non-null value is left as it is.
        if (useMaterialThemeColors && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing true builds the list if needed and applies it; passing false passes null. The flag
     * is stored first, so onAttachedToWindow sees the new value.
     */
    public void setUseMaterialThemeColors(boolean z) {
        useMaterialThemeColors = z;
        if (z) {
            b_2.c(this, getMaterialThemeColorsTintList());
        } else {
            b_2.c(this, null);
        }
    }

    /**
     * Only this three-argument constructor exists. useMaterialThemeColors starts false and
     * tintList starts null until the setter is called.
     */
    public TintedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
