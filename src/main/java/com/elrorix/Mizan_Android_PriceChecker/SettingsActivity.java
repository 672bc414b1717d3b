package com.elrorix.Mizan_Android_PriceChecker;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The app's settings, kept in the default shared preferences. Leaving it opens the login screen
 * again, which closed itself to open this one.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication application = (MyApplication) getApplication();
        application.OnCreateActivity();
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, LoginActivity.class));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication application = (MyApplication) getApplication();
        application.OnDestroyActivity();
    }
}
