// Stand-in for the app's REST backend, which can't be had: a small working HTTP server (JDK
// com.sun.net.httpserver plus Gson) that answers the paths the app calls with the
// {"status", "message", "data"} replies the app reads, from the seed data in stubs/seed and its own state.
// Tests start it in their own JVM with BackendServer.start(0) and point the app's base URL at baseUrl().
// By hand, from the project root (gson 2.10.1 from the local Maven repository):
//   javac --release 17 -cp <gson jar> -d /tmp/backend $(find stubs/java/backend -name '*.java')
//   java -cp <gson jar>:/tmp/backend backend.BackendServer 8080
// Seed files are read from the directory in system property backend.seed (default stubs/seed).
// Each area's paths live in their own *Routes class, registered below with one line.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;

public final class BackendServer {

    private final HttpServer server;
    private final Store store;
    private final Router router = new Router();

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        ShellRoutes.register(router, store);
        AccountRoutes.register(router, store);
        PersonalRoutes.register(router, store);
        EngagementRoutes.register(router, store);
        SocialWallRoutes.register(router, store);
        FcmRoutes.register(router, store);
        HomeRoutes.register(router, store);
        ClassRoutes.register(router, store);
        ExhibitorRoutes.register(router, store);
        SearchRoutes.register(router, store);
    }

    /** Binds 127.0.0.1 on the given port (0 picks a free one) and starts serving. */
    public static BackendServer start(int port) {
        try {
            Store store = new Store(Paths.get(System.getProperty("backend.seed", "stubs/seed")));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer backend = new BackendServer(http, store);
            http.createContext("/", backend::handle);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public Store store() {
        return store;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = Request.read(exchange, baseUrl());
            Router.Route route = router.find(request.method(), request.path());
            if (route == null) {
                reply = Reply.notFound("No route for " + request.method() + " " + request.path());
            } else {
                // Handlers run one at a time under the store's lock, so tests may read and set
                // the store from their own thread.
                synchronized (store) {
                    request.resolve(route.rest(request.path()), store.userForToken(request.token()));
                    if (route.signedIn && request.user() == null) {
                        reply = Reply.unauthorized();
                    } else if (request.badBody()) {
                        reply = Reply.fail("The request body is not valid JSON.");
                    } else {
                        reply = route.handler.handle(request);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.serverError(e.toString());
        }
        reply.send(exchange);
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
    }
}
