package com.vivo.unionsdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceUtils {

    /** The device's IMEI, or null where the system does not give it to this app. */
    public static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return tm.getDeviceId();
        } catch (SecurityException e) {
            Logger.error("DeviceUtils", "getImei: " + e);
            return null;
        }
    }
}
