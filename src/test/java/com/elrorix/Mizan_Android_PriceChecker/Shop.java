package com.elrorix.Mizan_Android_PriceChecker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import shop.ShopServer;

/**
 * Starts the stand-in server of stubs/ on a free port for a test, or takes the one at the address
 * that the system property "server" gives, and points the app's setting and this device's id at it.
 */
public class Shop extends ExternalResource {

    ShopServer server;

    @Override
    protected void before() throws Throwable {
        String address = System.getProperty("server");
        if (address == null) {
            server = new ShopServer(0, Path.of("stubs/shop/shop.json"));
            address = "http://localhost:" + server.port() + "/";
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("serveraddress", address).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "price-checker-1");
    }

    @Override
    protected void after() {
        if (server != null)
            server.stop();
    }

    /** Runs the main looper, where Volley hands its answers on, until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Logs in through the login screen, as a user does, and waits for the server's answer. */
    static LoginActivity logIn(String user, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AutoCompleteTextView users = login.findViewById(R.id.autoCompleteUserName);
        await(() -> users.getAdapter().getCount() > 0);
        users.setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.email_sign_in_button).performClick();
        await(() -> ShadowToast.shownToastCount() > toasts);
        return login;
    }
}
