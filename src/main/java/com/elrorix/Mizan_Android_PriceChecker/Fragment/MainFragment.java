/*
 * Shows a price-check screen: a barcode typed or scanned into a text field is sent to the server,
 * and the reply is shown as the item's name, its main unit price and up to two more unit rows.
 * onCreateView must run first, because it fills the shared request filter from the default shared
 * preferences and binds every view that RefreshShow writes to. Each lookup goes through
 * GetMatPriceChecker, which adds the barcode to that same filter, passes it to the controller and,
 * on a reply, parses the JSON into mMatPriceChecker before calling RefreshShow. The last result
 * stays in that field until the next lookup.
 */
package com.elrorix.Mizan_Android_PriceChecker.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_PriceChecker.Controller.MatPriceCheckerController;
import com.elrorix.Mizan_Android_PriceChecker.Controller.MyResponse;
import com.elrorix.Mizan_Android_PriceChecker.Model.FilterPriceChecker;
import com.elrorix.Mizan_Android_PriceChecker.Model.MatPriceChecker;
import com.elrorix.Mizan_Android_PriceChecker.R;
import com.elrorix.Mizan_Android_PriceChecker.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_PriceChecker.helper.MyGson;
import com.elrorix.Mizan_Android_PriceChecker.helper.NumberString;

import org.acra.util.ToastSender;
import org.json.JSONObject;

public class MainFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments bundle in onCreate; no other shown code reads them.
     */
    private String mParam1;
    private String mParam2;

    View view;
    EditText editTextbarcode;
    TextView textViewMatName, txtprice;
    TextView txtunitname;

    /**
     * Null means there is no item to show: either no lookup has run yet or the last lookup failed.
     * RefreshShow then shows the not-found text instead of prices.
     */
    MatPriceChecker mMatPriceChecker = null;
    /**
     * One filter object is reused for every lookup. Its display and rounding options are set once
     * from preferences in onCreateView, and only the barcode changes per request.
     */
    FilterPriceChecker mFilterPriceChecker = new FilterPriceChecker();

    TextView txtprice1;
    TextView txtunitname1;
    TextView txtprice2;
    TextView txtunitname2;
    LinearLayout line1, line2;
    /**
     * The preference read in onCreateView replaces this default with the stored value, or false if
     * none is stored.
     */
    boolean mShowRate = true;
    ProgressDialog progress;

    public MainFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainFragment.
     */
    public static MainFragment newInstance(String param1, String param2) {
        // The values go into the arguments bundle rather than fields, because the framework
        // recreates fragments through the empty constructor and restores only the arguments.
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every preference is read with a default, so a fresh install gets false for each switch,
        // an empty currency, a rounding step of 0 and a rounding kind of 1.
        SharedPreferences Preference = PreferenceManager.getDefaultSharedPreferences(getContext());
        // If a stored string does not parse, the exception skips the remaining setters, so the
        // currency and rounding settings keep the filter's prior values and only a toast reports
        // the error.
        try {
            mFilterPriceChecker.setShowUnit1(Preference.getBoolean("showunit1", false));
            mFilterPriceChecker.setShowUnit2(Preference.getBoolean("showunit2", false));
            mFilterPriceChecker.setShowUnit3(Preference.getBoolean("showunit3", false));
            mFilterPriceChecker.setConsiderBarcodeMap(Preference.getBoolean("usebarcodemap", false));
            mShowRate = Preference.getBoolean("showunitrate", false);

            String vCurFilter = "";
            double vRoundTo = 0;
            int vRoundKind = 1;

            String vTmp = Preference.getString("currency", "");
            if (!IsNullOrEmpty(vTmp))
                vCurFilter = vTmp;

            vTmp = Preference.getString("roundto", "");
            // A stored "0.5" becomes a rounding step of 0.5; an empty string leaves 0. Only null
            // or the empty string count as empty, so a value of spaces reaches the parser.
            if (!IsNullOrEmpty(vTmp))
                vRoundTo = Double.valueOf(vTmp);

            String vTmp1 = Preference.getString("roundkind", "");
            if (!IsNullOrEmpty(vTmp1))
                vRoundKind = Integer.valueOf(vTmp1);

            mFilterPriceChecker.setCurFilter(vCurFilter);
            mFilterPriceChecker.setRoundTo(vRoundTo);
            mFilterPriceChecker.setRoundKind(vRoundKind);
        } catch (Exception ex) {
            ToastSender.sendToast(getContext(), ex.getMessage(), Toast.LENGTH_LONG);
        }

        view = inflater.inflate(R.layout.fragment_main, container, false);
        editTextbarcode = view.findViewById(R.id.editbarcode);
        textViewMatName = view.findViewById(R.id.matname);
        txtprice = view.findViewById(R.id.txtprice);
        txtunitname = view.findViewById(R.id.txtnameunit);

        line1 = view.findViewById(R.id.lineunit1);
        txtprice1 = view.findViewById(R.id.txtprice1);
        txtunitname1 = view.findViewById(R.id.txtnameunit1);

        line2 = view.findViewById(R.id.lineunit2);
        txtprice2 = view.findViewById(R.id.txtprice2);
        txtunitname2 = view.findViewById(R.id.txtnameunit2);
        // Asking for GO makes the soft keyboard send a GO action, which the listener below treats
        // like a scanner's Enter.
        editTextbarcode.setImeOptions(EditorInfo.IME_ACTION_GO);
        editTextbarcode.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter on a single-line field also comes as GO, once on key-down and
                // again on key-up; only the key-down looks the barcode up.
                if (actionId == EditorInfo.IME_ACTION_GO && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The field is cleared before the lookup so the next scan starts from empty;
                    // the barcode has already been copied out.
                    String vBarcode = v.getText().toString();
                    v.setText("");
                    GetMatPriceChecker(vBarcode);
                    hideKeybaord(editTextbarcode);
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // With no IME action, as from a hardware keyboard or scanner, this fires on
                    // the Enter key's key-down only, not again on its key-up.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        String vBarcode = v.getText().toString();
                        v.setText("");
                        GetMatPriceChecker(vBarcode);
                        hideKeybaord(editTextbarcode);
                        return true;
                    }
                }
                return false;
            }
        });
        editTextbarcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // a scanner ending its input with a newline triggers the lookup
                if (editable.length() > 0) {
                    // A scan of "12345\n" is looked up as "12345". The setText("") below fires
                    // this watcher again with an empty editable, which the length check skips, so
                    // a barcode is looked up only once.
                    if (editable.charAt(editable.length() - 1) == '\n') {
                        String barcode = editable.subSequence(0, editable.length() - 1).toString();
                        editTextbarcode.setText("");
                        hideKeybaord(editTextbarcode);
                        GetMatPriceChecker(barcode);

                    }
                }
            }
        });
        return view;
    }

    /**
     * Returns true for null or a string of length zero; whitespace is not trimmed, so " " counts
     * as a value.
     */
    private Boolean IsNullOrEmpty(String pValue) {
        if (pValue == null)
            return true;
        if (pValue.isEmpty())
            return true;
        return false;
    }

    private void hideKeybaord(View v) {
        // The view's window token identifies the window whose keyboard should close; flag 0 hides
        // it without any extra conditions.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void GetMatPriceChecker(String pBareCode) {
        // The dialog is indeterminate and uses the same string as title and message; both the
        // success and the error callback dismiss it.
        progress = ProgressDialog.show(getActivity(), getResources().getString(R.string.getMat),
                getResources().getString(R.string.getMat), true);
        // The barcode is stored on the shared filter, so the request carries it together with the
        // preference options set in onCreateView.
        mFilterPriceChecker.setItemBarcode(pBareCode);
        MatPriceCheckerController.GetFromServerAndResponse(getActivity(),
                mFilterPriceChecker,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progress.dismiss();
                        Log.d("matdetilas", "onResponse: " + response.toString());
                        MyResponse.onSuccessResponse(getActivity(), response);
                        Gson gson = MyGson.Get();
                        // The reply is handed to MyResponse first and then parsed as a whole into
                        // the model; RefreshShow reads only this field.
                        mMatPriceChecker = gson.fromJson(response.toString(), MatPriceChecker.class);
                        RefreshShow();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progress.dismiss();
                        MyResponse.onErrorResponse(getActivity(), error);
                        // The result is cleared on every error, but the screen is redrawn only for
                        // connection errors. For other errors the previous item's text stays
                        // visible until the next successful lookup.
                        mMatPriceChecker = null;
                        if (ExceptionHandler.IsConnectionException(error)) {
                            RefreshShow();
                        }
                    }
                });
    }

    /**
     * The main unit row is drawn first, then the extra unit rows. Both parts read
     * mMatPriceChecker, so a null result shows the not-found text and hides both extra rows.
     */
    public void RefreshShow() {
        if (mMatPriceChecker != null) {
            txtprice.setText(NumberString.ToString(mMatPriceChecker.getUnitPrice()));
            textViewMatName.setText(mMatPriceChecker.getMtNameAE());
            if (mShowRate) {
                txtunitname1.setVisibility(View.VISIBLE);
                // A unit that holds several base units shows its count on a second line, e.g. name
                // "Box" with rate 12 is shown as "Box\n(12)". A rate of 1 shows the name alone.
                if (mMatPriceChecker.getUnitRate() != 1)
                    txtunitname.setText(mMatPriceChecker.getUnitNameAE() + "\n(" + mMatPriceChecker.getUnitRate() + ")");
                else
                    txtunitname.setText(mMatPriceChecker.getUnitNameAE());
            } else
                txtunitname.setVisibility(View.GONE);
        } else {
            // The not-found text replaces the item name, and the price and unit text are blanked
            // so nothing from the previous item remains.
            textViewMatName.setText(R.string.No_Mat_Found);
            txtprice.setText("");
            txtunitname.setText("");
        }

        if (mMatPriceChecker != null && mMatPriceChecker.getUnitPriceCheckers() != null
                && mMatPriceChecker.getUnitPriceCheckers().size() > 0) {
            // Only lists of one or two units have a case. Longer lists match neither case, so both
            // rows keep whatever visibility and text they had from the previous item.
            switch (mMatPriceChecker.getUnitPriceCheckers().size()) {
                case 1:
                    // A single unit with no price hides both rows instead of showing an empty
                    // price.
                    if (mMatPriceChecker.getUnitPriceCheckers().get(0).getUnitPrice() == null) {
                        line1.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    } else {
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.GONE);
                        txtprice1.setText(NumberString.ToString(mMatPriceChecker.getUnitPriceCheckers().get(0).getUnitPrice()));
                        if (mShowRate) {
                            txtunitname1.setVisibility(View.VISIBLE);
                            if (mMatPriceChecker.getUnitPriceCheckers().get(0).getUnitRate() != 1)
                                txtunitname1.setText(mMatPriceChecker.getUnitPriceCheckers().get(0).getUnitNameAE()
                                        + "\n(" + mMatPriceChecker.getUnitPriceCheckers().get(0).getUnitRate() + ")");
                            else
                                txtunitname1.setText(mMatPriceChecker.getUnitPriceCheckers().get(0).getUnitNameAE());
                        } else
                            txtunitname1.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    // With two units both rows are shown. Unlike the one-unit case, no check for a
                    // missing price is made here.
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    txtprice1.setText(NumberString.ToString(mMatPriceChecker.getUnitPriceCheckers().get(0).getUnitPrice()));
                    txtprice2.setText(NumberString.ToString(mMatPriceChecker.getUnitPriceCheckers().get(1).getUnitPrice()));

                    if (mShowRate) {
                        txtunitname1.setVisibility(View.VISIBLE);
                        txtunitname2.setVisibility(View.VISIBLE);

                        if (mMatPriceChecker.getUnitPriceCheckers().get(0).getUnitRate() != 1)
                            txtunitname1.setText(mMatPriceChecker.getUnitPriceCheckers().get(0).getUnitNameAE()
                                    + "\n(" + mMatPriceChecker.getUnitPriceCheckers().get(0).getUnitRate() + ")");
                        else
                            txtunitname1.setText(mMatPriceChecker.getUnitPriceCheckers().get(0).getUnitNameAE());

                        if (mMatPriceChecker.getUnitPriceCheckers().get(1).getUnitRate() != 1)
                            txtunitname2.setText(mMatPriceChecker.getUnitPriceCheckers().get(1).getUnitNameAE()
                                    + "\n(" + mMatPriceChecker.getUnitPriceCheckers().get(1).getUnitRate() + ")");
                        else
                            txtunitname2.setText(mMatPriceChecker.getUnitPriceCheckers().get(1).getUnitNameAE());
                    } else {
                        txtunitname1.setVisibility(View.GONE);
                        txtunitname2.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            // No item, a missing list or an empty list all hide both extra rows.
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
    }
}
