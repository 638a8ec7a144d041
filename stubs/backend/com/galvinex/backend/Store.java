/*
 * Part of the stand-in for the app's REST server (see BackendServer): the data, in memory.
 */
package com.galvinex.backend;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {

    /** A user of the app (student or teacher). */
    public static final class User {
        public final int id;
        public final String phone;
        public String username;
        public String password;
        public String gender;
        public String avatar;
        public String imToken;

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<Integer, User> usersById = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    /** IM groups: their members' user ids, by group id (the IM relay sends a group's messages to them). */
    public final Map<String, Set<Integer>> imGroups = new ConcurrentHashMap<>();
    /** The SMS codes sent, by phone number. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    public int nextId() {
        return ids.incrementAndGet();
    }

    /** The user with this phone number, made on first use (a new phone registers). */
    public User userByPhone(String phone, boolean create) {
        if (!create) {
            return usersByPhone.get(phone);
        }
        return usersByPhone.computeIfAbsent(phone, p -> {
            User user = new User(nextId(), p);
            user.imToken = UUID.randomUUID().toString();
            usersById.put(user.id, user);
            return user;
        });
    }

    public User userById(int id) {
        return usersById.get(id);
    }

    /** The user holding this IM token, or null. */
    public User userByImToken(String imToken) {
        for (User user : usersById.values()) {
            if (imToken != null && imToken.equals(user.imToken)) {
                return user;
            }
        }
        return null;
    }

    /** A new access token for the user. */
    public String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    /** The user of an Authorization header ("bearer <token>" or the bare token), or null. */
    public User userByToken(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.trim();
        int space = token.lastIndexOf(' ');
        return usersByToken.get(space < 0 ? token : token.substring(space + 1));
    }
}
