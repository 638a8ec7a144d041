/*
 * Lets the student pick a subject and saves it as their subject. initView reads the launch extras
 * and sets up an empty list. initData asks the presenter for the categories, and
 * subjectSelectSuccess marks the preselected subject before showing them. Selection then lives in
 * each subject's isSelect flag inside the adapter's data. Confirm scans that data for the chosen
 * subject and sends its id. A successful save closes the screen with RESULT_OK.
 */
package com.galvinex.student.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.R;
import com.galvinex.student.adapter.TeachableInstrumentAdapter;
import com.galvinex.student.bean.TeachableInstrumentBean;
import com.galvinex.student.contract.TeachableInstrumentContract;
import com.galvinex.student.databinding.ActivityTeachableInstrumentBinding;
import com.galvinex.student.presenter.mine.TeachableInstrumentPresenter;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择乐器: the subjects by category, one of them selected, saved as the student's subject. Opened with
 * "hintBar" when the student has none yet (the tip shows), or with the current one in the bundle
 * "selectTeachableInstrument" (it starts selected). A saved choice returns RESULT_OK.
 */
@Route(path = "/teacher/ui/minestyle/TeachableInstrumentActivity")
public class TeachableInstrumentActivity extends BaseMVPActivity<ActivityTeachableInstrumentBinding, TeachableInstrumentPresenter>
        implements TeachableInstrumentContract.TeachableInstrumentView, View.OnClickListener {

    private TeachableInstrumentAdapter adapter;
    /**
     * Id of the subject to preselect. It stays -1 unless the launch bundle supplies one, and a
     * subject is only marked when its id equals this value.
     */
    private long selectedId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "选择乐器");
        // Without the extra this defaults to false, which hides both the top bar and the tip.
        boolean hintBar = getIntent().getBooleanExtra("hintBar", false);
        viewBinding.llTop.setVisibility(hintBar ? View.VISIBLE : View.GONE);
        viewBinding.tvTips.setVisibility(hintBar ? View.VISIBLE : View.GONE);
        viewBinding.tvTips.setText("请选择您学习的乐器");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The instanceof test is also false for a missing key, so no extra and a value of the
        // wrong type both leave selectedId at -1.
        if (bundle != null && bundle.getSerializable("selectTeachableInstrument") instanceof TeachableInstrumentBean) {
            selectedId = ((TeachableInstrumentBean) bundle.getSerializable("selectTeachableInstrument")).id;
        }
        // Starts empty until subjectSelectSuccess fills it, so a confirm tap before loading finds
        // no selection.
        adapter = new TeachableInstrumentAdapter(new ArrayList<>());
        viewBinding.rvInstrument.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvInstrument.setAdapter(adapter);
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The list arrives asynchronously in subjectSelectSuccess.
        presenter.subjectSelect();
    }

    @Override
    protected ActivityTeachableInstrumentBinding getLayoutView() {
        return ActivityTeachableInstrumentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected TeachableInstrumentPresenter createPresenter() {
        return new TeachableInstrumentPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            TeachableInstrumentBean selected = selected();
            if (selected == null) {
                ToastUtil.getInstance().showShort("请选择乐器");
                return;
            }
            // The id goes out as text, for example id 12 becomes "12".
            presenter.setSubject(String.valueOf(selected.id));
        }
    }

    /** The subject selected in any category, or null. */
    private TeachableInstrumentBean selected() {
        // Categories hold their subjects in the subjects list. The scan goes category by category
        // and returns the first subject with isSelect set, so if several are flagged the earliest
        // in list order wins.
        for (TeachableInstrumentBean category : adapter.getData()) {
            if (category.subjects == null) {
                continue;
            }
            for (TeachableInstrumentBean subject : category.subjects) {
                if (subject.isSelect) {
                    return subject;
                }
            }
        }
        return null;
    }

    @Override
    public void subjectSelectSuccess(List<TeachableInstrumentBean> teachableInstrumentBeanList) {
        // A null result leaves the current list untouched.
        if (teachableInstrumentBeanList == null) {
            return;
        }
        for (TeachableInstrumentBean category : teachableInstrumentBeanList) {
            if (category.subjects != null) {
                for (TeachableInstrumentBean subject : category.subjects) {
                    // Sets every flag explicitly. With selectedId 5, the subject with id 5 gets
                    // true and all others get false, which also clears any flag the server sent.
                    // With -1, no subject is marked.
                    subject.isSelect = subject.id == selectedId;
                }
            }
        }
        // Replaces the adapter's data with the marked list, which is the same list selected()
        // later scans.
        adapter.setList(teachableInstrumentBeanList);
    }

    @Override
    public void setSubjectSuccess(Object o) {
        // The result carries no data; the caller learns only that a subject was saved.
        setResult(RESULT_OK);
        finish();
    }
}
