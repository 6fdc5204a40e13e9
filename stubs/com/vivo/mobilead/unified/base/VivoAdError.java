// Stand-in for the ad SDK's error (the ad service is not rebuilt).
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    /** Code of a load whose position id is empty. */
    public static final int EMPTY_POSITION_ID = 402;

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }
}
