/*
 * Reads and writes account data held in one private SharedPreferences file, with the config and
 * user objects stored as JSON strings and parsed through DensityUtils.fromJson. When nothing is
 * stored, the getters return a new default object rather than null, and isAgreed returns false.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evriza.more.bean.ADConfigInfo;
import com.evriza.more.bean.MyAppServerConfigInfo;
import com.evriza.more.bean.UserInfo;

import app.common.DensityUtils;

public class AccountPrefs {

    public static MyAppServerConfigInfo getAppConfigInfo(Context context) {
        // Every method opens this same preferences file, so keys written by one are read by the
        // others.
        SharedPreferences sharedPreferences = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String strConfigInfo = sharedPreferences.getString("appConfigInfo", null);
        // A missing key and an empty string are both treated as nothing stored and give a
        // default-constructed config.
        if (TextUtils.isEmpty(strConfigInfo))
            return new MyAppServerConfigInfo();
        // The stored JSON is parsed as is; the result of parsing malformed or null-valued text
        // depends on DensityUtils.fromJson.
        return DensityUtils.fromJson(strConfigInfo, MyAppServerConfigInfo.class);
    }

    public static ADConfigInfo getAdConfigInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String strAdConfigInfo = sharedPreferences.getString("ADConfigInfo", null);
        if (TextUtils.isEmpty(strAdConfigInfo))
            return new ADConfigInfo();
        return DensityUtils.fromJson(strAdConfigInfo, ADConfigInfo.class);
    }

    public static UserInfo getUserInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String strUserInfo = sharedPreferences.getString("userInfo", null);
        UserInfo userInfo = null;
        // Unlike the other getters, an empty stored string is still passed to fromJson here, since
        // only null is skipped.
        if (strUserInfo != null)
            userInfo = DensityUtils.fromJson(strUserInfo, UserInfo.class);
        // This also covers fromJson giving back null, so callers always receive a UserInfo.
        if (userInfo == null)
            userInfo = new UserInfo();
        return userInfo;
    }

    public static boolean isAgreed(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        // False until the "agree" key has been written as true.
        return sharedPreferences.getBoolean("agree", false);
    }

    public static void saveToken(Context context, String token) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", token);
        // commit writes synchronously and returns whether it succeeded; that result is not checked
        // here.
        editor.commit();
    }
}
