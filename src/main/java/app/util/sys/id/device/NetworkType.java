/*
 * Names the kind of connection a device has and maps a TelephonyManager mobile subtype code to a
 * generation bucket.
 */
package app.util.sys.id.device;

import android.telephony.TelephonyManager;

public enum NetworkType {
    /**
     * fromSubtype returns only the MOBILE_ values, never NONE or WIFI.
     */
    NONE, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, MOBILE_UNKNOWN;

    // Classifies a mobile connection by its TelephonyManager.NETWORK_TYPE_* subtype.
    public static NetworkType fromSubtype(int subtype) {
        // Subtypes in one bucket share a return by falling through; for example,
        // NETWORK_TYPE_HSPAP falls through the other 3G codes and returns MOBILE_3G.
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN, cellular service carried over Wi-Fi, is counted as 4G here.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return MOBILE_5G;
            default:
                // NETWORK_TYPE_UNKNOWN and subtypes newer than this list.
                return MOBILE_UNKNOWN;
        }
    }
}
