/*
 * Complaint dialog for a class: the user picks images into a three-column grid and writes a
 * description. On commit the images are uploaded one at a time through the activity-scoped
 * ClassViewModel, and the returned URLs are joined with commas and submitted with the text and
 * room id. New images come from PictureSelector. Tapping an existing image opens an ARouter
 * preview screen whose returned list replaces the selection. selectList is the state shared by the
 * grid adapter, the tap handler, the upload chain and onActivityResult. A successful submit leaves
 * the room and finishes the host activity.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.widgets.dialog.BaseDialogFragment;
import com.galvinex.base.widgets.dialog.DialogFragmentViewHolder;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.ui.adapter.AddPhotoListAdapter;
import com.midalix.live_teaching.ui.base.BaseRecyclerAdapter;
import com.galvinex.base.utils.helper.GlideEngine;
import com.midalix.live_teaching.viewmodel.ClassViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ComplaintDialogFragment extends BaseDialogFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Read only by hideLoading, which dismisses its dialog and then drops the reference.
     */
    private DialogFragment dialogFragment;
    private String mParam1;
    private String mParam2;

    private ClassViewModel classViewModel;


    private TextView tvTitle,btnCancel,btnCommit;
    private RecyclerView recyclerView;

    /**
     * Caps the total images across repeated gallery picks. It is handed to both the adapter and
     * the picker.
     */
    private int maxSelectNum = 3;
    /**
     * Index in selectList of the next image to upload. It is reset to 0 on each commit and
     * advanced by every successful upload.
     */
    private int position = 0;
    private EditText etContent;
    private AddPhotoListAdapter addPhotoListAdapter;

    /**
     * Chosen images in display and upload order. Gallery picks append to it, and a returning
     * preview replaces its contents in place, so it stays the same ArrayList instance.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Request code for the preview screen, kept apart from PictureConfig.CHOOSE_REQUEST so
     * onActivityResult can tell the two results apart.
     */
    private final int SELECT_PHOTO_REQUEST_CODE = 10000;

    public ComplaintDialogFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ComplaintDialogFragment.
     */
    public static ComplaintDialogFragment newInstance(String param1, String param2) {
        ComplaintDialogFragment fragment = new ComplaintDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.fragment_complaint_dialog;
    }

    @Override
    public void convertView(DialogFragmentViewHolder holder, final BaseDialogFragment dialog) {
        // Scoped to the host activity, so room id, user info and room actions are shared with it.
        classViewModel = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);

        tvTitle = holder.getView(R.id.tv_title);
        recyclerView = holder.getView(R.id.recyclerView);
        etContent = holder.getView(R.id.et_content);
        btnCancel = holder.getView(R.id.btn_cancel);
        btnCommit = holder.getView(R.id.btn_commit);


        ImageView ivClose = holder.getView(R.id.iv_close);
        ivClose.setOnClickListener(view -> dialog.dismiss());

        btnCancel.setOnClickListener(view -> dialog.dismiss());


        // Three columns, matching the default cap of three images.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);//生成网格布局管理器
        recyclerView.setLayoutManager(manager);


        addPhotoListAdapter = new AddPhotoListAdapter(getContext(),maxSelectNum);
        recyclerView.setAdapter(addPhotoListAdapter);

        addPhotoListAdapter.setOnItemClickListener(new AddPhotoListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // With nothing selected, any tap opens the gallery and allows up to maxSelectNum
                // images.
                if (selectList.size() == 0) {
                    PictureSelector.create(ComplaintDialogFragment.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(com.galvinex.base.R.style.picture_daya_style)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(maxSelectNum)
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else if (selectList.size() < maxSelectNum && position == selectList.size()) {

                    // A tap on the slot just past the last image, while still under the cap, opens
                    // the gallery limited to the remaining room. For example, with 1 selected and
                    // a cap of 3, two more can be picked. The position here is the tapped index,
                    // not the upload field.
                    PictureSelector.create(ComplaintDialogFragment.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(com.galvinex.base.R.style.picture_daya_style)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(maxSelectNum - selectList.size())
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // A tap on an existing image opens the preview with the whole list and the
                    // tapped index. The cast holds because selectList is always the ArrayList
                    // created at declaration.
                    Postcard postcard = ARouter.getInstance().build("/daya/live_teaching/ui/ACTIVITY_PHOTO_PREVIEW")
                            .withParcelableArrayList("list", (ArrayList<? extends Parcelable>) selectList)
                            .withInt("position", position);

                    // completion resolves the route so getDestination yields the activity class.
                    // Launching through the fragment's startActivityForResult delivers the result
                    // to this fragment's onActivityResult.
                    LogisticsCenter.completion(postcard);
                    Intent intent = new Intent(getActivity(),postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    startActivityForResult(intent,SELECT_PHOTO_REQUEST_CODE);
                }


            }
        });


        btnCommit.setOnClickListener(view -> {
            // Commit needs at least one image and non-empty text; otherwise only a toast is shown.
            if (selectList!=null && selectList.size()>0){
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)){
                    ToastUtil.getInstance().show(getContext(),"请填写课程情况说明");
                    return;
                }
                showLoading();
                // Restarts the chain from the first image with no URLs collected yet.
                position = 0;
                urlList.clear();
                uploadFile(content,selectList.get(0).getCompressPath());
            }else {
                ToastUtil.getInstance().show(getContext(),"请选择要上传照片");
            }

        });
    }


    /**
     * URLs returned by the uploads, in upload order. When its size reaches selectList's size,
     * every image is done.
     */
    List<String> urlList = new ArrayList<>();

    // 逐张上传图片，全部上传完成后提交投诉
    private void uploadFile(String content,String compressPath){
        LogUtils.i("白板问题==WhiteBoardInsertImage  = uploadFile=="+compressPath);
        if (!TextUtils.isEmpty(compressPath)){
            // Each success starts the next upload from inside the callback, so the uploads run
            // strictly one after another in selection order.
            classViewModel.uploadFile(compressPath, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    position++;
                    urlList.add(data);
                    if (urlList.size() == selectList.size()){
                        // For returned URLs a and b, the loop builds ",a,b" and substring(1)
                        // strips the leading comma, giving "a,b".
                        String urls = "";
                        for (int i = 0; i < urlList.size(); i++) {
                            urls += ","+urlList.get(i);
                        }
                        urlList.clear();
                        urls = urls.substring(1);

                        // The complaint is sent with the room id minus its first character. The
                        // leave and quit calls below use the full id.
                        classViewModel.addComplaints(classViewModel.getRoomId().getValue().substring(1), urls, content, new ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                hideLoading();
                                ToastUtil.getInstance().show(getContext(),"提交成功");
                                // After a successful submit, the video views are cleared, the room
                                // and RTC room are left, and the host activity is closed.
                                VideoViewManager.getInstance().clear();
                                classViewModel.leaveRoom(classViewModel.getRoomId().getValue(),classViewModel.getUserInfo().getValue().getUserId());
                                classViewModel.quitRtcRoom(classViewModel.getRoomId().getValue());
                                getActivity().finish();
                            }

                            @Override
                            public void onFail(int errorCode, String errorStr) {
                                hideLoading();
                                ToastUtil.getInstance().show(getContext(),"提交失败");
                            }
                        });
                    }else {
                        // position was already incremented, so it points at the next image still
                        // to upload.
                        String uploadUrl = selectList.get(position).getCompressPath();
                        uploadFile(content,uploadUrl);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorStr) {
                    // A failure stops the chain, leaving later images unsent. The collected URLs
                    // are discarded, and the next commit starts again from the first image.
                    hideLoading();
                    urlList.clear();
                    ToastUtil.getInstance().show(getContext(),"图片上传失败");
                }
            });
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker or preview leaves the
        // selection unchanged.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    // This local shadows the field. New picks are appended, and the picker was
                    // limited to the remaining room, so the total stays within maxSelectNum.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    this.selectList.addAll(selectList);
                    addPhotoListAdapter.setData(this.selectList);

                    break;
                case SELECT_PHOTO_REQUEST_CODE:

                    // The preview returns the full list, possibly edited, and it replaces the
                    // current selection.
                    ArrayList<LocalMedia> list = data.getParcelableArrayListExtra("list");
                    this.selectList.clear();
                    this.selectList.addAll(list);
                    addPhotoListAdapter.setData(this.selectList);
                    break;
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    public void showLoading(){
    }
    /**
     * Dismisses only when both the fragment and its dialog exist, then clears the reference so
     * repeated calls do nothing.
     */
    public void hideLoading() {
        if (dialogFragment != null) {
            if (dialogFragment.getDialog() != null) {
                dialogFragment.getDialog().dismiss();
                dialogFragment = null;
            }
        }
    }



}
