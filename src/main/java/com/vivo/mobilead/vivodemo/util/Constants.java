/*
 * Groups string keys and fallback values for the demo's settings into nested interfaces.
 * ConfigureKey names the keys under which configured values are looked up. DefaultConfigValue
 * holds a same-named fallback for every key except NATIVE_POSITION_ID. IntentKey names one extra
 * key. The class is final and keeps no state.
 */
package com.vivo.mobilead.vivodemo.util;

public final class Constants {


    /**
     * Interface fields are implicitly public static final compile-time constants, so their values
     * are inlined into callers, and code that reads them must be recompiled after a change.
     */
    public interface IntentKey {
        String POSITION_ID = "position_id";
    }

    /**
     * 默认配置值，所有数字的类型的默认值，为int类型，如果代码中使用，需要进行parse操作
     */
    public interface DefaultConfigValue {

        String APP_TITLE = "全民欢乐象棋";
        String APP_DESC = "快来一起玩";

        String MEDIA_ID = "YOUR_MEDIA_ID";
        //开屏广告
        String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        //插屏
        String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
        //插视频
        String VIDEO_INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
        //视频
        String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
        //原生广告
        String NATIVE_STREAM_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
        //banner广告
        String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";

        /**
         * Fallback for the float_icon key in ConfigureKey, matched by the shared field name.
         */
        String FLOAT_ICON = "YOUR_FLOAT_ICON_POSITION_ID";

        String SERVER_URL = "";

        //开屏倒计时
        int SPLASH_AD_TIME = 3;
        //banner广告轮播时间
        int BANNER_AD_TIME = 15;
        //热启动广告开关
        int HOT_SPLASH = 1;
        //模板广告
        String NATIVE_EXPRESS_MATERIAL_ID = "YOUR_NATIVE_POSITION_ID";
        /**
         * All five variants alias NATIVE_EXPRESS_MATERIAL_ID, so changing that one value changes
         * all of them; give a variant its own literal to set it apart.
         */
        String NATIVE_EXPRESS_MATERIAL_GROUP_ID = NATIVE_EXPRESS_MATERIAL_ID;
        String NATIVE_EXPRESS_MATERIAL_LEFT_ID = NATIVE_EXPRESS_MATERIAL_ID;
        String NATIVE_EXPRESS_MATERIAL_RIGHT_ID = NATIVE_EXPRESS_MATERIAL_ID;
        String NATIVE_EXPRESS_MATERIAL_TOP_ID = NATIVE_EXPRESS_MATERIAL_ID;
        String NATIVE_EXPRESS_MATERIAL_BOTTOM_ID = NATIVE_EXPRESS_MATERIAL_ID;


    }

    /**
     * 配置接口原始值，所有是数字的类型均为原始值，为String类型
     */
    public interface ConfigureKey {
        /**
         * Keys pair with fallbacks by field name, e.g. ConfigureKey.BANNER_AD_TIME
         * "banner_ad_time" pairs with DefaultConfigValue.BANNER_AD_TIME 15.
         */
        String APP_TITLE = "app_title";
        String APP_DESC = "app_desc";

        String MEDIA_ID = "media_id";
        String SPLASH_POSITION_ID = "splash_position_id";
        String INTERSTITIAL_POSITION_ID = "interstitial_position_id";
        /**
         * The key text orders its words differently from the field name, so read it through this
         * constant rather than retyping it.
         */
        String VIDEO_INTERSTITIAL_POSITION_ID = "interstitial_video_position_id";
        String VIDEO_POSITION_ID = "video_position_id";
        /**
         * NATIVE_POSITION_ID is the only key here with no same-named fallback in
         * DefaultConfigValue.
         */
        String NATIVE_POSITION_ID = "native_position_id";
        String NATIVE_STREAM_POSITION_ID = "native_stream_position_id";
        String BANNER_POSITION_ID = "banner_position_id";

        String FLOAT_ICON = "float_icon";

        String SERVER_URL = "server_url";

        String SPLASH_AD_TIME = "splash_ad_time";
        String BANNER_AD_TIME = "banner_ad_time";
        String HOT_SPLASH = "hot_splash";
    }
}
