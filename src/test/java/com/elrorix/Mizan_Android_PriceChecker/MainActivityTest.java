package com.elrorix.Mizan_Android_PriceChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final Shop shop = new Shop();

    private MainActivity main;

    /** Sets the preferences, logs in and opens the main screen. */
    private void open(String... settings) throws Exception {
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < settings.length; i += 2)
            if (settings[i + 1].equals("true"))
                editor.putBoolean(settings[i], true);
            else
                editor.putString(settings[i], settings[i + 1]);
        editor.commit();
        Shop.logIn("Ahmad", "1234");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return main.findViewById(id).getVisibility();
    }

    private EditText barcode() {
        return main.findViewById(R.id.editbarcode);
    }

    @Test
    public void aBarcodeWithGoShowsTheItemItsUnitsAndRates() throws Exception {
        open("showunit2", "true", "showunit3", "true", "showunitrate", "true");
        barcode().setText("6251001");
        barcode().onEditorAction(EditorInfo.IME_ACTION_GO);
        Shop.await(() -> text(R.id.matname).equals("Mineral water 1.5 L"));
        assertEquals("0.75", text(R.id.txtprice));
        assertEquals("Bottle", text(R.id.txtnameunit));
        assertEquals("4.2", text(R.id.txtprice1));
        assertEquals("Pack\n(6)", text(R.id.txtnameunit1));
        assertEquals("8", text(R.id.txtprice2));
        assertEquals("Box\n(12)", text(R.id.txtnameunit2));
        assertEquals(View.VISIBLE, visibility(R.id.lineunit2));
    }

    @Test
    public void aScannedMappedBarcodeIsPricedInTheCurrencyRoundedUp() throws Exception {
        open("usebarcodemap", "true", "showunit1", "true", "currency", "EUR", "roundto", "0.5", "roundkind", "2");
        barcode().setText("6251099\n");
        Shop.await(() -> text(R.id.matname).equals("Mineral water 1.5 L"));
        // the map names the box: 8 * 0.9 = 7.2 up to 7.5; one bottle 0.675 up to 1
        assertEquals("7.5", text(R.id.txtprice));
        assertEquals(View.VISIBLE, visibility(R.id.lineunit1));
        assertEquals(View.GONE, visibility(R.id.lineunit2));
        assertEquals("1", text(R.id.txtprice1));
        assertEquals("", text(R.id.editbarcode));
    }

    @Test
    public void anExtraUnitWithoutPriceAndAnUnknownBarcode() throws Exception {
        open("showunit2", "true");
        barcode().setText("6252001");
        barcode().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        barcode().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // the key's release sends no second lookup, and each progress dialog is dismissed
        Shop.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals("Olive oil 1 L", text(R.id.matname));
        assertEquals("6.35", text(R.id.txtprice));
        assertEquals(View.GONE, visibility(R.id.lineunit1));
        assertEquals(View.GONE, visibility(R.id.lineunit2));

        // a barcode of the map is unknown while the map is not used
        barcode().setText("6251099\n");
        Shop.await(() -> "No item has the barcode 6251099".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withTheServerDownTheItemIsNotFound() throws Exception {
        open();
        shop.server.stop();
        barcode().setText("6251001\n");
        Shop.await(() -> text(R.id.matname).equals(main.getString(R.string.No_Mat_Found)));
        assertEquals("", text(R.id.txtprice));
    }

    @Test
    public void aBadRoundToIsToldAndTheScreenStillOpens() throws Exception {
        open("roundto", "ten");
        assertTrue(ShadowToast.showedToast("For input string: \"ten\""));
        assertNotNull(barcode());
    }
}
