/*
 * Builds the profile screen. It loads the saved avatar from MMKV and opens login from the avatar
 * only while no phone number is saved. It opens the agreement and privacy pages through the
 * "/base/web" route, and asks for camera and storage permissions when the scan icon is tapped.
 * MineFragment_ViewBinding wires the tv_gx, tv_notification and tv_fankui clicks to checkUpdate(),
 * clearData() and kefu(); the other listeners are set by hand in onViewCreated(). clearData()
 * keeps its dialog in a field so the dialog's own buttons can dismiss it.
 */
package com.lanrarix.guangyang.business.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseFragment;
import com.lanrarix.guangyang.baseui.utils.IntentCenter;
import com.lanrarix.guangyang.business.activity.MyKFActivity;
import com.lanrarix.guangyang.business.util.Constant;
import com.lanrarix.guangyang.business.util.MMKVUtil;
import com.lanrarix.guangyang.business.util.MyAlertDialog;
import com.lanrarix.guangyang.business.util.T;

public class MineFragment extends BaseFragment {
    @BindView(R.id.image_shou)
    ImageView imageShou;
    @BindView(R.id.mine_icon)
    ImageView ivMineIcon;
    @BindView(R.id.mine_title_name)
    TextView tvName;
    @BindView(R.id.tv_yonghu)
    TextView yonghu;
    @BindView(R.id.tv_yinsi)
    TextView yinsi;
    @BindView(R.id.tv_xiaoxi)
    TextView tvxiaoxi;
    /**
     * Set to true on each resume.
     */
    public boolean isStart = false;
    /**
     * Holds the dialog built in clearData() so that its button listeners can reach it. Each call
     * replaces it.
     */
    private MyAlertDialog alertDialog = null;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty or missing "avatar" entry (default "") falls back to the bundled icon. Any
        // other value is parsed as a URI and handed to the ImageView.
        if (TextUtils.isEmpty(MMKVUtil.getInstance().getString("avatar",""))){
            ivMineIcon.setImageResource(R.mipmap.icon_avatar);
        }else {
            ivMineIcon.setImageURI(Uri.parse(MMKVUtil.getInstance().getString("avatar","")));
        }
        ivMineIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Opens login only while no phone is stored. With a phone saved, the tap does
                    // nothing.
                    if (TextUtils.isEmpty(MMKVUtil.getInstance().getString("phone",""))){
                    IntentCenter.startActivityByPath(getContext(), "/login");
                }
            }
        });
        yonghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pages open the same web route with the toolbar turned off; only the url
                // differs.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://docs.example/pages/agreement.html");
                bundle.putBoolean("isShowToolbar",false);
                IntentCenter.startActivityByPath(getContext(), "/base/web", bundle);

            }
        });
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://docs.example/pages/privacy.html");
                bundle.putBoolean("isShowToolbar",false);
                IntentCenter.startActivityByPath(getContext(), "/base/web", bundle);
            }
        });
        imageShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startQrCode();
            }
        });

    }

    /**
     * Camera permission is checked first. Storage read permission is checked only once camera is
     * granted, so the two requests come on separate taps. Request codes REQ_PERM_CAMERA and
     * REQ_PERM_EXTERNAL_STORAGE tell the two results apart.
     */
    private void startQrCode() {
        // 申请权限
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限。
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                // A rationale is due once the user has denied the camera before. The toast is
                // shown, and the request still goes out right after it.
                T.showLong(getActivity(), "请至权限中心打开本应用的相机访问权限");
            }
            // The result goes to the hosting activity's permission callback, matched by this
            // request code, and not to this fragment.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, Constant.REQ_PERM_CAMERA);
        } else if (ActivityCompat.checkSelfPermission(getActivity(),Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                T.showLong(getActivity(), "请至权限中心打开本应用的文件读写权限");
            }
            ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},Constant.REQ_PERM_EXTERNAL_STORAGE);
        }

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        isStart = true;
    }

    /**
     * 检查更新
     */
    @OnClick(R.id.tv_gx)
    public void checkUpdate() {
        T.showShort(getContext(), "已经是最新版本啦");
    }


    /**
     * 清除
     */
    @OnClick(R.id.tv_notification)
    public void clearData() {
        // The field is assigned when the builder chain returns and before show(), so a button
        // click always finds alertDialog set.
        alertDialog = new MyAlertDialog(getContext()).builder()
                .setTitle("是否清除数据？")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new HomeFragment().setClear();
                        new HallFragment().setClear();
                        alertDialog.dismiss();

                    }
                }).setCancelable(false);
        alertDialog.show();

    }

    /**
     * 客服
     */
    @OnClick(R.id.tv_fankui)
    public void kefu() {
        // Starts MyKFActivity with an explicit Intent rather than through an IntentCenter route.
        startActivity(new Intent(getContext(), MyKFActivity.class));
    }


}
