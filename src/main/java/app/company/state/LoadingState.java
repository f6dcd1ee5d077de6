/*
 * Stateless UiState subtype, likewise shared through one INSTANCE.
 */
package app.company.state;

public final class LoadingState extends UiState {
   public static final LoadingState INSTANCE = new LoadingState();

}
