// Stand-in for the app's REST backend: sign-in, registration, password reset by an e-mailed code (kept in
// Store.state(RESET_CODES): e-mail -> code, as nothing is really mailed), password change, the user record, the
// country list and the profile update.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class AccountRoutes {

    /** Store.state key of the reset codes sent by api/send-email-otp: e-mail (lower case) -> code. */
    static final String RESET_CODES = "resetCodes";
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(Router router, Store store) {
        router.post("api/login", Router.OPEN, request -> {
            String email = request.str("email");
            String password = request.str("password");
            if (email.isEmpty() || password.isEmpty()) {
                return Reply.fail("The email and password fields are required.");
            }
            Store.User user = store.checkLogin(email, password);
            if (user == null) {
                return Reply.fail("Invalid email or password.");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", user.id);
            data.addProperty("firstname", user.first_name);
            data.addProperty("lastname", user.last_name);
            data.addProperty("is_PBA_member", user.is_PBA_member);
            data.addProperty("email", user.email);
            data.addProperty("isActivePolls", store.activePolls());
            data.addProperty("enable_chat", user.enable_chat);
            data.addProperty("notification", user.notification);
            return Reply.ok("Signed in.", data).with("token", store.issueToken(user));
        });

        router.post("api/register", Router.OPEN, request -> {
            String firstName = request.str("first_name");
            String lastName = request.str("last_name");
            String phone = request.str("phone_number");
            String email = request.str("email");
            String password = request.str("password");
            if (firstName.isEmpty()) {
                return Reply.fail("The first name field is required.");
            }
            if (lastName.isEmpty()) {
                return Reply.fail("The last name field is required.");
            }
            if (phone.isEmpty()) {
                return Reply.fail("The phone number field is required.");
            }
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Reply.fail("The email must be a valid email address.");
            }
            if (password.isEmpty()) {
                return Reply.fail("The password field is required.");
            }
            Store.User user = store.register(firstName, lastName, phone, email, password);
            if (user == null) {
                return Reply.fail("The email has already been taken.");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", user.id);
            data.addProperty("first_name", user.first_name);
            data.addProperty("last_name", user.last_name);
            data.addProperty("is_PBA_member", user.is_PBA_member);
            data.addProperty("email", user.email);
            return Reply.ok("Registered.", data).with("token", store.issueToken(user));
        });

        router.post("api/send-email-otp", Router.OPEN, request -> {
            Store.User user = store.userByEmail(request.str("email"));
            if (user == null) {
                return Reply.fail("We can't find a user with that email address.");
            }
            resetCodes(store).put(user.email.toLowerCase(), String.format("%06d", RANDOM.nextInt(1_000_000)));
            return Reply.ok("We have emailed you a code to reset your password.");
        });

        router.post("api/reset-password", Router.OPEN, request -> {
            Store.User user = store.userByEmail(request.str("email"));
            String code = user == null ? null : resetCodes(store).get(user.email.toLowerCase());
            if (code == null || !code.equals(request.str("otp"))) {
                return Reply.fail("This code is invalid.");
            }
            if (request.str("password").isEmpty()) {
                return Reply.fail("The password field is required.");
            }
            user.password = request.str("password");
            resetCodes(store).remove(user.email.toLowerCase());
            return Reply.ok("Your password has been reset.");
        });

        router.post("api/change-password", Router.USER, request -> {
            if (!request.user().password.equals(request.str("old_password"))) {
                return Reply.fail("The current password is incorrect.");
            }
            if (request.str("password").isEmpty()) {
                return Reply.fail("The password field is required.");
            }
            request.user().password = request.str("password");
            return Reply.ok("Your password has been changed.");
        });

        // The bare user record, as the app reads it (ProfileActivityNetworkCall maps the whole answer onto UserVO).
        router.get("api/user", Router.USER, request -> {
            JsonObject user = new Gson().toJsonTree(request.user()).getAsJsonObject();
            user.remove("password");
            return Reply.raw(200, "application/json; charset=utf-8", user.toString().getBytes(StandardCharsets.UTF_8));
        });

        router.get("api/countries-list", Router.OPEN, request -> Reply.ok("Countries.", store.seed("countries")));

        // The app sends the age range as "age"; the user record keeps it as "agerange".
        router.post("api/update-profile", Router.USER, request -> {
            request.user().gender = request.str("gender");
            request.user().agerange = request.str("age");
            request.user().country = request.str("country");
            return Reply.ok("Profile updated successfully.");
        });
    }

    private static Map<String, String> resetCodes(Store store) {
        return store.state(RESET_CODES, HashMap::new);
    }
}
