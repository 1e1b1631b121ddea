/*
 * Resolves storage paths for the app and copies the bundled xh.db asset into the app's databases
 * folder. All state is static: setWorkPath stores the Context that getRootPath, getDBpath and
 * copyAccessDB read, so it must be called first, and it creates a work folder under the root
 * chosen by getRootPath. copyAccessDB writes the asset only when the target file is absent, so
 * repeated calls leave an existing database untouched.
 */
package com.lanrarix.guangyang.dbUtils;

import android.content.Context;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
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
        // Chosen once and reused unless still null: mounted external storage first, otherwise the
        // private files folder, which reads the Context stored by setWorkPath.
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
        // Adds the trailing slash that callers rely on, e.g. /storage/emulated/0 becomes
        // /storage/emulated/0/.
        if (!mRootPath.endsWith("/")) {
            mRootPath = mRootPath + "/";
        }
        return mRootPath;
    }
    public static void setWorkPath(Context context, String workName) {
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
        // Yields /data/data/ plus the package name plus /databases/, ending in a slash, and
        // creates the folder if it is missing.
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
            String path = getDBpath() + "xh.db";
            File file = new File(path);
            // Only an absent file triggers the copy; an existing one, even an empty one, is left
            // as is, and the copy reads the asset through the Context stored by setWorkPath.
            if (!file.exists()){
                try {
                    fos = new FileOutputStream(path);
                    is = mContext.getAssets().open("xh.db");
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
                    // again instead of keeping a broken xh.db.
                    closeQuietly(is);
                    closeQuietly(fos);
                    file.delete();
                }
            }else {
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs and swallows close failures so cleanup inside a catch cannot throw; FileUtilc uses it
     * too.
     */
    static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
