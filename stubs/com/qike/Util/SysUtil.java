// Stand-in for the bridge into the game's C++ engine (a native method in the real game): it only
// logs what it is handed.
package com.qike.Util;

import android.util.Log;

public class SysUtil {

    public static void nativeChangePropDiamond(int count) {
        Log.i("SysUtil", "nativeChangePropDiamond " + count);
    }
}
