/*
 * Collects a picked photo on a profile-completion screen and records in MMKV storage that the
 * profile was submitted. Tapping either image view opens the picker for one image, with camera and
 * folder list on, under request code 256. onActivityResult shows the first chosen image in iv and
 * sets path to a non-empty value, or clears path when the pick is cancelled. ok() stops with a
 * toast while path is empty; otherwise it toasts success and stores isPost as true. Click handlers
 * are attached by the companion binding class.
 */
package com.lanrarix.guangyang.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;
import com.lanrarix.guangyang.business.util.MMKVUtil;
import com.lanrarix.guangyang.business.util.ToastUtils;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.util.ArrayList;

public class PostPositionActivity extends BaseActivity {

    /**
     * Extra keys that ImagePickActivity reads; both picker requests in this class set each of them
     * to true.
     */
    public final static String IS_NEED_CAMERA = "IsNeedCamera"; // 是否需要相机
    public final static String IS_NEED_FOLDER_LIST = "isNeedFolderList";

    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Null until a pick succeeds; ok() only tests whether it is empty and never reads its value.
     */
    private String path;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_post_position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        getToolbar().getTitleView().setText("完善个人信息");
    }

    @OnClick(R.id.tv_ok)
    public void ok(){
        // TextUtils.isEmpty treats null as empty, so before any pick the user gets this first
        // message.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.getInstance().showShortMessage("请上传正面身份证");
            return;
        }
        if (TextUtils.isEmpty(path)) {
            ToastUtils.getInstance().showShortMessage("请上传反面身份证");
            return;
        }
        if (TextUtils.isEmpty(path)) {
            ToastUtils.getInstance().showShortMessage("请上驾驶证");
            return;
        }
        ToastUtils.getInstance().showShortMessage("资料上传成功，等待审核");
        // The flag persists across launches through MMKVUtil; the screen stays open after this
        // call.
        MMKVUtil.getInstance().encode("isPost", true);

    }

    /**
     * Both clickable images send the same request with code 256, so whichever one is tapped, the
     * result is shown in iv.
     */
    @OnClick(R.id.iv1)
    public void addImg1() {
        Intent intent = new Intent(this, ImagePickActivity.class);
        intent.putExtra(IS_NEED_CAMERA, true);
        intent.putExtra("MaxNumber", 1);
        intent.putExtra(IS_NEED_FOLDER_LIST, true);
        startActivityForResult(intent, 256);
    }

    @OnClick(R.id.iv)
    public void addImg() {
        Intent intent = new Intent(this, ImagePickActivity.class);
        intent.putExtra(IS_NEED_CAMERA, true);
        intent.putExtra("MaxNumber", 1);
        intent.putExtra(IS_NEED_FOLDER_LIST, true);
        startActivityForResult(intent, 256);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 256 is handled; any result other than RESULT_OK resets path, so ok() blocks
        // again.
        if (requestCode == 256) {
            if (resultCode == RESULT_OK) {
                ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
                // An empty selection keeps the previous image and path.
                if (list.size() == 0) {
                    return;
                }
                iv.setImageURI(list.get(0).getUri(this));
                path = "-1";
            } else {
                path = "";
            }
        }
    }
}
