package com.elrorix.Mizan_Android_PriceChecker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elrorix.Mizan_Android_PriceChecker.Fragment.MainFragment;

/**
 * Opened after log in: shows the price-checker screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication application = (MyApplication) getApplication();
        application.OnCreateActivity();
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new MainFragment())
                    .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication application = (MyApplication) getApplication();
        application.OnDestroyActivity();
    }
}
