package app.text.filter;

/** Claims code points in the surrogate range U+D800..U+DFFF without appending anything. */
public final class SurrogateCharFilter extends CharFilter {

    @Override
    public final boolean isSurrogate(int ch, StringBuilder currentText) {
        // 0xD800 through 0xDFFF, both ends inclusive; everything else is false.
        return ch >= 55296 && ch <= 57343;
    }
}
