package com.elrorix.Mizan_Android_PriceChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.elrorix.Mizan_Android_PriceChecker.helper.GlobalVriable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final Shop shop = new Shop();

    @Test
    public void listsTheDeviceProfilesAndFillsInTheDefaultOne() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AutoCompleteTextView users = login.findViewById(R.id.autoCompleteUserName);
        Shop.await(() -> users.getAdapter().getCount() == 3);
        ListAdapter names = users.getAdapter();
        assertEquals("Ahmad", names.getItem(0));
        // no English name: the Arabic one
        assertEquals("المخزن", names.getItem(2));
        login.findViewById(R.id.dropdownusername).performClick();
        assertTrue(users.isPopupShowing());

        PreferenceManager.getDefaultSharedPreferences(login).edit().putString("editprofile", "sara").commit();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AutoCompleteTextView filled = again.findViewById(R.id.autoCompleteUserName);
        Shop.await(() -> filled.getText().toString().equals("Sara"));
    }

    @Test
    public void aRightPasswordOpensTheMainScreenWithTheSession() throws Exception {
        LoginActivity login = Shop.logIn("Sara", "wrong");
        assertEquals("Wrong user or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        login = Shop.logIn("Sara", "abcd");
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("P2", GlobalVriable.getProfile_ID());
        assertEquals("ShopDB", GlobalVriable.getServerAndDataBaseName());
        SharedPreferences main = login.getSharedPreferences("Main", Context.MODE_PRIVATE);
        assertEquals(GlobalVriable.getPosSession_ID(), main.getString("PosSession_ID", null));
        assertTrue(main.getBoolean("LogIn", false));
    }

    @Test
    public void noProfileChosenIsToldAndSendsNothing() throws Exception {
        LoginActivity login = Shop.logIn("", "abcd");
        assertTrue(ShadowToast.showedToast("you have to inert user"));
        assertEquals(login.getString(R.string.errorEmptyField), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void noServerShowsTheConnectionMessage() throws Exception {
        shop.server.stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Shop.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.NoConnection), ShadowToast.getTextOfLatestToast());
    }
}
