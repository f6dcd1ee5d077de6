// A stand-in for the app's HTTP back-end (the real one cannot be had here): a refused call.
package stubs.backend;

/** Thrown by a handler: the answer is {code, msg, data: null} with HTTP status 200, as the back-end answers. */
public final class Fail extends RuntimeException {
    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
