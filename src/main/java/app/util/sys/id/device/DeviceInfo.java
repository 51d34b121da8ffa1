package app.util.sys.id.device;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.Locale;

import app.util.sys.id.net.ConnectivityHelper;

public class DeviceInfo {
    public static final String DEFAULT_MAC = "00:00:00:00:00:00";
    public static DeviceInfo instance = null;

    public DeviceInfo(Context context) {
    }

    public static String getInstance(Context context) {
        // Takes the first 8 characters of IMEI|IMSI, which lie within the IMEI when it has at
        // least 8.
        return sharedInstance(context).getDeviceId().substring(0, 8);
    }

    /**
     * Later calls ignore their context and return the first instance.
     */
    public static DeviceInfo sharedInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    public String getDeviceId() {
        String deviceId = getImei() + "|";
        String imsi = getImsi();
        // TextUtils.isEmpty also catches null, so the IMSI part is never the text null.
        if (TextUtils.isEmpty(imsi)) {
            return deviceId + "000000000000000";
        }
        return deviceId + imsi;
    }

    public String getImei() {
        return "000000000000000";
    }

    public String getImsi() {
        return "000000000000000";
    }

    public String getMacAddress() {
        return DEFAULT_MAC;
    }

    public static String getLocale(Context context) {
        if (context == null) {
            return "";
        }
        try {
            Locale locale = context.getResources().getConfiguration().locale;
            if (locale != null) {
                return locale.toString();
            }
            return "";
        } catch (Throwable th) {
            return "";
        }
    }

    public static NetworkType getNetworkType(Context context) {
        try {
            NetworkInfo networkInfo = ConnectivityHelper.getActiveNetworkInfo(null, context);
            // Type 0 is mobile and is classified by subtype; type 1 is Wi-Fi; other types or no
            // active network give NONE.
            if (networkInfo == null || networkInfo.getType() != 0) {
                return (networkInfo == null || networkInfo.getType() != 1) ? NetworkType.NONE : NetworkType.WIFI;
            } else {
                return NetworkType.fromSubtype(networkInfo.getSubtype());
            }
        } catch (Exception e) {
            return NetworkType.NONE;
        }
    }
}
