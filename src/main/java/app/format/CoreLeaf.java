/*
 * Empty abstract extension of CoreBase, adding no fields or methods.
 */
package app.format;

public abstract class CoreLeaf extends CoreBase {

}
