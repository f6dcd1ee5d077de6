/*
 * Empty final class; its private constructor prevents any instance from being created.
 */
package com.mohamedrejeb.richeditor.compose;

public final class R_2 {

    private R_2() {}

}
