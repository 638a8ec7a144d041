package com.galvinex.student.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.student.bean.StudentUserInfo;
import com.galvinex.student.contract.CheckTeachableContract;
import com.galvinex.student.databinding.ActivityCheckTeachableBinding;
import com.galvinex.student.presenter.mine.CheckTeachablePresenter;

/**
 * 判断是否已选择可教乐器
 */
@Route(path = "/ui/minestyle/CheckTeachableActivity")
public class CheckTeachableActivity extends BaseMVPActivity<ActivityCheckTeachableBinding, CheckTeachablePresenter>
        implements CheckTeachableContract.CheckTeachableView {

    /**
     * This activity has no visible content; it only decides where to route once the user info
     * arrives.
     */
    @Override
    public void initData() {
        super.initData();
        presenter.queryUserInfo();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected ActivityCheckTeachableBinding getLayoutView() {
        return ActivityCheckTeachableBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CheckTeachablePresenter createPresenter() {
        return new CheckTeachablePresenter();
    }

    @Override
    public void queryUserInfoSuccess(StudentUserInfo data) {
        // No subjectName means no instrument has been chosen yet, so that selection screen is
        // opened first, using request code 1001.
        if (TextUtils.isEmpty(data.subjectName)) {
            ARouter.getInstance().build("/teacher/ui/minestyle/TeachableInstrumentActivity").navigation(this, 1001);
        } else {
            goMain();
        }
    }

    @Override
    public void queryUserInfoError() {
        // If fetching the user info fails, the app still goes to the home screen instead of
        // blocking on this check.
        goMain();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The home screen is reached only when the selection screen returns RESULT_OK; otherwise
        // this screen stays open.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            goMain();
        }
    }

    private void goMain() {
        // finish() removes this routing screen, so pressing back from home does not return to it.
        ARouter.getInstance().build("/appCenter/home").navigation();
        finish();
    }
}
