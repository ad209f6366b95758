// Stand-in for the app's REST backend: the intro's tutorial pages, the home screen's brand slider and
// featured exhibitors, the PBA membership page, post reports, and the pictures those records name
// (images/home/<name>.png, a plain colour card drawn for the name). Seed: home.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

public final class HomeRoutes {

    private HomeRoutes() {
    }

    /** The brand lists served by api/brands-featured ("National Brand", "Featured Exhibitor"); tests may change them. */
    public static JsonObject brands(Store store) {
        return home(store).getAsJsonObject("brands");
    }

    /** Every report received: {socialwall_id, feedback_report, user}. */
    public static List<JsonObject> reports(Store store) {
        return store.state("social-wall-reports", ArrayList::new);
    }

    static void register(Router router, Store store) {
        router.get("api/tutorialContent", Router.OPEN, request ->
                Reply.ok("Tutorial content.", linked(request, home(store).getAsJsonArray("tutorial"), "image_url")));

        router.get("api/brands-featured", Router.OPEN, request -> {
            JsonObject data = new JsonObject();
            for (String list : brands(store).keySet()) {
                data.add(list, linked(request, brands(store).getAsJsonArray(list), "image"));
            }
            return Reply.ok("Brands and featured exhibitors.", data);
        });

        router.get("api/pba-details", Router.OPEN, request -> {
            JsonObject data = home(store).getAsJsonObject("pba").deepCopy();
            data.addProperty("link", ShellRoutes.absolute(request, data.get("link").getAsString()));
            return Reply.ok("PBA details.", data);
        });

        router.post("api/social-wall-reports", Router.USER, request -> {
            int post = request.num("socialwall_id", 0);
            int reason = request.num("feedback_report", 0);
            if (post <= 0) {
                return Reply.fail("The socialwall id field is required.");
            }
            if (reason < 301 || reason > 305) {
                return Reply.fail("The selected feedback report is invalid.");
            }
            JsonObject report = new JsonObject();
            report.addProperty("socialwall_id", post);
            report.addProperty("feedback_report", reason);
            report.addProperty("user", request.user().id);
            reports(store).add(report);
            return Reply.ok("Thanks for reporting this post.");
        });

        router.prefix("GET", "images/home/", Router.OPEN, request -> {
            if (!request.rest().endsWith(".png")) {
                return Reply.notFound("There is no such image.");
            }
            BufferedImage image = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((request.rest().hashCode() & 0xff) / 255f, 0.45f, 0.85f));
            g.fillRect(0, 0, 640, 360);
            g.setColor(Color.WHITE);
            g.fillRect(60, 150, 520, 60);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Reply.raw(200, "image/png", png.toByteArray());
        });
    }

    private static JsonObject home(Store store) {
        return store.state("home", () -> store.seed("home").getAsJsonObject());
    }

    /** A copy of the records with the given field of each made absolute on this server. */
    private static JsonArray linked(Request request, JsonArray records, String field) {
        JsonArray copy = records.deepCopy();
        for (JsonElement record : copy) {
            JsonObject object = record.getAsJsonObject();
            object.addProperty(field, ShellRoutes.absolute(request, object.get(field).getAsString()));
        }
        return copy;
    }
}
