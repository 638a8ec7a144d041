/*
 * Builds a chat complaint: the user writes a reason and picks up to three screenshots, which are
 * uploaded and then submitted with the target id and type from the intent. selectList holds the
 * chosen images and, while there is room, a trailing placeholder whose path is "123". Tapping the
 * placeholder opens the gallery picker; tapping a photo opens the preview screen. On submit, each
 * image with a compressed path is uploaded and the returned URLs gather in urlList. When their
 * count matches, the joined list goes to the presenter. uploadRound tags each submit so callbacks
 * from an abandoned round are ignored.
 */
package com.common.im.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.im.adapter.AddPhotoListAdapter;
import com.common.im.contract.ImAppealContract;
import com.common.im.presenter.ImAppealPresenter;
import com.common.im_ui.databinding.ActivityImAppealBinding;
import com.galvinex.base.constanst.UploadConstants;
import com.galvinex.base.R;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.utils.helper.upload.UploadHelper;
import com.galvinex.base.utils.helper.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/rong/imkit/activity/ImAppealActivity")
public class ImAppealActivity extends BaseMVPActivity<ActivityImAppealBinding, ImAppealPresenter> implements ImAppealContract.ImAppealView {

    private String targetId;
    private String name;
    private String type;
    private EditText et_content;

    private Button btn_commit;

    /**
     * URLs returned by the uploads of the current round, in the order the uploads finish.
     */
    List<String> urlList = new ArrayList<>();
    /**
     * Round counter, bumped on each submit and on each upload failure; upload callbacks compare it
     * with the value they captured.
     */
    private int uploadRound;
    /**
     * Complaint reason, captured at submit time and read later when the last upload succeeds.
     */
    private String memo;

    private RecyclerView recyclerView;

    /**
     * Photo limit; the placeholder item does not count toward it.
     */
    private int maxSelectNum = 3;

    private AddPhotoListAdapter addPhotoListAdapter;
    List<LocalMedia> selectList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "举报");
        Intent intent = getIntent();
        targetId = intent.getStringExtra("targetId");
        name = intent.getStringExtra("name");
        type = intent.getStringExtra("type");

        et_content = viewBinding.etContent;
        btn_commit = viewBinding.btnCommit;
        recyclerView = viewBinding.recyclerView;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The placeholder is added before the adapter is built, so the grid opens showing only the
        // add cell.
        addNewEmpty();
        addPhotoListAdapter = new AddPhotoListAdapter(selectList);
        recyclerView.setAdapter(addPhotoListAdapter);
        addPhotoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LocalMedia imageBean = (LocalMedia) adapter.getItem(position);
                // The placeholder is recognized only by its path.
                if (imageBean.getPath().equals("123")) {
                    // The picker limit adds 1 to offset the placeholder in selectList: with one
                    // photo chosen the list has two items, so up to 3 + 1 - 2 = 2 more may be
                    // picked.
                    PictureSelector.create(ImAppealActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_daya_style)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(maxSelectNum + 1 - selectList.size())
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // Any other cell opens the preview screen with the whole list and the tapped
                    // position; request code 100 brings the edited list back in onActivityResult.
                    ARouter.getInstance().build("/rong/imkit/activity/PhotoPreviewActivity")
                            .withInt("position", position)
                            .withParcelableArrayList("list", (ArrayList<? extends Parcelable>) selectList)
                            .navigation(ImAppealActivity.this, 100);
                }
            }
        });

        btn_commit.setOnClickListener(v -> {
            // The placeholder stays last, so a placeholder at the front means no photo has been
            // chosen.
            if (selectList != null && selectList.size() > 0 && !"123".equals(selectList.get(0).getPath())) {
                memo = et_content.getText().toString().trim();
                    if (!TextUtils.isEmpty(memo)) {
                        // The button stays disabled until an upload fails or the presenter reports
                        // an error.
                        btn_commit.setEnabled(false);
                        // A new round number makes any callback still pending from an earlier
                        // submit return early.
                        uploadRound++;
                        urlList.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            String compressPath = selectList.get(i).getCompressPath();
                            // Each upload reports back through its own callback, and the results
                            // are gathered in onSuccess.
                            if (!TextUtils.isEmpty(compressPath))
                                upLoadVideo(ImAppealActivity.this, compressPath);
                        }
                    } else {
                        ToastUtil.getInstance().showShort("请输入投诉的理由");
                    }
            } else {
                ToastUtil.getInstance().showShort("请选择聊天截图");
            }
        });
    }

    private void addNewEmpty(){
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath("123");
        selectList.add(localMedia);
    }


    /*以下为控制图片*/
    public void upLoadVideo(Activity activity, String file) {
        // The round is captured per upload so its callbacks can tell whether a later submit or a
        // failure has replaced it.
        final int round = uploadRound;
        UploadHelper uploadHelper = new UploadHelper(activity, UploadConstants.UPLOAD_TYPE_IM);
        uploadHelper.uploadFile(new File(file));
        uploadHelper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
            @Override
            public void onSuccess(String url) {
                if (round != uploadRound) return;
                urlList.add(url);
                // only items with a compressed path are uploaded; the add placeholder is not
                int uploadCount = 0;
                for (LocalMedia media : selectList) {
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        uploadCount++;
                    }
                }
                // The complaint is sent once the URL count equals the number of uploadable images,
                // for example after two successes when two photos were chosen.
                if (urlList.size() == uploadCount) {
                    String strUrl = "";
                    for (int i = 0; i < urlList.size(); i++) {
                        strUrl += "," + urlList.get(i);
                    }
                    urlList.clear();
                    // Each URL was prefixed with a comma, so dropping the first character leaves a
                    // comma-separated list: URLs a and b give ",a,b" and then "a,b".
                    String substring = strUrl.substring(1);
                    presenter.sysImComplaint(memo, targetId, type, substring);
                }
            }

            @Override
            public void onFailure() {
                if (round != uploadRound) return;
                // Advancing the round makes the success callbacks from the rest of this batch
                // return early, so one failure ends the whole submit and the user can try again.
                uploadRound++;
                urlList.clear();
                btn_commit.setEnabled(true);
                ToastUtil.getInstance().showShort("图片上传失败，请重试");
            }
        });
    }


    @Override
    protected ActivityImAppealBinding getLayoutView() {
        return ActivityImAppealBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ImAppealPresenter createPresenter() {
        return new ImAppealPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // New picks go in front so the placeholder stays last. Picking the full
                    // allowance always brings the list to four items, and removing index 3 then
                    // drops the placeholder. For example, one photo plus the placeholder, with two
                    // more picked, gives 2 + 1 + 1 = 4 items.
                    selectList.addAll(0, localMedia);
                    if (selectList.size() > maxSelectNum) {
                        selectList.remove(maxSelectNum);
                    }
                    addPhotoListAdapter.notifyDataSetChanged();
                    break;
                case 100:
                    // The preview screen returns its list under "list", which replaces selectList;
                    // the placeholder is added back only when fewer than maxSelectNum items
                    // remain.
                    ArrayList<LocalMedia> list = data.getParcelableArrayListExtra("list");
                    selectList.clear();
                    selectList.addAll(list);
                    if (selectList.size() < maxSelectNum) {  //最多放3张
                        addNewEmpty();
                    }
                    addPhotoListAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // After the base class handles the error, the submit button is re-enabled so the complaint
        // can be sent again.
        super.onError(throwable);
        btn_commit.setEnabled(true);
    }

    @Override
    public void sysImComplaintSuccess() {
        ToastUtil.getInstance().showShort("已收到您的投诉，我们会认真审核并处理");
        finish();
    }
}
