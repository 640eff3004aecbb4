package io.mireno.zed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import io.mireno.zed.utils.prefs.Prefs;

/**
 * Base of the signed-in screens. Binds Prefs to the app's preferences file before the screen
 * reads or writes it, whichever screen the process starts on.
 */
public class BaseApplication extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Prefs.getInstance().init(getApplicationContext());
        super.onCreate(savedInstanceState);
    }
}
