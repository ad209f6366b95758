// Stand-in for the app's REST backend: the exhibitor list and details, and the show sections (seed file
// sections.json: each section's name, image and exhibitor ids) with the exhibitors of one section.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ExhibitorRoutes {

    private ExhibitorRoutes() {
    }

    static void register(Router router, Store store) {
        router.get("api/exhibitors", Router.OPEN, request ->
                Reply.ok("Exhibitors.", PersonalRoutes.views(store, request, "exhibitor")));

        router.prefix("GET", "api/exhibitor-detail/", Router.OPEN, request -> {
            JsonObject record = PersonalRoutes.record(store, "exhibitor", parse(request.rest()));
            return record == null ? Reply.fail("Exhibitor not found.")
                    : Reply.ok("Exhibitor.", PersonalRoutes.view(store, request, "exhibitor", record));
        });

        router.get("api/sections", Router.OPEN, request -> {
            JsonArray data = new JsonArray();
            for (JsonElement section : store.seed("sections").getAsJsonArray()) {
                JsonObject entry = section.getAsJsonObject().deepCopy();
                entry.remove("exhibitors");
                data.add(entry);
            }
            return Reply.ok("Sections.", data);
        });

        router.post("api/exhibitors-by-section", Router.OPEN, request -> {
            for (JsonElement section : store.seed("sections").getAsJsonArray()) {
                if (section.getAsJsonObject().get("name").getAsString().equals(request.str("section"))) {
                    JsonArray data = new JsonArray();
                    for (JsonElement id : section.getAsJsonObject().getAsJsonArray("exhibitors")) {
                        data.add(PersonalRoutes.view(store, request, "exhibitor", PersonalRoutes.record(store, "exhibitor", id.getAsInt())));
                    }
                    return Reply.ok("Exhibitors of the section.", data);
                }
            }
            return Reply.fail("Section not found.");
        });
    }

    private static int parse(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
