/*
 * Sends real server answers through BasePresenter.addSubscribe and BaseObserver to check three
 * error paths. An expired token shows a toast and starts the login route. An error code in the
 * body reaches onError as ApiException with the server's message. An HTTP failure reaches onError
 * as Retrofit's HttpException with its status code. Robolectric's toast and activity shadows
 * record what happened.
 */
package com.galvinex.base.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.data.api.UploadApi;
import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Function;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.HttpException;

/** The net layer's error paths: the server's answers through BasePresenter, BaseObserver and ErrorParse. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /** Stands for the login screen, which is routed to by path. */
    public static class LoginScreen extends Activity {
    }

    /**
     * Keeps the last error passed to onError; the loading callbacks do nothing.
     */
    private static class RecordingView implements BaseView {
        Throwable error;

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void onError(Throwable throwable) {
            error = throwable;
        }
    }

    /**
     * An empty anonymous subclass gives a presenter whose create builds the API and whose
     * addSubscribe runs the call.
     */
    private final BasePresenter<BaseView> presenter = new BasePresenter<BaseView>() {
    };

    /**
     * Builds the call from the presenter's API, subscribes an observer bound to a recording view
     * and waits until the view's onError has run. onSuccess does nothing, so a successful answer
     * would leave the wait running.
     */
    private <T> Throwable errorOf(Function<UploadApi, Observable<BaseResponse<T>>> call) {
        RecordingView view = new RecordingView();
        presenter.addSubscribe(call.apply(presenter.create(UploadApi.class)), new BaseObserver<T>(view) {
            @Override
            protected void onSuccess(T data) {
            }
        });
        TestBackend.await(() -> view.error != null);
        return view.error;
    }

    @Test
    public void anExpiredTokenOpensTheLoginRoute() {
        // The backend is only started, with no loginAs, so the request goes out without a
        // logged-in user.
        TestBackend.start();
        // Maps the login path to LoginScreen, so the route resolves to an activity that
        // Robolectric can record as started.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/userCenter/verifyLogin", RouteMeta.build(
                RouteType.ACTIVITY, LoginScreen.class, "/userCenter/verifyLogin", "userCenter", -1, Integer.MIN_VALUE)));
        boolean[] done = {false};
        // This observer has no view. Its onError calls super first, so the default handling has
        // run before done is set.
        presenter.addSubscribe(presenter.create(UploadApi.class).companyAddressList(), new BaseObserver<List<AddressBean>>() {
            @Override
            protected void onSuccess(List<AddressBean> data) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                done[0] = true;
            }
        });
        TestBackend.await(() -> done[0]);

        // The expected toast is the fixed message for an expired login.
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anErrorCodeReachesOnErrorWithTheServersMessage() {
        TestBackend.loginAs("13800000001");
        // No address has this id, so the delete answers with an error code and a message.
        Throwable error = errorOf(api -> api.delAddress(424242));

        assertTrue(error instanceof ApiException);
        assertEquals("地址不存在", ((ApiException) error).getErrmsg());
    }

    @Test
    public void aServerFailureReachesOnError() {
        TestBackend.loginAs("13800000001");
        // This id makes the server answer with HTTP 500, so the error arrives as HttpException
        // rather than as an error code in the body.
        Throwable error = errorOf(api -> api.queryStuDetail("not-a-user-id"));

        assertTrue(error instanceof HttpException);
        assertEquals(500, ((HttpException) error).code());
    }
}
