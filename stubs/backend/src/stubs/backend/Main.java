// A stand-in for the app's HTTP back-end (the real one cannot be had here): starts it from the shell.
package stubs.backend;

/** Starts the stub back-end on 127.0.0.1 at the port given as the first argument (default 8080) until killed. */
public final class Main {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String url = StubBackend.start(port);
        System.out.println("stub back-end serving at " + url + " (also under " + url + "prod-api/); Ctrl-C stops it");
        Thread.currentThread().join();
    }
}
