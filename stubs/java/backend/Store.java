// Stand-in for the app's REST backend: its state. Accounts and tokens, page visits, the drawer links,
// the app-update version, and a keyed place where each area keeps its own state (global or per user).
// Starts from the seed files in the backend.seed directory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class Store {

    /** An account; field names are the keys the app reads. */
    public static final class User {
        public int id;
        public String first_name = "";
        public String last_name = "";
        public String email = "";
        public String phone_number = "";
        public String password = "";
        public int is_PBA_member;
        public String country = "";
        public String gender = "";
        public String agerange = "";
        public String profile_image = "";
        public int notification = 1;
        public int enable_chat = 1;
    }

    public static final class PageVisit {
        public final String slug;
        public final String deviceOs;
        /** null when signed out. */
        public final Integer userId;

        PageVisit(String slug, String deviceOs, Integer userId) {
            this.slug = slug;
            this.deviceOs = deviceOs;
            this.userId = userId;
        }
    }

    private final Path seedDir;
    private final List<User> users = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<PageVisit> pageVisits = new ArrayList<>();
    private final Map<String, String> links = new LinkedHashMap<>();
    private final Map<String, Object> state = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String updateVersion;
    private String updateMessage;
    private int activePolls;

    Store(Path seedDir) {
        this.seedDir = seedDir;
        for (User user : new Gson().fromJson(seed("accounts"), User[].class)) {
            users.add(user);
        }
        JsonObject shell = seed("shell").getAsJsonObject();
        for (JsonElement link : shell.getAsJsonArray("links")) {
            links.put(link.getAsJsonObject().get("title").getAsString(), link.getAsJsonObject().get("link").getAsString());
        }
        JsonObject update = shell.getAsJsonObject("appUpdate");
        updateVersion = update.get("updateVersion").getAsString();
        updateMessage = update.get("message").getAsString();
        activePolls = shell.get("isActivePolls").getAsInt();
    }

    /** The parsed seed file <name>.json. */
    public synchronized JsonElement seed(String name) {
        Path file = seedDir.resolve(name + ".json");
        try {
            return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("backend seed file missing: " + file.toAbsolutePath(), e);
        }
    }

    // Accounts and tokens

    public synchronized User userByEmail(String email) {
        for (User user : users) {
            if (user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    /** The account if the email is known and the password matches, else null. */
    public synchronized User checkLogin(String email, String password) {
        User user = userByEmail(email);
        return user != null && user.password.equals(password) ? user : null;
    }

    /** A new account, or null if the email is already registered. */
    public synchronized User register(String firstName, String lastName, String phone, String email, String password) {
        if (userByEmail(email) != null) {
            return null;
        }
        User user = new User();
        for (User other : users) {
            user.id = Math.max(user.id, other.id);
        }
        user.id++;
        user.first_name = firstName;
        user.last_name = lastName;
        user.phone_number = phone;
        user.email = email.trim();
        user.password = password;
        users.add(user);
        return user;
    }

    /** Issues a new token pair for the user: {access_token, token_type, refresh_token}. */
    public synchronized JsonObject issueToken(User user) {
        String access = randomHex();
        tokens.put(access, user.id);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("token_type", "Bearer");
        token.addProperty("refresh_token", randomHex());
        return token;
    }

    /** The user the access token was issued to, or null (also for ""). */
    public synchronized User userForToken(String token) {
        Integer id = tokens.get(token);
        if (id == null) {
            return null;
        }
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    private String randomHex() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // Page visits

    public synchronized void recordPageVisit(String slug, String deviceOs, Integer userId) {
        pageVisits.add(new PageVisit(slug, deviceOs, userId));
    }

    public synchronized List<PageVisit> pageVisits() {
        return new ArrayList<>(pageVisits);
    }

    // Links, poll flag and app update

    /** Title -> link; a link without a scheme is a path on this server. */
    public synchronized Map<String, String> links() {
        return new LinkedHashMap<>(links);
    }

    public synchronized void setLink(String title, String link) {
        links.put(title, link);
    }

    public synchronized int activePolls() {
        return activePolls;
    }

    public synchronized void setActivePolls(int activePolls) {
        this.activePolls = activePolls;
    }

    public synchronized String updateVersion() {
        return updateVersion;
    }

    public synchronized void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public synchronized String updateMessage() {
        return updateMessage;
    }

    // Area state

    /** The area's object under key, made on first use (e.g. all posts). */
    @SuppressWarnings("unchecked")
    public synchronized <T> T state(String key, Supplier<T> make) {
        return (T) state.computeIfAbsent(key, k -> make.get());
    }

    /** Like state, kept apart for each user (e.g. that user's bookmarks). */
    public synchronized <T> T userState(int userId, String key, Supplier<T> make) {
        return state(key + "#" + userId, make);
    }
}
