package com.vivo.unionsdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The addresses of the SDK's servers, settable so that a deployment or a test points them at its
 * own, and the encoding of sensitive request values.
 */
public class RequestConfig {
    /** The config server. */
    public static String url = "http://localhost:8080/config";
    /** The channel check. */
    public static String channelUrl = "http://localhost:8080/channel";

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
