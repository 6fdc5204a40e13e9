/*
 * Holds only a log tag; no float icon ad is loaded here.
 */
package com.vivo.mobilead.vivodemo.activity;

/**
 * 悬浮广告Icon示例
 */
public class UnifiedFloatIconActivity  {
    private static final String TAG = UnifiedFloatIconActivity.class.getSimpleName();

}
