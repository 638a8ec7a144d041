/*
 * Part of the stand-in for the app's REST server (see BackendServer): one page of a list, in the shape the
 * app's page beans read (rows, total, pageNo, totalPage, limit, offset, nextPage, prePage).
 */
package com.galvinex.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Page {

    private Page() {
    }

    /** Page {@code page} (from 1) of {@code rows} items; extra keys (e.g. footer) can be put on the answer. */
    public static Map<String, Object> of(List<?> all, int page, int rows) {
        page = Math.max(page, 1);
        rows = rows > 0 ? rows : 10;
        int total = all.size();
        int totalPage = (total + rows - 1) / rows;
        int offset = (page - 1) * rows;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("pageNo", page);
        answer.put("limit", rows);
        answer.put("offset", offset);
        answer.put("total", total);
        answer.put("totalPage", totalPage);
        answer.put("prePage", Math.max(page - 1, 1));
        answer.put("nextPage", page < totalPage ? page + 1 : page);
        answer.put("rows", all.subList(Math.min(offset, total), Math.min(offset + rows, total)));
        return answer;
    }

    /** The page asked for in a JSON body or the parameters ("page", "rows"). */
    public static Map<String, Object> of(List<?> all, Request request) {
        return of(all, number(request, "page", 1), number(request, "rows", 10));
    }

    static int number(Request request, String name, int fallback) {
        String value = request.jsonString(name);
        if (value == null) {
            value = request.param(name);
        }
        return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
    }
}
