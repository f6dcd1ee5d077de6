/*
 * Mutable holder for a marker char, an open flag and a tokenType.
 */
package app.markdown.state;

import t3.a_2;

public final class TokenMarker {

    public char marker;
    public boolean open;
    public a_2 tokenType;
}
