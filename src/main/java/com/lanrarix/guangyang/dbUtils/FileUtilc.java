/*
 * Copies the bundled xhc.db asset into the app's databases folder, following the same steps as
 * FileUtil but with its own static state. Its Context, root path and work path are separate
 * fields, so FileUtilc.setWorkPath must be called on its own before getDBpath or copyAccessDB;
 * setting up FileUtil does not cover it. Cleanup after a failed copy goes through
 * FileUtil.closeQuietly.
 */
package com.lanrarix.guangyang.dbUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtilc {
    /**
     * SD卡的路径 mWorkPath 下面相应的文件夹
     */
    private static String mRootPath = null;
    private static String mWorkPath = null;
    private static Boolean mGetSDpath = false;
    public static long copyTime = 0;

    private static final String DB_PATH_NAME = "database";
    private static Context mContext;

    public static String getRootPath() {
        // The root is chosen once from mounted external storage or the private files folder, and
        // the fallback reads this class's own mContext.
        if (mGetSDpath == false || mRootPath == null) {
            // 读取SD卡的路径
            mGetSDpath = true;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                mRootPath = Environment.getExternalStorageDirectory()
                        .toString();
            } else {
                mRootPath = mContext.getFilesDir().toString();
            }
        }
        if (!mRootPath.endsWith("/")) {
            mRootPath = mRootPath + "/";
        }
        return mRootPath;
    }
    public static void setWorkPath(Context context, String workName) {
        // Must precede every other call here, since getRootPath, getDBpath and copyAccessDB all
        // read this field.
        mContext = context;
        // 读取SD卡的路径
        if (getRootPath() != null) {
            mWorkPath = mRootPath + workName;
        }
        if (!mWorkPath.endsWith("/")) {
            mWorkPath = mWorkPath + "/";
        }
        File workFolder = new File(mWorkPath);

        if (!workFolder.exists()) {
            workFolder.mkdirs();
        }

    }
    public static String getDBpath() {
        // Same databases folder as FileUtil, so xh.db and xhc.db end up side by side.
        File dir = new File("/data/data/" + mContext.getPackageName()
                + "/databases/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }
    public static void copyAccessDB(Context context) {
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            String path = getDBpath() + "xhc.db";
            File file = new File(path);
            // Copies only when xhc.db is absent; a file already there is never replaced.
            if (!file.exists()){
                try {
                    fos = new FileOutputStream(path);
                    is = mContext.getAssets().open("xhc.db");
                    // The loop writes exactly the bytes read, so a final partial chunk, say 300 of
                    // 1024, is written as 300 bytes.
                    byte[] bt = new byte[1024];
                    int length = -1;
                    while ((length = is.read(bt)) != -1) {
                        fos.write(bt, 0, length);
                    }
                    is.close();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A copy cut short is closed and deleted, so the next call copies the asset
                    // again instead of keeping a broken xhc.db.
                    FileUtil.closeQuietly(is);
                    FileUtil.closeQuietly(fos);
                    file.delete();
                }
            }else {
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
