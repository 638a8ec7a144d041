/*
 * Part of the stand-in for the app's REST server (see BackendServer): the seed the server makes on start (a
 * teacher, subjects, music sheets) and what students did with it (the sheets each one practised).
 */
package com.galvinex.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Catalog {

    public final Store.User teacher;
    /** Subjects (instruments): id, name, parentSubjectId. */
    public final List<Map<String, Object>> subjects = new ArrayList<>();
    public final List<Map<String, Object>> musicSheets = new ArrayList<>();
    /** The sheets each user practised, by user id, latest first. */
    private final Map<Integer, List<Map<String, Object>>> practised = new ConcurrentHashMap<>();

    private Catalog(Store store) {
        teacher = store.userByPhone("13900000001", true);
        teacher.username = "王老师";
        teacher.realName = "王一鸣";
        teacher.userType = "TEACHER";
        teacher.gender = "1";
        teacher.subjectIds = "1";
        String[] names = {"钢琴", "小提琴", "长笛", "单簧管"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> subject = new LinkedHashMap<>();
            subject.put("id", i + 1);
            subject.put("name", names[i]);
            subject.put("parentSubjectId", 0);
            subjects.add(subject);
        }
        String[][] sheets = {{"小星星", "莫扎特"}, {"欢乐颂", "贝多芬"}, {"致爱丽丝", "贝多芬"}, {"卡农", "帕赫贝尔"}};
        for (String[] sheet : sheets) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", store.nextId());
            row.put("musicSheetName", sheet[0]);
            row.put("composer", sheet[1]);
            row.put("userId", teacher.id);
            row.put("addName", teacher.username);
            row.put("subjectNames", names[0]);
            row.put("musicSubject", "1");
            row.put("hotFlag", "1");
            row.put("topFlag", "0");
            row.put("exquisiteFlag", "0");
            row.put("chargeType", "FREE");
            row.put("auditStatus", "PASS");
            row.put("state", "1");
            row.put("delFlag", false);
            row.put("playSpeed", 90);
            row.put("createTime", Store.now());
            musicSheets.add(row);
        }
    }

    public static Catalog of(Store store) {
        return store.area(Catalog.class, () -> new Catalog(store));
    }

    /** The sheets the user practised (none until something records a practice). */
    public List<Map<String, Object>> practised(Store.User user) {
        return practised.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    /** The subject's name, or null. */
    public String subjectName(String id) {
        for (Map<String, Object> subject : subjects) {
            if (String.valueOf(subject.get("id")).equals(id)) {
                return (String) subject.get("name");
            }
        }
        return null;
    }
}
