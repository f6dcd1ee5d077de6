/*
 * Stateless UiState subtype shared through the single INSTANCE.
 */
package app.company.state;

public final class IdleState extends UiState {
   public static final IdleState INSTANCE = new IdleState();

}
