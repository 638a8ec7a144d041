/*
 * Part of the stand-in for the app's REST server (see BackendServer): the data, in memory.
 */
package com.galvinex.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

public final class Store {

    /** A user of the app (student or teacher). */
    public static final class User {
        public final int id;
        public String phone;
        public String username;
        public String password;
        public String gender;
        public String avatar;
        public String imToken;
        public String realName;
        public String idCardNo;
        public String birthdate;
        public String userType = "STUDENT";
        /** The instruments the user learns, ids separated by commas. */
        public String subjectIds;
        /** The last day of the user's membership (yyyy-MM-dd), or null: not a member. */
        public String membershipEnd;
        public final String createTime = Store.now();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }

        /** The user's IM (RongCloud) id: the user id as text. */
        public String imUserId() {
            return String.valueOf(id);
        }

        /** The days of membership left, today included (0: not a member). */
        public long membershipDays() {
            return membershipEnd == null ? 0
                    : Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(membershipEnd)) + 1);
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

    private final Map<Class<?>, Object> areas = new ConcurrentHashMap<>();

    /** A feature area's own data (made on first use), kept as long as the store. An area may use another
     *  while it is made, so it is made outside the map's lock; of two made at once the first kept wins. */
    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type, Supplier<T> make) {
        Object area = areas.get(type);
        if (area == null) {
            Object made = make.get();
            area = areas.putIfAbsent(type, made);
            if (area == null) {
                area = made;
            }
        }
        return (T) area;
    }

    /** The time now as the app reads it: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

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

    /** Moves the user to a new phone number; false when another user has it. */
    public synchronized boolean changePhone(User user, String phone) {
        if (usersByPhone.putIfAbsent(phone, user) != null) {
            return false;
        }
        usersByPhone.remove(user.phone, user);
        user.phone = phone;
        return true;
    }

    public User userById(int id) {
        return usersById.get(id);
    }

    public Collection<User> users() {
        return usersById.values();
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
