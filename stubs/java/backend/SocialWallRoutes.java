// Stand-in for the app's REST backend: the social wall. Posts (seeded from socialwall.json, then made by the app's
// multipart upload) with their authors, each user's likes, editing and deleting one's own posts, and the posts'
// images served back under media/social-wall/.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

public final class SocialWallRoutes {

    static final String MEDIA = "media/social-wall/";

    /** One post; image is the file name under MEDIA. */
    public static final class Post {
        public int id;
        public Store.User author;
        public String caption;
        public String image;
        public final Set<Integer> likes = new HashSet<>();
    }

    /** The wall's state: posts oldest first, and the image files by name. */
    public static final class Wall {
        public final List<Post> posts = new ArrayList<>();
        public final Map<String, byte[]> images = new HashMap<>();
        int lastId;
    }

    private SocialWallRoutes() {
    }

    public static Wall wall(Store store) {
        return store.state("socialwall", () -> {
            Wall wall = new Wall();
            for (JsonElement element : store.seed("socialwall").getAsJsonArray()) {
                JsonObject seed = element.getAsJsonObject();
                Post post = new Post();
                post.id = ++wall.lastId;
                post.author = store.userByEmail(seed.get("author").getAsString());
                post.caption = seed.get("caption").getAsString();
                post.image = seed.get("image").getAsString();
                for (JsonElement email : seed.getAsJsonArray("liked_by")) {
                    post.likes.add(store.userByEmail(email.getAsString()).id);
                }
                JsonArray colors = seed.getAsJsonArray("colors");
                wall.images.put(post.image, gradient(colors.get(0).getAsString(), colors.get(1).getAsString()));
                wall.posts.add(post);
            }
            return wall;
        });
    }

    private static byte[] gradient(String from, String to) {
        BufferedImage image = new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, Color.decode(from), 480, 320, Color.decode(to)));
        g.fillRect(0, 0, 480, 320);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Post post(Store store, int id) {
        for (Post post : wall(store).posts) {
            if (post.id == id) {
                return post;
            }
        }
        return null;
    }

    /** The post as the signed-in user sees it (SocialwallData's keys). */
    private static JsonObject view(Request request, Post post) {
        JsonObject json = new JsonObject();
        json.addProperty("id", post.id);
        json.addProperty("user_id", post.author.id);
        json.addProperty("image", request.baseUrl() + MEDIA + post.image);
        json.addProperty("caption", post.caption);
        json.addProperty("is_like", post.likes.contains(request.user().id) ? 1 : 0);
        json.addProperty("like_counts", post.likes.size());
        json.addProperty("status", 1);
        json.addProperty("created_from", 1);
        JsonObject user = new JsonObject();
        user.addProperty("first_name", post.author.first_name);
        user.addProperty("last_name", post.author.last_name);
        user.addProperty("email", post.author.email);
        user.addProperty("country", post.author.country);
        user.addProperty("gender", post.author.gender);
        user.addProperty("agerange", post.author.agerange);
        user.addProperty("profile_image", post.author.profile_image);
        user.addProperty("notification", post.author.notification);
        user.addProperty("enable_chat", post.author.enable_chat);
        json.add("user", user);
        return json;
    }

    private static Reply list(Store store, Request request, boolean mine) {
        JsonArray data = new JsonArray();
        for (Post post : wall(store).posts) {
            if (!mine || post.author.id == request.user().id) {
                data.add(view(request, post));
            }
        }
        return Reply.ok("Social wall.", data);
    }

    /** The user's own post named by identifier_id, or null. */
    private static Post own(Store store, Request request) {
        Post post = post(store, request.num("identifier_id", 0));
        return post != null && post.author.id == request.user().id ? post : null;
    }

    static void register(Router router, Store store) {
        router.get("api/social-wall", Router.USER, request -> list(store, request, false));

        router.get("api/my-feeds", Router.USER, request -> list(store, request, true));

        router.post("api/social-wall-likes", Router.USER, request -> {
            Post post = post(store, request.num("identifier_id", 0));
            if (post == null) {
                return Reply.fail("This post no longer exists.");
            }
            boolean like = request.num("is_like", 0) == 1;
            if (like) {
                post.likes.add(request.user().id);
            } else {
                post.likes.remove(request.user().id);
            }
            return Reply.ok(like ? "Liked." : "Like removed.", view(request, post));
        });

        router.post("api/social-wall-destroy", Router.USER, request -> {
            Post post = own(store, request);
            if (post == null) {
                return Reply.fail("You can delete only your own posts.");
            }
            wall(store).posts.remove(post);
            wall(store).images.remove(post.image);
            return Reply.ok("Post deleted.");
        });

        router.post("api/social-wall-store", Router.USER, request -> {
            Request.Part image = request.part("image");
            if (image == null || image.bytes.length == 0) {
                return Reply.fail("Please add an image.");
            }
            if (request.str("caption").isEmpty()) {
                return Reply.fail("Please enter a caption.");
            }
            Wall wall = wall(store);
            Post post = new Post();
            post.id = ++wall.lastId;
            post.author = request.user();
            post.caption = request.str("caption");
            post.image = post.id + "-" + image.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            wall.images.put(post.image, image.bytes);
            wall.posts.add(post);
            return Reply.ok("Your post has been shared.", view(request, post));
        });

        router.post("api/social-wall-update", Router.USER, request -> {
            Post post = own(store, request);
            if (post == null) {
                return Reply.fail("You can edit only your own posts.");
            }
            if (request.str("caption").isEmpty()) {
                return Reply.fail("Please enter a caption.");
            }
            post.caption = request.str("caption");
            return Reply.ok("Your post has been updated.", view(request, post));
        });

        router.prefix("GET", MEDIA, Router.OPEN, request -> {
            byte[] bytes = wall(store).images.get(request.rest());
            if (bytes == null) {
                return Reply.notFound("There is no such image.");
            }
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            return Reply.raw(200, type == null ? "application/octet-stream" : type, bytes);
        });
    }
}
