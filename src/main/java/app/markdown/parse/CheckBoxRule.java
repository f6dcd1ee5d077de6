package app.markdown.parse;

import D3.c_2;
import E3.a_2;
import E3.e_2;

public final class CheckBoxRule extends e_2 {
    /**
     * Shared empty rule that f returns; its checked flag is false.
     */
    public static final CheckBoxRule EMPTY = new CheckBoxRule(new int[0], new char[0], new boolean[0], 0, false);
    public final boolean checked;

    public CheckBoxRule(int[] chars, char[] regions, boolean[] stringBuffer, int arguments, boolean literal) {
        super(chars, regions, stringBuffer, arguments);
        this.checked = literal;
    }

    // A last marker char of 0x80 or above was shifted up by 100 for a checkbox item; shift it back
    // and remember that it was a checkbox.
    @Override
    public final e_2 d(int[] chars, char[] regions, boolean[] stringBuffer, int arguments) {
        // regions must not be empty, or this read throws ArrayIndexOutOfBoundsException.
        char lastChar = regions[regions.length - 1];
        char nextChar = lastChar;
        if (lastChar >= '\u0080') {
            nextChar = (char) (nextChar - 100);
        }
        regions[regions.length - 1] = nextChar;
        return new CheckBoxRule(chars, regions, stringBuffer, arguments, nextChar != lastChar);
    }

    @Override
    public final e_2 f() {
        return EMPTY;
    }

    // After the list marker and any blanks, "[x]", "[X]" or "[ ]" extends the match and
    // shifts the marker char up by 100.
    @Override
    public final a_2 e(c_2 cursor) {
        a_2 substringCheckbox = super.e(cursor);
        if (substringCheckbox == null) {
            return null;
        }
        int offset = cursor.b;
        int markerLength = substringCheckbox.a;
        int endCheckbox = offset + markerLength;
        String text = cursor.d;
        while (endCheckbox < text.length()
                && (text.charAt(endCheckbox) == ' ' || text.charAt(endCheckbox) == '\t')) {
            endCheckbox++;
        }
        // The bound check keeps all three charAt reads inside the text. Example: offset 0,
        // markerLength 2 and no blanks give endCheckbox 2, checkboxEnd 5 and a match length of 5.
        int checkboxEnd = endCheckbox + 3;
        if (checkboxEnd <= text.length() && text.charAt(endCheckbox) == '['
                && text.charAt(endCheckbox + 2) == ']') {
            char mark = text.charAt(endCheckbox + 1);
            if (mark == 'x' || mark == 'X' || mark == ' ') {
                // A '-' (45) becomes 145, which d sees as 0x80 or above and turns back into 45.
                return new a_2(checkboxEnd - offset, markerLength, (char) (substringCheckbox.b + 100));
            }
        }
        return substringCheckbox;
    }

}
