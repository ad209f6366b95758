// Stand-in for the app's REST backend: the catalog records (exhibitors, classes, speakers from the seed files
// <type>s.json) and each user's bookmarks and notes on them, shared by every screen that lists or opens them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class PersonalRoutes {

    private PersonalRoutes() {
    }

    /** The seed records of a type ("exhibitor", "class", "speaker"), read once from <type>s.json or
     * <type>es.json. */
    static JsonArray records(Store store, String type) {
        return store.state("records:" + type, () -> store.seed(type.endsWith("s") ? type + "es" : type + "s").getAsJsonArray());
    }

    static JsonObject record(Store store, String type, int id) {
        for (JsonElement record : records(store, type)) {
            if (record.getAsJsonObject().get("id").getAsInt() == id) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    static Set<Integer> bookmarks(Store store, Store.User user, String type) {
        return store.userState(user.id, "bookmarks:" + type, HashSet::new);
    }

    static Map<Integer, String> notes(Store store, Store.User user, String type) {
        return store.userState(user.id, "notes:" + type, HashMap::new);
    }

    /** A copy of the record as the signed-in user sees it: is_bookmarked and notes filled in (none when signed
     * out), and its links (keys ending in _url, also one level down) made absolute on this server. */
    static JsonObject view(Store store, Request request, String type, JsonObject record) {
        Store.User user = request.user();
        JsonObject copy = absolute(request, record.deepCopy());
        int id = record.get("id").getAsInt();
        copy.addProperty("is_bookmarked", user != null && bookmarks(store, user, type).contains(id) ? 1 : 0);
        JsonArray notes = new JsonArray();
        String note = user == null ? null : notes(store, user, type).get(id);
        if (note != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("content", note);
            notes.add(entry);
        }
        copy.add("notes", notes);
        return copy;
    }

    private static JsonObject absolute(Request request, JsonObject object) {
        for (Map.Entry<String, JsonElement> field : object.entrySet()) {
            JsonElement value = field.getValue();
            if (value.isJsonObject()) {
                absolute(request, value.getAsJsonObject());
            } else if (field.getKey().endsWith("_url") && value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
                field.setValue(new JsonPrimitive(ShellRoutes.absolute(request, value.getAsString())));
            }
        }
        return object;
    }

    /** Every record of the type as the signed-in user sees it. */
    static JsonArray views(Store store, Request request, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement record : records(store, type)) {
            out.add(view(store, request, type, record.getAsJsonObject()));
        }
        return out;
    }

    static void register(Router router, Store store) {
        router.post("api/bookmarks", Router.USER, request -> {
            String type = request.str("type");
            int id = request.num("identifier_id", 0);
            if (record(store, type, id) == null) {
                return Reply.fail("Nothing to bookmark.");
            }
            int on = request.num("is_bookmark", 0) == 1 ? 1 : 0;
            if (on == 1) {
                bookmarks(store, request.user(), type).add(id);
            } else {
                bookmarks(store, request.user(), type).remove(id);
            }
            JsonObject data = new JsonObject();
            data.addProperty("is_bookmark", on);
            return Reply.ok(on == 1 ? "Bookmarked." : "Bookmark removed.", data);
        });

        router.get("api/my-bookmarks", Router.USER, request -> {
            String type = request.query("type");
            JsonArray data = new JsonArray();
            for (int id : bookmarks(store, request.user(), type)) {
                JsonObject record = record(store, type, id);
                if (record != null) {
                    data.add(view(store, request, type, record));
                }
            }
            return Reply.ok("Bookmarks.", data);
        });

        router.post("api/getNote", Router.USER, request -> {
            JsonObject data = new JsonObject();
            String note = notes(store, request.user(), request.str("type")).get(request.num("identifier_id", 0));
            data.addProperty("content", note == null ? "" : note);
            return Reply.ok("Note.", data);
        });

        router.post("api/notes", Router.USER, request -> {
            String type = request.str("type");
            int id = request.num("identifier_id", 0);
            if (record(store, type, id) == null) {
                return Reply.fail("Nothing to write a note on.");
            }
            notes(store, request.user(), type).put(id, request.body().get("content").getAsString());
            return Reply.ok("Note saved.");
        });
    }
}
