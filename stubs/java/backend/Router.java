// Stand-in for the app's REST backend: the table of paths. Area classes (*Routes) add their paths here.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Router {

    /** Answers one request; see Reply for the shapes. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** OPEN paths are called by signed-out users too; USER paths answer 401 without a known token. */
    public static final boolean OPEN = false;
    public static final boolean USER = true;

    static final class Route {
        final String path;
        final boolean prefix;
        final boolean signedIn;
        final Handler handler;

        Route(String path, boolean prefix, boolean signedIn, Handler handler) {
            this.path = path;
            this.prefix = prefix;
            this.signedIn = signedIn;
            this.handler = handler;
        }

        String rest(String requestPath) {
            return prefix ? requestPath.substring(path.length()) : "";
        }
    }

    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> prefixes = new ArrayList<>();
    private final List<String> prefixMethods = new ArrayList<>();

    /** Exact path, without the leading slash, e.g. "api/login". */
    public void get(String path, boolean signedIn, Handler handler) {
        exact.put("GET " + path, new Route(path, false, signedIn, handler));
    }

    public void post(String path, boolean signedIn, Handler handler) {
        exact.put("POST " + path, new Route(path, false, signedIn, handler));
    }

    /** Every path starting with the prefix, e.g. "api/surveys/"; Request.rest() holds the remainder. */
    public void prefix(String method, String prefix, boolean signedIn, Handler handler) {
        prefixes.add(new Route(prefix, true, signedIn, handler));
        prefixMethods.add(method);
    }

    Route find(String method, String path) {
        Route route = exact.get(method + " " + path);
        if (route != null) {
            return route;
        }
        for (int i = 0; i < prefixes.size(); i++) {
            Route candidate = prefixes.get(i);
            if (prefixMethods.get(i).equals(method) && path.startsWith(candidate.path)
                    && (route == null || candidate.path.length() > route.path.length())) {
                route = candidate;
            }
        }
        return route;
    }
}
