// Stand-in for the bridge into the game's C++ engine (a native method in the real game): it only
// logs what it is handed.
package com.jlt.org.candy;

import android.util.Log;

public class JavaCallCpp {

    public static void showVideoSuccess(int index) {
        Log.i("JavaCallCpp", "showVideoSuccess " + index);
    }
}
