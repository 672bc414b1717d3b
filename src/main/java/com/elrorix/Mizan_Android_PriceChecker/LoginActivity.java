/*
 * Shows a login screen where the user picks a device profile from a list fetched from the server
 * and types a password. onCreate wires up the views and calls proceedAfterPermission, which shows
 * a progress dialog and asks the server for profiles. The response fills the autocomplete list
 * through SetrstDeviceProfiles, which preselects a profile whose name matches the preference key
 * editprofile. onclickLogin maps the typed name back to a profile ID and posts a session to the
 * server. afterLogin copies the accepted session into GlobalVriable and the Main preferences, then
 * opens MainActivity.
 */
package com.elrorix.Mizan_Android_PriceChecker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.elrorix.Mizan_Android_PriceChecker.Controller.MyResponse;
import com.elrorix.Mizan_Android_PriceChecker.Controller.SessionController;
import com.elrorix.Mizan_Android_PriceChecker.Controller.SmartDeviceProfileController;
import com.elrorix.Mizan_Android_PriceChecker.Model.BaseSession;
import com.elrorix.Mizan_Android_PriceChecker.Model.SmartDeviceProfile;
import com.elrorix.Mizan_Android_PriceChecker.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_PriceChecker.helper.GlobalVriable;
import com.elrorix.Mizan_Android_PriceChecker.helper.MacAdress;
import com.elrorix.Mizan_Android_PriceChecker.helper.MyGson;
import com.elrorix.Mizan_Android_PriceChecker.helper.localization;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;


public class LoginActivity extends AppCompatActivity {

    /**
     * Request code checked in onRequestPermissionsResult; a grant under it runs the profile fetch
     * again.
     */
    private static final int Read_Phone_State_PERMISSION_CONSTANT = 100;



    EditText email;
    EditText Editpassword;

    Button LogIn;

    private ImageView dropdownuser;
    private ImageView btnsetting;
    private ArrayAdapter<String> useradapter;
    private AutoCompleteTextView autocompleteUser;

    /**
     * Names shown in the dropdown. useradapter is built over this same list, so adding to it and
     * calling notifyDataSetChanged updates the suggestions.
     */
    private final ArrayList<String> listUser = new ArrayList<>();
    /**
     * Profiles from the last successful server response. It stays null while the request is
     * pending or after it fails, which onclickLogin checks.
     */
    List<SmartDeviceProfile> smartDeviceProfileList;
    LinearLayout lllogin;
    LinearLayout llerror ;
    /**
     * Device identifier sent with the profile request. It is fetched once and reused if
     * proceedAfterPermission runs again.
     */
    private String uid;
    private Toolbar toolbar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the application that this activity exists; onDestroy makes the matching
        // OnDestroyActivity call.
        MyApplication application = (MyApplication) getApplication();
        application.OnCreateActivity();
        setContentView(R.layout.activity_login);
        LogIn = findViewById(R.id.email_sign_in_button);
        Editpassword = findViewById(R.id.password);
        LogIn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onclickLogin();
            }
        });

        autocompleteUser = findViewById(R.id.autoCompleteUserName);
        dropdownuser = findViewById(R.id.dropdownusername);
        btnsetting = findViewById(R.id.log_in_setting);

        // A threshold of 1 shows suggestions as soon as one character is typed.
        autocompleteUser.setThreshold(1);
        useradapter = new ArrayAdapter<>(this, R.layout.hs_simple_drop_down_item_1line, listUser);
        autocompleteUser.setAdapter(useradapter);


        dropdownuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autocompleteUser.showDropDown();
            }
        });

        btnsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, SettingsActivity.class);
                // The login screen closes before settings opens, so going back from settings does
                // not return here.
                finish();
                startActivity(intent);
            }
        });

        // Profiles are requested as soon as the screen is created.
        proceedAfterPermission();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change rebuilds the activity, which runs onCreate again and so fetches
        // the profiles again.
        recreate();
    }

    private void proceedAfterPermission() {
        if (uid == null)
            uid = MacAdress.getSerialNumber(this.getApplicationContext());

        final Activity current = this;
        final ProgressDialog progress;

        // Indeterminate dialog with the same text as title and message; both the success and the
        // error callbacks dismiss it.
        progress = ProgressDialog.show(current, getResources().getString(R.string.GetUsers),
                getResources().getString(R.string.GetUsers), true);


        SmartDeviceProfileController.GetFromServerAndResponse(current,
                uid,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        MyResponse.onSuccessResponse(current, response);
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds SmartDeviceProfile objects from the JSON array rather than plain
                        // maps.
                        Type listType = new TypeToken<List<SmartDeviceProfile>>() {
                        }.getType();
                        List<SmartDeviceProfile> listSmartDeviceProfiles;
                        listSmartDeviceProfiles = MyGson.Get().fromJson(response.toString(), listType);
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                        // Volley delivers responses on the main thread, so the adapter and the
                        // text field can be updated here directly.
                        SetrstDeviceProfiles(listSmartDeviceProfiles);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MyResponse.onErrorResponse(current, error);

                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                        // On failure smartDeviceProfileList stays null and the dropdown stays
                        // empty, so a later login attempt finds no profile.
                        ExceptionHandler.HandlerGeneral(current, error);
                    }
                });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Read_Phone_State_PERMISSION_CONSTANT:
                // Only the first result is checked. An empty array, which Android gives when the
                // request is cancelled, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    proceedAfterPermission();
                else
                    Toast.makeText(getBaseContext(), "Unable to get Permission", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Adds each profile's display name to the dropdown. If a default profile name is saved, it
     * also fills the user field with the first profile whose name matches it. An empty list
     * changes nothing.
     */
    public void SetrstDeviceProfiles(List<SmartDeviceProfile> prstSmartDeviceProfileList) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Null when no default profile was ever saved, which skips the preselection.
        String DefultProfile = sp.getString("editprofile", null);
        smartDeviceProfileList = prstSmartDeviceProfileList;
        if (smartDeviceProfileList.size() > 0) {
            for (SmartDeviceProfile vSmartDeviceProfile :
                    smartDeviceProfileList) {
                // The shown text is whatever localization.SwitchStrings picks from the two names;
                // onclickLogin has to call it the same way to map the text back to a profile.
                listUser.add(localization.SwitchStrings(vSmartDeviceProfile.getNameA(), vSmartDeviceProfile.getNameE()));
            }
            useradapter.notifyDataSetChanged();
            if (DefultProfile != null){
                for (SmartDeviceProfile vSmartDeviceProfile :
                        smartDeviceProfileList) {
                    // Both sides are upper-cased, so a saved "cashier" matches a getNameA of
                    // "Cashier". A null getNameE is skipped rather than compared.
                    if ( (DefultProfile.toUpperCase().equals(vSmartDeviceProfile.getNameA().toUpperCase()) )
                            || (vSmartDeviceProfile.getNameE() != null && DefultProfile.toUpperCase().equals(vSmartDeviceProfile.getNameE().toUpperCase()) )
                            ) {
                        autocompleteUser.setText(localization.SwitchStrings(vSmartDeviceProfile.getNameA(), vSmartDeviceProfile.getNameE()));
                        // Moves the focus to the password field because the user is already filled
                        // in.
                        autocompleteUser.clearFocus();
                        Editpassword.requestFocus();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Resolves the typed user to a profile ID, then sends the ID and password to the server. With
     * no match the ID stays null, no request is sent and an error toast is shown.
     */
    public void onclickLogin() {
        final Activity current = this;
        String vrstDeviceProfile_id = null;
        // The list is null until the profile request succeeds, so no name can match before then.
        if (autocompleteUser.getText() != null && !autocompleteUser.getText().toString().equals("")
                && smartDeviceProfileList != null)
        {
            String rstDeviceProfileName = autocompleteUser.getText().toString();
            for (SmartDeviceProfile vSmartDeviceProfile :
                    smartDeviceProfileList) {
                // An exact, case-sensitive match against the dropdown text. Text typed in a
                // different case finds no profile, unlike the preselection in
                // SetrstDeviceProfiles.
                if (localization.SwitchStrings(vSmartDeviceProfile.getNameA(), vSmartDeviceProfile.getNameE()).equals(rstDeviceProfileName))
                {
                    vrstDeviceProfile_id = vSmartDeviceProfile.getID();
                    break;
                }

            }
        }
        else{
            Toast.makeText(current, "you have to inert user", Toast.LENGTH_LONG).show();
        }
        String vPassword = null;

        // An empty password is an empty string, not null, so it still passes the check below; only
        // a missing profile ID blocks the request.
        if (Editpassword.getText() != null)
            vPassword = Editpassword.getText().toString();
        if ((vPassword != null) && (vrstDeviceProfile_id != null)) {

            // The request body carries only the profile ID and the password.
            BaseSession vBaseSession = new BaseSession();
            vBaseSession.setProfile_ID(vrstDeviceProfile_id);
            vBaseSession.setPassword(vPassword);

            final ProgressDialog progress;
            progress = ProgressDialog.show(current, getResources().getString(R.string.CheckUserPassword),
                    getResources().getString(R.string.CheckUserPassword), true);

            SessionController.SendToServerAndResponse(current,
                    vBaseSession, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            BaseSession vBaseSession;
                            MyResponse.onSuccessResponse(current, response);
                            // The reply is parsed into a new BaseSession, which afterLogin checks
                            // for a session ID.
                            vBaseSession = MyGson.Get().fromJson(response.toString(), BaseSession.class);

                            if (progress != null && progress.isShowing()) {
                                progress.dismiss();
                            }

                            afterLogin(vBaseSession);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            MyResponse.onErrorResponse(current, error);
                            if (progress != null && progress.isShowing()) {
                                progress.dismiss();
                            }
                            ExceptionHandler.IsConnectionException(error);
                            ExceptionHandler.HandlerGeneral(current, error);
                        }
                    });
        } else {
            Toast.makeText(current, getString(R.string.errorEmptyField), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the sync reminder for any reply. It stores the session and moves on only when
     * getPosSession_ID is non-null; otherwise the user stays on the login screen.
     */
    public void afterLogin(BaseSession pBaseSession) {

        Toast.makeText(this, getString(R.string.Message_YouHaveToMakeSync), Toast.LENGTH_LONG).show();

        if (pBaseSession.getPosSession_ID() != null) {

            GlobalVriable.setProfile_ID(pBaseSession.getProfile_ID());
            GlobalVriable.setServerAndDataBaseName(pBaseSession.getServerAndDataBaseName());
            GlobalVriable.setLogIn(true);
            GlobalVriable.setPassword(pBaseSession.getPassword());
            GlobalVriable.setRoot(pBaseSession.isRoot());
            GlobalVriable.setPosType_ID(pBaseSession.getPosType_ID());
            GlobalVriable.setPosSession_ID(pBaseSession.getPosSession_ID());

            // Saves the session in the Main preferences file so it outlasts the process. Each
            // change is committed at once.
            SharedPreferences mypref = getSharedPreferences("Main", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mypref.edit();
            mEditor.putString("Profile_ID", GlobalVriable.getProfile_ID()).commit();
            mEditor.putString("ServerAndDataBaseName", GlobalVriable.getServerAndDataBaseName()).commit();
            mEditor.putBoolean("LogIn", GlobalVriable.getLogIn()).commit();
            // The password is removed from the stored preferences instead of being saved, while
            // GlobalVriable still holds it in memory for this run.
            mEditor.remove("Password").commit();
            mEditor.putBoolean("Root", GlobalVriable.isRoot()).commit();
            mEditor.putString("PosType_ID", GlobalVriable.getPosType_ID()).commit();
            mEditor.putString("PosSession_ID", GlobalVriable.getPosSession_ID()).commit();

            Intent intent = new Intent(this, MainActivity.class);
            // Finishing first means going back from MainActivity does not return to the login
            // screen.
            finish();
            this.startActivity(intent);
        }

    }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Matches the OnCreateActivity call made in onCreate.
            MyApplication application = (MyApplication) getApplication();
            application.OnDestroyActivity();
        }

}
