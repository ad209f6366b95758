// Stand-in for the app's REST backend: the show days (seed event-days.json), the classes and show events of a
// day (the "class" records of classes.json; show events are those in the "Show Event" tree), and the signed-in
// user's agenda: the classes they bookmarked (api/bookmarks, type "class").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ClassRoutes {

    private static final String SHOW_EVENT = "Show Event";

    private ClassRoutes() {
    }

    /** The class records starting on the day ("yyyy-MM-dd"), show events or the others, as the user sees them. */
    private static JsonArray ofDay(Store store, Request request, boolean showEvents) {
        JsonArray out = new JsonArray();
        for (JsonElement element : PersonalRoutes.records(store, "class")) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("StartDate").getAsString().startsWith(request.query("date"))
                    && SHOW_EVENT.equals(record.get("ShowItemTreeDescription").getAsString()) == showEvents) {
                out.add(PersonalRoutes.view(store, request, "class", record));
            }
        }
        return out;
    }

    static void register(Router router, Store store) {
        router.get("api/event-days", Router.OPEN, request -> Reply.ok("Event days.", store.seed("event-days")));

        router.get("api/classes", Router.OPEN, request -> Reply.ok("Classes.", ofDay(store, request, false)));

        router.get("api/show-events", Router.OPEN, request -> Reply.ok("Show events.", ofDay(store, request, true)));

        router.get("api/my-agenda", Router.USER, request -> {
            JsonArray data = new JsonArray();
            for (JsonElement record : PersonalRoutes.records(store, "class")) {
                if (PersonalRoutes.bookmarks(store, request.user(), "class").contains(record.getAsJsonObject().get("id").getAsInt())) {
                    data.add(PersonalRoutes.view(store, request, "class", record.getAsJsonObject()));
                }
            }
            return Reply.ok("Agenda.", data);
        });
    }
}
