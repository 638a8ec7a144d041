/*
 * Collects free-text feedback and sends it through FeedBackPresenter. When the success callback
 * runs it shows a toast and closes the screen.
 */
package com.galvinex.student.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.R;
import com.galvinex.student.contract.FeedBackContract;
import com.galvinex.student.databinding.ActivityFeedbackBinding;
import com.galvinex.student.presenter.mine.FeedBackPresenter;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/teacher/ui/mine/FeedBackActivity")
public class FeedBackActivity extends BaseMVPActivity<ActivityFeedbackBinding, FeedBackPresenter> implements FeedBackContract.FeedBackView, View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // The text is trimmed first, so input made only of spaces counts as empty and is
            // rejected with a toast instead of being sent.
            String content = viewBinding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.getInstance().showShort("请输入您的反馈意见");
            } else {
                // The request is a two-entry map: the fixed client type "Android" and the trimmed
                // content.
                Map<String, String> map = new HashMap<>();
                map.put("clientType", "Android");
                map.put("content", content);
                presenter.addSuggestion(map);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏黑色字体
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "意见反馈");
        viewBinding.tvSubmit.setOnClickListener(this);
    }

    @Override
    protected ActivityFeedbackBinding getLayoutView() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    public void addSuggestionSuccess(Object o) {
        ToastUtil.getInstance().showShort("提交成功");
        finish();
    }
}
