/*
 * Part of the stand-in for the app's REST server (see BackendServer): login and the account. SMS codes are
 * made here and kept in the store (no message is sent); a code logs its phone in once; an unknown phone
 * registers on SMS login; a user without a password is told so (password=false) and sets one.
 */
package com.galvinex.backend;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuthModule implements BackendModule {

    private static final int CODE_DIGITS = 6;
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(BackendServer server) {
        server.open("POST", "api-student/code/sendSmsCode", request -> sendSmsCode(request.store(), request));
        server.open("POST", "api-auth/smsLogin", request -> smsLogin(request.store(), request));
        server.open("POST", "api-auth/usernameLogin", request -> usernameLogin(request.store(), request));
        server.on("POST", "api-auth/user/setUsernameAndPassword", request -> {
            Store.User user = request.user();
            String password = request.param("password");
            if (password == null || password.isEmpty()) {
                return Reply.error(400, "请输入密码");
            }
            user.password = password;
            if (request.param("username") != null) {
                user.username = request.param("username");
            }
            if (request.param("gender") != null) {
                user.gender = request.param("gender");
            }
            return null;
        });
        server.on("GET", "api-auth/api/queryUserInfo", request -> userInfo(request.user()));
    }

    private Object sendSmsCode(Store store, Request request) {
        String mobile = request.param("mobile");
        if (mobile == null || mobile.isEmpty()) {
            return Reply.error(400, "手机号不能为空");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_DIGITS; i++) {
            code.append(random.nextInt(10));
        }
        store.smsCodes.put(mobile, code.toString());
        return null;
    }

    private Object smsLogin(Store store, Request request) {
        String phone = request.param("phone");
        String code = request.param("smsCode");
        if (phone == null || code == null || !store.smsCodes.remove(phone, code)) {
            return Reply.error(400, "验证码错误");
        }
        Store.User user = store.userByPhone(phone, "true".equals(request.param("isSurportRegister")));
        if (user == null) {
            return Reply.error(400, "用户不存在");
        }
        return loginInfo(store, user);
    }

    private Object usernameLogin(Store store, Request request) {
        Store.User user = store.userByPhone(String.valueOf(request.param("username")), false);
        if (user == null || user.password == null || !user.password.equals(request.param("password"))) {
            return Reply.error(400, "用户名或密码错误");
        }
        return loginInfo(store, user);
    }

    /** The login answer: the token, and whether the user has set a password. */
    private static Map<String, Object> loginInfo(Store store, Store.User user) {
        Map<String, Object> authentication = new LinkedHashMap<>();
        authentication.put("access_token", store.login(user));
        authentication.put("token_type", "bearer");
        authentication.put("refresh_token", null);
        authentication.put("scope", "all");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("authentication", authentication);
        info.put("password", user.password != null);
        return info;
    }

    private static Map<String, Object> userInfo(Store.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("username", user.username);
        info.put("phone", user.phone);
        info.put("avatar", user.avatar);
        info.put("gender", user.gender);
        info.put("imUserId", String.valueOf(user.id));
        info.put("imToken", user.imToken);
        info.put("userType", "STUDENT");
        return info;
    }
}
