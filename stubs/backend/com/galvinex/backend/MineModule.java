/*
 * Part of the stand-in for the app's REST server (see BackendServer): the mine tab and its settings — the
 * student's profile (nickname, gender, birthday, avatar), the instrument (subject) choice, the image captcha,
 * checking the password, changing the phone (SMS code sent to the new phone) and the password (SMS code sent
 * to the user's phone), real-name verification and feedback.
 */
package com.galvinex.backend;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class MineModule implements BackendModule {

    /** Captcha characters: no 0/O, 1/I look-alikes. */
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final int CAPTCHA_LENGTH = 4;
    private static final String CATEGORY_NAME = "乐器";
    private final SecureRandom random = new SecureRandom();

    /** What this area keeps. */
    public static final class Mine {
        /** The image captcha codes shown, by phone number. */
        public final Map<String, String> captchas = new ConcurrentHashMap<>();
        /** The feedback sent: userId, clientType, content, createTime. */
        public final List<Map<String, Object>> suggestions = new CopyOnWriteArrayList<>();
    }

    public static Mine of(Store store) {
        return store.area(Mine.class, Mine::new);
    }

    @Override
    public void register(BackendServer server) {
        server.on("GET", "api-student/student/queryUserInfo", MineModule::userInfo);
        server.on("POST", "api-auth/user/submitSetDetail", MineModule::submitSetDetail);
        server.on("GET", "api-student/subject/subjectSelect", MineModule::subjects);
        server.on("GET", "api-student/student/setSubject", MineModule::setSubject);
        server.open("GET", "api-student/code/getImageCode", this::imageCode);
        server.open("POST", "api-student/code/verifyImageCode", MineModule::verifyImageCode);
        server.on("POST", "api-auth/user/checkUser", request -> {
            Store.User user = request.user();
            if (!user.phone.equals(request.param("phone")) || user.password == null
                    || !user.password.equals(request.param("password"))) {
                return Reply.error(400, "手机号或密码错误");
            }
            return null;
        });
        server.on("POST", "api-auth/user/updatePhone", MineModule::updatePhone);
        server.on("POST", "api-auth/user/updatePassword", request -> {
            Store.User user = request.user();
            String password = request.param("password");
            if (password == null || password.isEmpty()) {
                return Reply.error(400, "请输入密码");
            }
            if (!user.phone.equals(request.param("phone"))
                    || !request.store().smsCodes.remove(user.phone, String.valueOf(request.param("authCode")))) {
                return Reply.error(400, "验证码错误");
            }
            user.password = password;
            return null;
        });
        server.on("POST", "api-student/student/realNameAuth", request -> {
            String realName = request.jsonString("realName");
            String idCardNo = request.jsonString("idCardNo");
            if (realName == null || realName.isEmpty() || idCardNo == null || idCardNo.isEmpty()) {
                return Reply.error(400, "请输入真实姓名和身份证号");
            }
            request.user().realName = realName;
            request.user().idCardNo = idCardNo;
            return null;
        });
        server.on("POST", "api-student/sysSuggestion/add", request -> {
            String content = request.param("content");
            if (content == null || content.trim().isEmpty()) {
                return Reply.error(400, "请输入您的反馈意见");
            }
            Map<String, Object> suggestion = new LinkedHashMap<>();
            suggestion.put("userId", request.user().id);
            suggestion.put("clientType", request.param("clientType"));
            suggestion.put("content", content);
            suggestion.put("createTime", Store.now());
            of(request.store()).suggestions.add(suggestion);
            return null;
        });
    }

    private static Object userInfo(Request request) {
        Store.User user = request.user();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user.id);
        info.put("username", user.username);
        info.put("realName", user.realName);
        info.put("heardUrl", user.avatar);
        info.put("gender", user.gender);
        info.put("isReal", isReal(user) ? "1" : "0");
        info.put("isVip", user.membershipDays() > 0 ? 1 : 0);
        info.put("phone", user.phone);
        info.put("birthdate", user.birthdate);
        info.put("starTeacherNum", String.valueOf(HomeModule.follows(request).size()));
        info.put("membershipDays", user.membershipDays());
        // a class hour is one of the student's lessons (CourseModule): ended, or still to come
        int finished = 0;
        List<Map<String, Object>> lessons = CourseModule.lessons(request);
        for (Map<String, Object> lesson : lessons) {
            finished += "COMPLETE".equals(lesson.get("status")) ? 1 : 0;
        }
        info.put("finshClassHours", finished);
        info.put("unfinshClassHours", lessons.size() - finished);
        info.put("subjectId", user.subjectIds);
        info.put("subjectName", subjectNames(request.store(), user.subjectIds));
        info.put("idCardNo", user.idCardNo);
        info.put("createTime", user.createTime);
        return info;
    }

    private static boolean isReal(Store.User user) {
        return user.realName != null && user.idCardNo != null;
    }

    /** The names of the subjects, separated by commas as the ids are, or null for none. */
    static String subjectNames(Store store, String subjectIds) {
        if (subjectIds == null || subjectIds.isEmpty()) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (String id : subjectIds.split(",")) {
            names.add(Catalog.of(store).subjectName(id));
        }
        return String.join(",", names);
    }

    /** Patches the keys sent (username, gender, birthdate, avatar) and answers the new details. */
    private static Object submitSetDetail(Request request) {
        Store.User user = request.user();
        String username = request.jsonString("username");
        if (username != null) {
            if (username.trim().isEmpty()) {
                return Reply.error(400, "请输入昵称！");
            }
            user.username = username;
        }
        if (request.jsonString("gender") != null) {
            user.gender = request.jsonString("gender");
        }
        if (request.jsonString("birthdate") != null) {
            user.birthdate = request.jsonString("birthdate");
        }
        if (request.jsonString("avatar") != null) {
            user.avatar = request.jsonString("avatar");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("phone", user.phone);
        detail.put("avatar", user.avatar);
        detail.put("gender", "0".equals(user.gender) ? 0 : 1);
        detail.put("username", user.username);
        detail.put("real", isReal(user));
        detail.put("birthdate", user.birthdate);
        return detail;
    }

    /** The subjects as a tree: each category (parentSubjectId) with its subjects. */
    private static Object subjects(Request request) {
        Map<Object, Map<String, Object>> categories = new LinkedHashMap<>();
        for (Map<String, Object> subject : Catalog.of(request.store()).subjects) {
            Object parent = subject.get("parentSubjectId");
            Map<String, Object> category = categories.computeIfAbsent(parent, id -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", id);
                String name = Catalog.of(request.store()).subjectName(String.valueOf(id));
                row.put("name", name != null ? name : CATEGORY_NAME);
                row.put("subjects", new ArrayList<Map<String, Object>>());
                return row;
            });
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> members = (List<Map<String, Object>>) category.get("subjects");
            members.add(subject);
        }
        return new ArrayList<>(categories.values());
    }

    private static Object setSubject(Request request) {
        String subjectIds = request.param("subjectIds");
        if (subjectIds == null || subjectIds.isEmpty()) {
            return Reply.error(400, "请选择乐器");
        }
        for (String id : subjectIds.split(",")) {
            if (Catalog.of(request.store()).subjectName(id) == null) {
                return Reply.error(400, "乐器不存在");
            }
        }
        request.user().subjectIds = subjectIds;
        return null;
    }

    /** A new code for the phone, drawn as a PNG. */
    private Object imageCode(Request request) throws Exception {
        String phone = request.param("phone");
        if (phone == null || phone.isEmpty()) {
            return Reply.error(400, "手机号不能为空");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CAPTCHA_LENGTH; i++) {
            code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        }
        of(request.store()).captchas.put(phone, code.toString());
        return Reply.raw("image/png", draw(code.toString()));
    }

    private byte[] draw(String code) throws Exception {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setStroke(new BasicStroke(1));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.drawLine(random.nextInt(100), random.nextInt(40), random.nextInt(100), random.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            g.drawString(String.valueOf(code.charAt(i)), 8 + i * 22, 28 + random.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The code shown for the phone, any case; a right code is used up. */
    private static Object verifyImageCode(Request request) {
        String phone = request.param("phone");
        String code = request.param("code");
        Map<String, String> captchas = of(request.store()).captchas;
        String shown = phone == null ? null : captchas.get(phone);
        if (shown == null || code == null || !shown.equalsIgnoreCase(code.trim())) {
            return Reply.error(400, "验证码错误");
        }
        captchas.remove(phone);
        return null;
    }

    /** The SMS code sent to the new phone moves the user there. */
    private static Object updatePhone(Request request) {
        Store.User user = request.user();
        String newPhone = request.param("newPhone");
        if (!user.phone.equals(request.param("oldPhone"))) {
            return Reply.error(400, "原手机号不正确");
        }
        if (newPhone == null || !request.store().smsCodes.remove(newPhone, String.valueOf(request.param("authCode")))) {
            return Reply.error(400, "验证码错误");
        }
        if (!request.store().changePhone(user, newPhone)) {
            return Reply.error(400, "该手机号已被注册");
        }
        return null;
    }
}
