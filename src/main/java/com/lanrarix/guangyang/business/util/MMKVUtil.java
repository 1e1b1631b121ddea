/*
 * Creates the default MMKV store on the first call and returns that one instance afterwards.
 */
package com.lanrarix.guangyang.business.util;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {
    private static MMKV mMMKV;
    public static MMKV getInstance(){
        if (mMMKV==null){
            mMMKV=MMKV.defaultMMKV();
        }
        return mMMKV;
    }
}
