/*
 * Part of the stand-in for the app's REST server (see BackendServer): what the base screens call — the
 * delivery addresses (api-mall-portal/member/address/*, stored per user; one default), the QR code login
 * (api-auth//doQrLogin), a user's details and recent practice.
 */
package com.galvinex.backend;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseModule implements BackendModule {

    static final class Data {
        /** Addresses by user id: id, memberId, name, phoneNumber, defaultStatus, postCode, province, city, region, detailAddress. */
        final Map<Integer, List<Map<String, Object>>> addresses = new ConcurrentHashMap<>();
        /** QR login codes confirmed, with the user who confirmed them. */
        final Map<String, Integer> qrLogins = new ConcurrentHashMap<>();
    }

    @Override
    public void register(BackendServer server) {
        server.on("GET", "api-mall-portal/member/address/list", request -> addresses(request));
        server.on("POST", "api-mall-portal/member/address/add", request -> saveAddress(request, null));
        server.on("POST", "api-mall-portal/member/address/update/{id}", request -> {
            Map<String, Object> address = address(request);
            return address == null ? Reply.error(500, "地址不存在") : saveAddress(request, address);
        });
        server.on("POST", "api-mall-portal/member/address/delete/{id}", request -> {
            Map<String, Object> address = address(request);
            return address == null ? Reply.error(500, "地址不存在") : addresses(request).remove(address);
        });
        server.on("GET", "api-auth/doQrLogin", BaseModule::qrLogin);
        server.on("GET", "api-student/student/queryUserById", BaseModule::userDetail);
        server.on("GET", "api-teacher/student/queryUserById", BaseModule::userDetail);
        server.on("GET", "api-student/music/sheet/user/practice", BaseModule::practice);
        server.on("GET", "api-teacher/music/sheet/user/practice", BaseModule::practice);
    }

    private static Data data(Request request) {
        return request.store().area(Data.class, Data::new);
    }

    private static List<Map<String, Object>> addresses(Request request) {
        return data(request).addresses.computeIfAbsent(request.user().id, id -> new ArrayList<>());
    }

    private static Map<String, Object> address(Request request) {
        for (Map<String, Object> address : addresses(request)) {
            if (String.valueOf(address.get("id")).equals(request.param("id"))) {
                return address;
            }
        }
        return null;
    }

    /** Adds (address null) or updates an address from the body (EditAddressEntry); a new default clears the old. */
    private static Object saveAddress(Request request, Map<String, Object> address) {
        List<Map<String, Object>> addresses = addresses(request);
        if (address == null) {
            address = new LinkedHashMap<>();
            address.put("id", request.store().nextId());
            address.put("memberId", String.valueOf(request.user().id));
            address.put("postCode", null);
            addresses.add(address);
        }
        for (String key : new String[]{"name", "phoneNumber", "detailAddress", "province", "city", "region"}) {
            address.put(key, request.jsonString(key));
        }
        int defaultStatus = Page.number(request, "defaultStatus", 0);
        if (defaultStatus == 1) {
            for (Map<String, Object> other : addresses) {
                other.put("defaultStatus", 0);
            }
        }
        address.put("defaultStatus", defaultStatus);
        return address.get("id");
    }

    private static Object qrLogin(Request request) {
        String code = request.param("code");
        if (code == null || code.isEmpty()) {
            return Reply.error(500, "二维码无效");
        }
        if (data(request).qrLogins.putIfAbsent(code, request.user().id) != null) {
            return Reply.error(500, "二维码已失效");
        }
        return null;
    }

    private static Object userDetail(Request request) {
        Store.User user = request.store().userById(Integer.parseInt(request.param("rongCloudUserId")));
        if (user == null) {
            return Reply.error(500, "用户不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("userId", user.id);
        detail.put("avatar", user.avatar);
        detail.put("username", user.username);
        detail.put("realName", user.realName);
        detail.put("phone", user.phone);
        detail.put("gender", user.gender);
        detail.put("birthdate", user.birthdate);
        detail.put("lockFlag", "0");
        detail.put("createTime", user.createTime);
        detail.put("delFlag", "0");
        detail.put("userType", user.userType);
        detail.put("isVip", user.membershipDays() > 0 ? "1" : "0");
        detail.put("age", user.birthdate == null ? 0 : Period.between(LocalDate.parse(user.birthdate), LocalDate.now()).getYears());
        detail.put("isReal", user.realName != null && user.idCardNo != null ? "1" : "0");
        detail.put("idCardNo", user.idCardNo);
        detail.put("subjectId", user.subjectIds);
        String first = user.subjectIds == null ? null : user.subjectIds.split(",")[0];
        detail.put("subjectName", Catalog.of(request.store()).subjectName(first));
        return detail;
    }

    private static Object practice(Request request) {
        Store.User user = request.store().userById(Integer.parseInt(request.param("userId")));
        if (user == null) {
            return Reply.error(500, "用户不存在");
        }
        return Page.of(Catalog.of(request.store()).practised(user), request);
    }
}
