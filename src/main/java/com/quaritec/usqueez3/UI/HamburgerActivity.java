/*
 * Shows a menu screen with a toolbar and back arrow, a header with the user's name and picture,
 * and rows that open the profile, device, website, terms, about and logout screens. onCreate wires
 * the rows, registers a local broadcast receiver, and then asks UserApis for the profile. When the
 * reply broadcast arrives, the receiver stores the Profile in the shared globalPool and redraws
 * the header, which onResume also redraws. Logout clears cookies and saved login preferences and
 * sets the logging-out flag in globalPool. After a short delay it opens the login screen on a
 * cleared task and queues a BLE stop command if the massager is not stopped.
 */
package com.quaritec.usqueez3.UI;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaritec.usqueez3.Api.UserApis;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.Profile;
import com.quaritec.usqueez3.Utils.SharePref;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.enumerators.RunningModeStatus;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The injected fields are set during super.onCreate, when Hilt_HamburgerActivity's context
 * listener fires, so they can be used from the rest of onCreate onward.
 */
public class HamburgerActivity extends Hilt_HamburgerActivity {
    @Inject
    globalPool globalPool;
    @Inject
    Cmd cmdClass;
    @Inject
    SimpleBleClass simpleBleClass;
    @Inject
    LegMassagerVm legMassagerVm;

    /**
     * Created in onCreate and used both to fetch the profile there and to send the logout request
     * from the logout row.
     */
    private UserApis userApis;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hamburger_activity);
        ctx = HamburgerActivity.this;


        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // These calls rely on the toolbar having just been set as the action bar: the title is
        // hidden, a custom view is allowed, and home-as-up shows the dark back arrow.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        // INVISIBLE hides the logo but keeps its space in the layout, unlike GONE.
        ImageView iv = findViewById(R.id.osim_logo_iv);
        iv.setVisibility(View.INVISIBLE);

        initDrawer();
        observeDeviceLiveData();

        // Registered before GetProfile is called, so the reply on the "UserApiBroadcast" action
        // has a listener; it is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(profileReadReceiver, new IntentFilter("UserApiBroadcast"));
        userApis = new UserApis(this);
        userApis.GetProfile();
    }


    /**
     * Rows for screens in the com.quaritec.relaxandrelieve package load their class by name, so if
     * that class is absent the exception is only printed and nothing opens; the about row instead
     * falls back to a local screen.
     */
    private void initDrawer() {
        ConstraintLayout profile_cl = findViewById(R.id.profile_cl);
        profile_cl.setOnClickListener(v -> {
            try {
                startActivity(new Intent(HamburgerActivity.this, Class.forName("com.quaritec.relaxandrelieve.ui.account.profile.ProfileActivity")));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });

        ConstraintLayout device_cl = findViewById(R.id.device_cl);
        device_cl.setOnClickListener(v -> {
                    startActivity(new Intent(HamburgerActivity.this, DeviceDrawerActivity.class));
                }
        );

        ConstraintLayout website_cl = findViewById(R.id.website_cl);
        website_cl.setOnClickListener(v -> {
                    startActivity(new Intent(HamburgerActivity.this, OsimWebsiteActivity.class));
                }
        );

        ConstraintLayout tos_cl = findViewById(R.id.tos_cl);
        tos_cl.setOnClickListener(v -> {
            try {
                Intent t = new Intent(HamburgerActivity.this, Class.forName("com.quaritec.relaxandrelieve.ui.onboarding.terms.TermsActivity"));
                // The terms screen is told it was not opened as a parent; how "parent" is used is
                // up to TermsActivity.
                t.putExtra("parent", false);
                startActivity(t);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });

        ConstraintLayout about_cl = findViewById(R.id.about_cl);
        about_cl.setOnClickListener(v -> {
            try {
                startActivity(new Intent(HamburgerActivity.this, Class.forName("com.quaritec.relaxandrelieve.ui.about.AboutActivity")));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                // Fall back to the local about screen
                startActivity(new Intent(HamburgerActivity.this, AboutAppActivity.class));
            }
        });

        ConstraintLayout logout_cl = findViewById(R.id.logout_cl);
        // Logout runs in this order on the main thread: cookies, the server logout request, stored
        // credentials, the logging-out flag, and then a delayed jump to the login screen.
        logout_cl.setOnClickListener(v -> {
            Timber.d("Logging out...");

            // Clear cookies
            CookieManager.getInstance().removeAllCookies(null);

            // Send logout command to server
            userApis.Logout();

            // Clear local user-token
            SharedPreferences capDetails = getSharedPreferences("settings", Context.MODE_PRIVATE);
            // Writing null for a key removes it from SharedPreferences, while login-type is reset
            // to "normal" rather than removed; apply() writes to disk asynchronously but updates
            // the in-memory values at once.
            capDetails.edit()
                    .putString("user-token", null)
                    .putString("user", null)
                    .putString("login-email", null)
                    .putString("login-type", "normal")
                    .apply();

            Timber.d("user-token prefs deleted");


            // Navigate to login activity
            // Setting flag to discard all previous activities. (So unable to access app without login)
            globalPool.isLoggingOut = true;
            Handler h = new Handler();

            // The Handler was created on the main thread, so this runs there 200 ms later; until
            // then this screen stays on top.
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Timber.d("Go to LoginActivity...");
                        Intent i = new Intent(HamburgerActivity.this, Class.forName("com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity"));
                        // CLEAR_TASK with NEW_TASK finishes every activity in the current task,
                        // including this one, before LoginActivity starts.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        // Any running mode other than STOP, including a null value if none has
                        // been posted yet, adds getEStopCmd's command to the BLE command queue.
                        if(legMassagerVm.getCurrentRunningMode().getValue() != RunningModeStatus.STOP) {
                            simpleBleClass.getCmdQueue().addCmd(cmdClass.getEStopCmd());
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }, 200);


        });
    }

    /**
     * Fills the header from globalPool.profile, so that profile must already be set; it is called
     * from onResume and whenever the profile broadcast arrives.
     */
    private void updateNamePic() {
        //NAME
        TextView name = findViewById(R.id.name_tv);
        name.setText(String.format("%s %s", globalPool.profile.getFirstName(), globalPool.profile.getLastName()));


        //PROFILE PIC
        ImageView pic_iv = findViewById(R.id.main_pic_iv);
        // Path is <app external files>/profiles/<email saved in SharePref>.png, so each logged-in
        // email has its own photo file.
        String photoPath = getExternalFilesDir("profiles") + File.separator + SharePref.getUserEmail(ctx) + ".png";
        File photoFile = new File(photoPath);

        Timber.d("photoFile path: " + photoFile.getPath());
        if (photoFile.exists()) {
            // The memory cache is neither read nor written, so a photo saved again at the same
            // path is always loaded fresh from disk.
            Picasso.get()
                    .load(photoFile)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(pic_iv);
        } else { //Default
            // Gender is lower-cased first, so "Female" or "FEMALE" picks the female drawable, and
            // any value without "female", such as "Male", gets the male one.
            if (globalPool.profile.getGender().toLowerCase().contains("female")) {
                pic_iv.setImageDrawable(getDrawable(R.drawable.female));
            } else {
                pic_iv.setImageDrawable(getDrawable(R.drawable.male));
            }
        }
    }

    /*
     * OnResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every return to this screen, so a changed photo file or profile shows without
        // waiting for a new broadcast.
        updateNamePic();
    }


    /*
     * OnDestroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("In onDestroy...");

        // An IllegalArgumentException from unregistering is logged and ignored so that destroy
        // still completes.
        try {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.unregisterReceiver(profileReadReceiver);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Receiver not registered! (Ignoring the exception)");
        }

    }


    /**
     * App Broadcast receiver
     */

    /*
     * Profile read
     */
    private BroadcastReceiver profileReadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts with "profile read" set to true are handled, and others on the same
            // action are ignored. The Serializable Profile replaces globalPool.profile before the
            // header is redrawn.
            if (intent.getBooleanExtra("profile read", false)) {
                Timber.d("Broadcast profile read...");

                Profile p = (Profile) intent.getSerializableExtra("profile");
                globalPool.profile = p;

                updateNamePic();
            }
        }
    };


}
