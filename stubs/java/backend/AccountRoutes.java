// Stand-in for the app's REST backend: sign-in and registration.
package backend;

import com.google.gson.JsonObject;

final class AccountRoutes {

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
    }
}
