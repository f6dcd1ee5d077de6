package app.login;

/**
 * Shared single instance of this FeeState case; the class adds no fields.
 */
public final class ZeroFeeState extends FeeState {
    public static final ZeroFeeState INSTANCE = new ZeroFeeState();
}
