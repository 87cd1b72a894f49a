/*
 * Application subclass that serves as a process-wide holder of shared mutable state: connection
 * and download flags, the current program, the profile, the favourites adapter and the typefaces
 * are public fields that other code reads and writes directly. onCreate hands the Application to
 * SharePref and registers the object with ProcessLifecycleOwner. Start and stop events from that
 * owner drive the static isAppInForeground flag. Static getters return the most recently
 * constructed instance, and getSystemLanguage maps the default locale to "en", "kr", "tc" or "sc".
 */
package com.quaritec.usqueez3.Utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.quaritec.usqueez3.rxble.util.CHexConver;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.ProgramList;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class globalPool extends Application implements LifecycleObserver {
    /**
     * volatile makes a write from one thread visible to reads on other threads, but it does not
     * make read-then-write updates atomic.
     */
    public volatile boolean bt_connected = false;
    public AppCompatActivity appCompatActivity = null;
    public String SystemLanguage = Locale.getDefault().toString();
    public volatile Profile profile = new Profile();
    public String programName;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs this object.
     */
    private Handler disconnectHandler = new Handler();
    private Runnable disconnectRunnable;
    public Context context;
    public Bitmap facebookBm;
    public boolean facebookProfilePicLoaded = false;
    public boolean facebookProfilePicUpdated = false;
    public String path = "";
    public int programNo;
    public String programMode;
    public boolean isLoggingOut = false;
    public boolean downloadSaved = false;
    public boolean favouritesEdited = true;
    public boolean downloadPageLoaded = false;
    public volatile boolean downloadStarted = false;

    public FavouritesAdapter favouritesAdapter;
    public TypeFactory typeFactory;
    public List<ProgramList> programList;
    public MutableLiveData<Boolean> downloadSuccess = new MutableLiveData<>();

    /**
     * Static and process-wide: ProcessLifecycleOwner reports ON_START when the first activity
     * starts and ON_STOP after the last one stops, not once per activity.
     */
    public static boolean isAppInForeground = false;
    public volatile boolean should_refresh_list = false;
    public int downloadProgramCount = 0;
    public int downloadCourseNum = 0;
    public int currentStoredDownloadProgramNo = -1;
    public String bluetoothId;

    private static globalPool mInstance;
    private static globalPool instance;

    public static synchronized globalPool getmInstance() {
        return mInstance;
    }

    @Inject
    public globalPool() {
        // Each construction, including one made through globalPool_Factory.get, overwrites both
        // statics with the newest object, and that object is then what getmInstance and
        // getAppContext return.
        instance = mInstance = this;
    }

    @Inject LegMassagerVm legMassagerVm;
    @Inject Cmd cmd;
    @Inject CHexConver cHexConver;
    @Override
    public void onCreate() {
        super.onCreate();
        // Passing the Application gives SharePref a context that lives as long as the process.
        SharePref.setContext(this);
        mInstance = this; //Application Class 初始化
        // Registration lets onMoveToForeground and onMoveToBackground receive the process
        // lifecycle events through their OnLifecycleEvent annotations.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }



    public static Context getAppContext(){
        return mInstance;
    }

    // The field keeps the full locale string; only the returned value is the language code
    public String getSystemLanguage() {
        SystemLanguage = Locale.getDefault().toString();
        // The checks run in order and match substrings of the locale string: "en_HK" gives "en"
        // because the "en" test comes first, "ko_KR" gives "kr", "zh_TW" gives "tc", "zh_CN" gives
        // "sc", and an unmatched locale such as "fr_FR" gives "en".
        if (SystemLanguage.contains("en")) {
            return "en";
        } else if (SystemLanguage.contains("KR") || SystemLanguage.contains("ko") || SystemLanguage.contains("kr")) {
            return "kr";
        } else if (SystemLanguage.contains("TW") || SystemLanguage.contains("HK") || SystemLanguage.contains("MO")) {
            return "tc";
        } else if (SystemLanguage.contains("CN") || SystemLanguage.contains("SG")) {
            return "sc";
        }else {
            return "en";
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        isAppInForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        isAppInForeground = false;
    }

}
