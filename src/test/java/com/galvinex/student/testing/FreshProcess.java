package com.galvinex.student.testing;

import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieTask;
import com.galvinex.base.data.net.CommonParamsHelper;
import com.galvinex.base.utils.SPUtils;
import com.galvinex.base.utils.UiUtils;

import io.rong.imlib.RongIMClient;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric starts a new Application for each test in the same JVM, while a device starts a new process:
 * after each test this forgets what the process would have lost (the stored-settings singleton, the last
 * click and chat times, the file providers' roots, the request headers, ARouter's initialisation, the IM connection and its listeners), so that the next test's App starts as on a fresh launch;
 * and the backend stand-in (TestBackend) forgets its data.
 * Lottie parses its animations on its own threads, which the test's clock does not wait for and which may
 * outlive the test: before each test they run at once instead.
 */
public class FreshProcess extends ExternalResource {

    @Override
    protected void before() {
        LottieTask.EXECUTOR = Runnable::run;
    }

    @Override
    protected void after() {
        try {
            setStatic(SPUtils.class, "defaultInstance", null);
            setStatic(UiUtils.class, "lastClickTime", 0L);
            setStatic(Class.forName("com.braberia.io.live.helper.LiveMessageHelper"), "lastClickTime", Long.MIN_VALUE / 2);
            setStatic(Class.forName("com.luck.picture.lib.tools.DoubleUtils"), "lastClickTime", 0L);
            // file providers' roots, read once per process under the previous test's data folder
            ((java.util.Map<?, ?>) getStatic(FileProvider.class, "sCache")).clear();
            CommonParamsHelper.getInstance().clear();
            RongIMClient.getInstance().logout();
            // a chat screen a test left open would otherwise hear the next test's messages (and mark them read)
            Field listeners = RongIMClient.class.getDeclaredField("receiveListeners");
            listeners.setAccessible(true);
            ((java.util.List<?>) listeners.get(RongIMClient.getInstance())).clear();
            TestBackend.forget();
            setStatic(Class.forName("com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false);
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object getStatic(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
