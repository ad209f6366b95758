// Stand-in for Firebase Auth's FirebaseAuth: email/password accounts kept in memory for the life of the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {
    private static final String UID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseAuth instance;

    /** Accounts by lower-cased email. */
    private final Map<String, Account> accounts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The user of the last successful sign-in or account creation, or null. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Fails when no account has this email or the password is not the account's. */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (isEmpty(email) || isEmpty(password)) {
            return Tasks.forException(new IllegalArgumentException("Email and password must not be empty"));
        }
        Account account = accounts.get(key(email));
        if (account == null) {
            return Tasks.forException(new Exception("There is no user with this email"));
        }
        if (!account.password.equals(password)) {
            return Tasks.forException(new Exception("The password is invalid"));
        }
        currentUser = account.user;
        return Tasks.forResult(new AuthResult());
    }

    /** Creates the account and signs it in; fails when the email is already in use. */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (isEmpty(email) || isEmpty(password)) {
            return Tasks.forException(new IllegalArgumentException("Email and password must not be empty"));
        }
        if (accounts.containsKey(key(email))) {
            return Tasks.forException(new Exception("The email address is already in use by another account"));
        }
        StringBuilder uid = new StringBuilder(28);
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
        }
        Account account = new Account(new FirebaseUser(uid.toString()), password);
        accounts.put(key(email), account);
        currentUser = account.user;
        return Tasks.forResult(new AuthResult());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static final class Account {
        final FirebaseUser user;
        final String password;

        Account(FirebaseUser user, String password) {
            this.user = user;
            this.password = password;
        }
    }
}
