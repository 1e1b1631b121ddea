package com.lanrarix.guangyang;

import android.app.Application;

import com.lanrarix.guangyang.business.util.ToastUtils;
import com.lanrarix.guangyang.dbUtils.FileUtil;
import com.tencent.mmkv.MMKV;

/**
 * Runs before any screen: sets up the key-value store, the toasts, and the bundled database.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ToastUtils.init(this);
        FileUtil.setWorkPath(this, "guangyang");
        FileUtil.copyAccessDB(this);
    }
}
