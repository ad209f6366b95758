// Stand-in for the app's REST backend: the speaker list and the global search, which matches the term
// (case ignored) inside the names and titles of the catalog records and answers them split by type.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register(Router router, Store store) {
        router.get("api/speakers", Router.OPEN, request ->
                Reply.ok("Speakers.", PersonalRoutes.views(store, request, "speaker")));

        router.get("api/global-search", Router.OPEN, request -> {
            String term = request.query("search").trim().toLowerCase(Locale.ROOT);
            if (term.isEmpty()) {
                return Reply.fail("Please enter something to search for.");
            }
            JsonObject data = new JsonObject();
            data.add("classes", matches(store, request, "class", term, "Description", "ShowItemTreeCode", "CompanyName"));
            data.add("speakers", matches(store, request, "speaker", term, "first_name", "last_name", "address"));
            data.add("exhibitors", matches(store, request, "exhibitor", term, "ExhibitingAs", "CompanyName"));
            return Reply.ok("Search results.", data);
        });
    }

    private static JsonArray matches(Store store, Request request, String type, String term, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement record : PersonalRoutes.views(store, request, type)) {
            StringBuilder text = new StringBuilder();
            for (String key : keys) {
                text.append(record.getAsJsonObject().get(key).getAsString()).append(' ');
            }
            if (text.toString().toLowerCase(Locale.ROOT).contains(term)) {
                out.add(record);
            }
        }
        return out;
    }
}
