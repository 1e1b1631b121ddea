/*
 * Publishes a text post, with an optional picked image, into DataUtils and then closes. The image
 * view opens the picker for one image under request code 256. onActivityResult shows the first
 * chosen image and keeps its file path in path. send requires non-empty text, then passes the
 * content, path and true to a new ReleaseModel, shows a toast and finishes; path is still null if
 * no image was picked.
 */
package com.lanrarix.guangyang.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;
import com.lanrarix.guangyang.business.model.ReleaseModel;
import com.lanrarix.guangyang.business.util.DataUtils;
import com.lanrarix.guangyang.business.util.ToastUtils;
import com.vincent.filepicker.ToastUtil;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.util.ArrayList;

public class ReleaseActivity extends BaseActivity {

    @BindView(R.id.et_release_content)
    EditText etContent;
    @BindView(R.id.iv_release_content)
    ImageView ivContent;
    /**
     * Null until a pick succeeds; a cancelled pick leaves any earlier value in place.
     */
    private String path;
    public final static String IS_NEED_CAMERA = "IsNeedCamera"; // 是否需要相机
    public final static String IS_NEED_FOLDER_LIST = "isNeedFolderList";
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_release;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().getTitleView().setText("发布动态");
    }

    @OnClick(R.id.tv_release_send)
    public void send() {
        String content = etContent.getText().toString();
        // The text is not trimmed, so content made only of spaces passes this check.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.getInstance(this).showToast("请输入发布内容");
            return;
        }else {
            DataUtils.setMySendData(new ReleaseModel(content, path, true));
            ToastUtils.getInstance().showShortMessage("发布成功,通过审核后展示");
            finish();
        }
    }

    @OnClick(R.id.iv_release_content)
    public void addImg() {
        Intent intent = new Intent(this, ImagePickActivity.class);
        intent.putExtra(IS_NEED_CAMERA, true);
        intent.putExtra("MaxNumber", 1);
        intent.putExtra(IS_NEED_FOLDER_LIST, true);
        // Request code 256 has to match the check in onActivityResult, or the picked image is
        // ignored.
        startActivityForResult(intent, 256);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 256) {
            if (resultCode == RESULT_OK) {
                ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
                // An empty list leaves the shown image and path unchanged.
                if (list.size() == 0) {
                    return;
                }
                ivContent.setImageURI(list.get(0).getUri(this));
                // The URI is used only for display; the file path is what send puts into the post.
                path = list.get(0).getPath();
            }
        }
    }
}
