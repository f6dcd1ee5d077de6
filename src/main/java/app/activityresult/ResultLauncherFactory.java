/*
 * Single-method interface that makes a launcher from an owner and a contract.
 */
package app.activityresult;

public interface ResultLauncherFactory {
    h.c_2 createLauncher(h.a_2 owner, i.b_2 contract);
}
