// Stand-in for the app's REST backend: the launch and shell paths (links, poll flag, app update,
// page visits) and the web pages and floor-plan PDF those links point at.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class ShellRoutes {

    private ShellRoutes() {
    }

    static void register(Router router, Store store) {
        router.get("api/applinks", Router.OPEN, request -> {
            JsonArray data = new JsonArray();
            for (Map.Entry<String, String> link : store.links().entrySet()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("title", link.getKey());
                entry.addProperty("link", absolute(request, link.getValue()));
                data.add(entry);
            }
            JsonObject polls = new JsonObject();
            polls.addProperty("title", "isActivePolls");
            polls.addProperty("status", store.activePolls());
            data.add(polls);
            return Reply.ok("App links.", data);
        });

        router.get("api/appUpdate", Router.OPEN, request -> {
            JsonObject android = new JsonObject();
            android.addProperty("updateVersion", store.updateVersion());
            android.addProperty("message", store.updateMessage());
            JsonObject data = new JsonObject();
            data.add("Android", android);
            return Reply.ok("App version.", data);
        });

        router.post("api/page-visits", Router.OPEN, request -> {
            String slug = request.str("slug");
            if (slug.isEmpty()) {
                return Reply.fail("The slug field is required.");
            }
            store.recordPageVisit(slug, request.str("device_os"), request.user() == null ? null : request.user().id);
            return Reply.ok("Page visit recorded.");
        });

        router.prefix("GET", "pages/", Router.OPEN, request -> {
            String title = titleOf(store, request.path());
            return page(200, title, "This page stands in for the show's " + title + " page.");
        });

        router.prefix("GET", "files/", Router.OPEN, request -> {
            if (!request.path().endsWith(".pdf")) {
                return page(404, "Not found", "There is no such file.");
            }
            String title = titleOf(store, request.path());
            return Reply.raw(200, "application/pdf", Pdf.page(title, "Document served by the backend stand-in."));
        });
    }

    static String absolute(Request request, String link) {
        return link.startsWith("http://") || link.startsWith("https://") ? link : request.baseUrl() + link;
    }

    /** The title of the link that points at this server path, else the path's last part in words. */
    private static String titleOf(Store store, String path) {
        for (Map.Entry<String, String> link : store.links().entrySet()) {
            if (link.getValue().equals(path)) {
                return link.getKey();
            }
        }
        return path.substring(path.lastIndexOf('/') + 1).replace(".pdf", "").replace('-', ' ');
    }

    private static Reply page(int code, String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return Reply.raw(code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
