package com.elrorix.Mizan_Android_PriceChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.EditTextPreference;
import android.widget.AutoCompleteTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final Shop shop = new Shop();

    @Test
    public void theGearOpensTheSettingsAndLeavingThemReloadsTheLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.log_in_setting).performClick();
        assertTrue(login.isFinishing());
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ((EditTextPreference) settings.findPreference("editprofile")).setText("Ahmad");
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AutoCompleteTextView users = again.findViewById(R.id.autoCompleteUserName);
        Shop.await(() -> users.getText().toString().equals("Ahmad"));
    }
}
