// Stand-in for the app's REST backend: "fcm/send", the push relay the chat posts to. Push itself needs Google's
// servers, so each message is kept for its target token ("to"), where tests read it.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class FcmRoutes {

    private FcmRoutes() {
    }

    static void register(Router router, Store store) {
        router.post("fcm/send", Router.USER, request -> {
            String to = request.str("to");
            if (to.isEmpty()) {
                return Reply.fail("The to field is required.");
            }
            inbox(store, to).add(request.body().deepCopy());
            return Reply.ok("Notification sent.");
        });
    }

    /** The messages sent so far to this token ({to, notification, data} as posted), oldest first. */
    public static List<JsonObject> sent(Store store, String token) {
        synchronized (store) {
            return new ArrayList<>(inbox(store, token));
        }
    }

    private static List<JsonObject> inbox(Store store, String token) {
        return store.state("fcm:" + token, ArrayList::new);
    }
}
