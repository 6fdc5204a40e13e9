package com.vivo.mobilead.vivodemo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.vivo.mobilead.vivodemo.util.SettingSp;

/**
 * Base of the app's screens: hands SettingSp the application context, then runs doInit.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingSp.init(getApplicationContext());
        doInit();
    }

    protected abstract void doInit();

    public void showTip(String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }
}
