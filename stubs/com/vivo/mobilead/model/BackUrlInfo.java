// Stand-in for the ad SDK's back-link info (the ad service is not rebuilt): it is not used here.
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String buttonName) {
    }
}
