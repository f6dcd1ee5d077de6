/*
 * Subclass of s0.A_2 that only hands its holder to the superclass.
 */
package app.dialog2;

import s0.Q_2;

public final class DialogBaseWrapper extends s0.A_2 {
    public DialogBaseWrapper(Q_2 holder) {
        super(holder);
    }

}
