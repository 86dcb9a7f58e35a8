/*
 * On startup, restores a saved login session from SPUtils preferences into public static fields
 * that the rest of the app reads, and logs the signing certificate's SHA-1 fingerprint. The stored
 * token decides everything else. If it is non-empty, ISLOGIN becomes true and the member id and
 * profile strings are loaded. If it is empty, those fields keep their declared defaults: empty
 * strings, 0 and false. getInstance is set to the running Application so other code can reach it.
 */
package com.prirevex.wash;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.prirevex.wash.util.Contact;
import com.prirevex.wash.util.SPUtils;

import java.security.MessageDigest;
import java.util.Locale;

public class App extends Application {
    /**
     * The session token; onCreate treats a non-empty value as proof of a login, and request code
     * sends it alongside MEMBERID.
     */
    public static String TOKEN;
    public static App getInstance;
    public static int MEMBERID;
    public static String PhoneNum="";
    public static String NAME="";
    public static String MemberAvatar="";
    public static String NickName="";
    public static String RealName="";
    public static String MemberSex="";
    public static String Email="";
    public static String RegisterId;
    public static boolean ISLOGIN=false;
    @Override
    public void onCreate() {
        super.onCreate();

        // Read before the login check below, which depends on it; the default "" stands for no
        // saved session.
        TOKEN= SPUtils.get(this, Contact.TOKEN,"");
        getInstance=this;
        Log.e("RegisterId", RegisterId+"RegisterId");
        Log.e("SH1", sHA1(this));
        if(TOKEN.length()!=0){
            ISLOGIN=true;
            MEMBERID= SPUtils.get(this,Contact.MEMBERID,0);
            PhoneNum= SPUtils.get(this,Contact.PhoneNum,"");
            NAME= SPUtils.get(this,Contact.NAME,"");
            MemberAvatar= SPUtils.get(this,Contact.MemberAvatar,"");
            NickName= SPUtils.get(this,Contact.NickName,"");
            RealName= SPUtils.get(this,Contact.RealName,"");
            MemberSex= SPUtils.get(this,Contact.MemberSex,"");
            Email= SPUtils.get(this,Contact.Email,"");
            Log.e("testss", NAME+NickName+RealName+MemberSex+Email+PhoneNum);
        }

    }
    /**
     * 获得签名的SHA1
     */
    public static String sHA1(Context context) {
        // Reads the first signing certificate of this package, hashes it with SHA-1 and formats
        // each byte as two uppercase hex digits joined by colons, so bytes 0x0A, 0xFF give
        // "0A:FF". Any exception is printed and null is returned.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // toHexString drops leading zeros, so 0x0A would be "A"; padding keeps every byte
                // two characters.
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Removes the colon appended after the last byte.
            return result.substring(0, result.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
