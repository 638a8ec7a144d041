/*
 * Reads the student message endpoints with a raw OkHttp call and Gson rather than through a
 * Retrofit interface. Each answer is decoded into the app's BaseResponse wrapper and beans. The
 * test lists the COURSE group, checks its unread count and marks its one message read. It then
 * checks that COURSE drops to zero while SYSTEM keeps its count.
 */
package com.galvinex.backend;

import static org.junit.Assert.assertEquals;

import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.data.net.RetrofitFactory;
import com.galvinex.student.bean.CountOfUnreadBean;
import com.galvinex.student.bean.SystemMessageBean;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The message box, read into the app's beans (its API interface is not in the build yet): the list by group,
 * the unread counts, reading one.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageModuleTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Sends a GET when json is null and a POST with a JSON body otherwise, with the stored user
     * token as Authorization. It returns only the data field of the parsed wrapper.
     */
    private static <T> T call(String path, String json, Type type) throws Exception {
        Request.Builder request = new Request.Builder().url(RetrofitFactory.serverAddress() + path)
                .header("Authorization", UserHelper.getUserToken());
        if (json != null) {
            request.post(RequestBody.create(json, MediaType.parse("application/json;charset=UTF-8")));
        }
        // Try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            BaseResponse<T> answer = new Gson().fromJson(response.body().string(),
                    TypeToken.getParameterized(BaseResponse.class, type).getType());
            return answer.getData();
        }
    }

    /**
     * Finds one group's count in the queryCountOfUnread list. A key that is not there fails the
     * test instead of counting as zero.
     */
    private static int unread(String group) throws Exception {
        List<CountOfUnreadBean> counts = call("api-student/sysMessage/queryCountOfUnread", null,
                TypeToken.getParameterized(List.class, CountOfUnreadBean.class).getType());
        for (CountOfUnreadBean count : counts) {
            if (count.key.equals(group)) {
                return count.value;
            }
        }
        throw new AssertionError("no count for " + group);
    }

    @Test
    public void readingACourseMessageLowersItsGroupsUnreadCount() throws Exception {
        TestBackend.loginAs("13800000001");
        SystemMessageBean page = call("api-student/sysMessage/list",
                "{\"group\":\"COURSE\",\"type\":3,\"page\":1,\"rows\":10}", SystemMessageBean.class);
        assertEquals(1, page.total);
        assertEquals("COURSE", page.rows.get(0).group);
        assertEquals(1, unread("COURSE"));

        // An empty string rather than null makes this a POST with an empty body, and the returned
        // data is ignored.
        call("api-student/sysMessage/setRead/" + page.rows.get(0).id, "", Object.class);
        assertEquals(0, unread("COURSE"));
        assertEquals(1, unread("SYSTEM"));
    }
}
