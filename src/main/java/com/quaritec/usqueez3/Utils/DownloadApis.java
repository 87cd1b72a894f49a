/*
 * Downloads program data files and talks to the backend for the program catalogue, the user's
 * purchases and purchase verification. Each backend request is wrapped in a CognitoPool session
 * refresh and then run through a RetrofitCalls instance. Results land in the shared lists here and
 * in globalVariables, and are announced as local broadcasts with the action
 * "DownloadApiBroadcast". get_purchased_programList fetches purchases and, when that stream
 * completes, reloads the full catalogue; VerifyPurchase does the same after verifying. File
 * downloads run on AsyncTasks and report progress through the same broadcast action, and all
 * network subscriptions share one disposable slot that cancelBackgroundTask disposes.
 */
package com.quaritec.usqueez3.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaritec.usqueez3.Api.Api;
import com.quaritec.usqueez3.Api.ApiResponse;
import com.quaritec.usqueez3.Api.BaseHttpRespondHandler;
import com.quaritec.usqueez3.Api.NetworkConnectionInterceptor;
import com.quaritec.usqueez3.Db.SqlDataSource;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.ProgramFileHandler;
import com.quaritec.usqueez3.rxble.util.ProgramList;
import com.quaritec.usqueez3.rxble.util.ProgramNumberMap;
import com.quaritec.usqueez3.rxble.util.PurchasedProgramList;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.util.TrialProgramList;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.Result;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Extends BaseHttpRespondHandler so that non-200 responses can be passed to its checkResponse.
 */
public class DownloadApis extends BaseHttpRespondHandler {

    /**
     * Used as the Context for preferences, resources, the database, broadcasts and toasts, and its
     * class name decides some behaviour, so it should be the activity that owns this object.
     */
    public AppCompatActivity appCompatActivity;
    private LocalBroadcastManager broadcaster;
    private Download_DAT_Async download_dat_async;
    private Download_BMP_Async download_bmp_async;
    private SimpleBleClass simpleBleClass;
    private Cmd cmdClass;
    /**
     * Shared app state written from here: should_refresh_list, programList and downloadStarted.
     */
    private globalPool globalVariables;
    /**
     * Used by the BMP task to name the saved file and as the key for the ProgramNumberMap lookup.
     */
    public String programname = "";
    final private ProgramFileHandler programFileHandler = new ProgramFileHandler(appCompatActivity);
    /**
     * Must be set before start_download; with the empty default, new URL("") throws and the DAT
     * task reports an error.
     */
    public String daturl = "";
    public String bmpurl = "";
    public boolean download_isTrial = false;
    /**
     * Set to null by verifyPurchase when its stream completes, so later readers must expect null.
     */
    public ProgramList selectedProgram = new ProgramList();
    TrialProgramList trialProgramList = new TrialProgramList();
    PurchasedProgramList purchasedProgramList = new PurchasedProgramList();

    SqlDataSource sqlDataSource;
    /**
     * Each RetrofitCalls constructor replaces this client with one that has the connectivity
     * interceptor and 30 second timeouts.
     */
    private OkHttpClient okHttpClient = new OkHttpClient();
    public DownloadApis(String programname, AppCompatActivity appCompatActivity,
                        SimpleBleClass simpleBleClass, Cmd cmdClass, globalPool globalVariables) {
        this.appCompatActivity = appCompatActivity;
        this.programname = programname;
        // Broadcasts go through LocalBroadcastManager, so only receivers registered in this app's
        // process get them.
        broadcaster = LocalBroadcastManager.getInstance(appCompatActivity);
        this.simpleBleClass = simpleBleClass;
        this.cmdClass = cmdClass;
        this.globalVariables = globalVariables;

        // The data source is opened as soon as the object is built.
        sqlDataSource = new SqlDataSource(appCompatActivity);
        sqlDataSource.open();
    }

    /**
     * Only the DAT task is started here; its result arrives as the "dat_downloaded" broadcast.
     */
    public void start_download() {
        // update DAT file only
        download_dat_async = new Download_DAT_Async();
        download_dat_async.execute();
    }

    /**
     * The catalogue request is sent whether the session refresh succeeds or fails, so it goes out
     * with whatever id token is stored.
     */
    public void listAllPrograms() {
        CognitoPool cognitoPool = new CognitoPool(appCompatActivity) {
            @Override
            public void RefreshSuccess() {
                // The fixed arguments are app id 8, product type 3 and product version "uSqueeze
                // 3", the same type and version that verifyPurchase puts in its request body.
                new RetrofitCalls().listprogram(8, 3, "uSqueeze 3", MiscFunctions.getSystemLanguage());
            }

            @Override
            public void RefreshFailed() {
                new RetrofitCalls().listprogram(8, 3, "uSqueeze 3", MiscFunctions.getSystemLanguage());
            }
        };
        cognitoPool.RefreshSession();
    }

    /**
     * Unlike listAllPrograms, the verification request is sent only when the session refresh
     * succeeds; on failure nothing is sent and nothing is broadcast.
     */
    public void VerifyPurchase(int appId, String programId, boolean trialStarted, boolean freeDownloaded, boolean purchased,
                               String price, String dateTime, String paymentGatewayType,
                               String description, String receiptNumber, String promoCode, String productSerialNumber) {
        CognitoPool cognitoPool = new CognitoPool(appCompatActivity) {
            @Override
            public void RefreshSuccess() {
                new RetrofitCalls().verifyPurchase(appId, programId, trialStarted,  freeDownloaded,  purchased, price,
                        dateTime, paymentGatewayType, description, receiptNumber, promoCode, productSerialNumber);
                // Set as soon as the request is started, before any reply; the catalogue reload
                // that verifyPurchase triggers on completion clears it again in listprogram's
                // onComplete.
                globalVariables.should_refresh_list = true;
            }

            @Override
            public void RefreshFailed() {

            }
        };
        cognitoPool.RefreshSession();
    }

    /**
     * These lists are filled by the Retrofit observers on the main thread; the catalogue is
     * replaced on each successful load, while the purchase and trial lists are only appended to.
     */
    List<ProgramList> programList = new ArrayList<>();
    List<PurchasedProgramList> purchased_programList =  new ArrayList<>();
    List<TrialProgramList> trial_programList = new ArrayList<>();

    // Returns the full program list
    public List<ProgramList> getAllPrograms() {

        // Returns the live list, so its contents change when listprogram later clears and refills
        // it.
        return programList;
    }


    public void show_programlist() {
        for (int i = 0; i < programList.size(); i++) {
        }
    }

    /**
     * Starts the chain purchase list, then catalogue: getPurchaseList calls listAllPrograms when
     * its stream completes. Nothing happens if the session refresh fails.
     */
    public void get_purchased_programList(int appId, String languageCode){

            CognitoPool cognitoPool = new CognitoPool(appCompatActivity) {
                @Override
                public void RefreshSuccess() {
                    new RetrofitCalls().getPurchaseList(appId, languageCode);
                }

                @Override
                public void RefreshFailed() {

                }
            };
            cognitoPool.RefreshSession();
    }


    // check if program in list (if purchased is false, check for the program in trial list)
    public boolean check_if_program_in_list(String productName, boolean purchased) {
        // Matching is by exact, case-sensitive product name; an empty list gives false, and a name
        // stored twice still just gives true.
        if (purchased) {
            for (int i = 0; i < purchased_programList.size(); i++) {
                if (purchased_programList.get(i).getProductName().equals(productName)) {
                    return true;
                }
            }
        } else {
            for (int i = 0; i < trial_programList.size(); i++) {
                if (trial_programList.get(i).getProductName().equals(productName)) {
                    return true;
                }
            }
        }

        return false;
    }

    // find the view for the given resource name in the supported activities
    public View get_rootView(String resourceName) {
        // Returns null when there is no activity or when the activity is not one of the two names
        // checked below.
        if ( appCompatActivity != null) {
            // Turns a view id name such as "progressBar" into its numeric id in this app's
            // package.
            int resource = appCompatActivity.getResources().getIdentifier(resourceName, "id", appCompatActivity.getPackageName());
            // The two branches do the same lookup; only these two activity class names, compared
            // ignoring case, return a view.
            if (appCompatActivity.getClass().getSimpleName().equalsIgnoreCase("DownloadProgramActivity")) {
                return appCompatActivity.getWindow().getDecorView().findViewById(resource);
            }else if (appCompatActivity.getClass().getSimpleName().equalsIgnoreCase("MassagePlanItem")) {
                return appCompatActivity.getWindow().getDecorView().findViewById(resource);
            }
        }
        return null;
    }



    //! BROADCASTS
    public void sendBroadcast(String key, boolean value) {  // Broadcast boolean value
        // Only boolean extras are sent here; progress values are sent as int extras by the
        // download tasks under the same action.
        Timber.tag("Set Adapter").d("sent");
        Intent intent = new Intent("DownloadApiBroadcast");
        intent.putExtra(key, value);
        broadcaster.sendBroadcast(intent);
    }

    //! Other Background Tasks
    /////////////////////////////////////////////////////////////////////////////////
// Cancel the downloads and the pending request
    public void cancelBackgroundTask() {
        // Each task is cancelled with interrupt allowed; a task that was never created stays null
        // and is skipped.
        if (download_dat_async != null)
            download_dat_async.cancel(true);

        if (download_bmp_async != null)
            download_bmp_async.cancel(true);

        // Only the most recent subscription can be disposed, because each request's onSubscribe
        // overwrites the single stored disposable.
        if (getDisposable() != null)
            getDisposable().dispose();
    }

    /////////////////////////////////////////////////////////////////////////////////
    private class Download_DAT_Async extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            int count;
            long total = 0;


            String path = "dat";
            // Index 0 is the primary external storage location for this app's "dat" folder.
            File[] datStorageDir = ContextCompat.getExternalFilesDirs(appCompatActivity, path); //Get the external dat folder of the app
            Timber.d(">> datStorageDir: " + datStorageDir[0]);

            // mkdir creates one level only, which is enough because the app's external files
            // directory is its parent.
            if (!datStorageDir[0].exists())  //Create the dat folder if it does not exist
                datStorageDir[0].mkdir();

            try {
                Timber.d("daturl: " + daturl.toString());

                // Opening the URL first means a malformed or empty daturl throws before any file
                // is touched and ends in the catch block.
                URL url = new URL(daturl);
                // Drops the query string and keeps the last path segment; for example
                // ".../files/prog1.dat?sig=x" becomes "prog1.dat". A URL with no "?" makes
                // substring(0, -1) throw, which is reported as "error".
                String strippedUrl = daturl.substring(0, daturl.lastIndexOf("?"));
                String basename = strippedUrl.substring(strippedUrl.lastIndexOf("/") + 1);

                Timber.d("basename: " + basename);
                Timber.d("basename: " + basename);

                // This connection is used only to read the Content-Length; the bytes are read
                // through a second request opened by url.openStream.
                URLConnection connection = url.openConnection();
                connection.connect();
                // getContentLength returns -1 when the server sends no length, which turns off
                // both the progress updates and the size check below.
                int fileLength = connection.getContentLength();

                // input stream to read file - with 8k buffer
                try (InputStream input = new BufferedInputStream(url.openStream());
                     OutputStream output = new FileOutputStream(datStorageDir[0] + "/" + basename + ".tmp")) {

                    // Bytes are copied in 8 KB chunks into a ".tmp" file so that a partial
                    // download never replaces the final file name.
                    byte[] data = new byte[8192];

                    // Progress is the percent of bytes received so far; for example 4096 of 16384
                    // bytes gives 4096 * 100 / 16384 = 25. total is a long, so the multiply does
                    // not overflow for large files.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        output.write(data, 0, count);
                        // publishing the progress....
                        if (fileLength > 0)
                            publishProgress((int) (total * 100 / fileLength));
                    }

                    output.flush();
                    // closing streams
                    output.close();
                    input.close();
                }

                // A known length that differs from the byte count is treated as a failed download;
                // the ".tmp" file is left in place and the final name is not touched.
                if (fileLength >= 0 && total != fileLength) {
                    return "error";
                } else {
                    File from = new File(datStorageDir[0] + "/" + basename + ".tmp");
                    File to = new File(datStorageDir[0] + "/" + basename);

                    // Renaming moves the completed ".tmp" file onto the final name, and the null
                    // result signals success to onPostExecute.
                    from.renameTo(to);
                    return null;
                }
            } catch (Exception e) {
                // Any failure in URL parsing, connecting or writing ends up here, and
                // onPostExecute turns "error" into a false broadcast.
                e.printStackTrace();
                return "error";
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            Timber.d("Download Percent (DAT) " + progress[0].intValue());
            // Runs on the main thread and forwards each percent as the int extra
            // "updateProgressDAT".
            Intent intent = new Intent("DownloadApiBroadcast");
            intent.putExtra("updateProgressDAT", progress[0].intValue());
            broadcaster.sendBroadcast(intent);
        }

        @Override
        protected void onPostExecute(String result) {
            Timber.d("End of DAT file download!");

            // result will be null if no problems
            if (result == null) {
                // Any non-null result from doInBackground is reported as false.
                sendBroadcast("dat_downloaded", true);
            } else {
                sendBroadcast("dat_downloaded", false);
            }
        }

    }

    /////////////////////////////////////////////////////////////////////////////////
    private class Download_BMP_Async extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            int count;

            // The program file folder is created before the download if it does not already exist.
            if (!ProgramFileHandler.isFolderExist(appCompatActivity, programFileHandler.getFileFolderPath(appCompatActivity)))
                programFileHandler.createFileFolderPath(appCompatActivity);

            try {
                URL url = new URL(bmpurl);
                Timber.d("bmpurl: " + bmpurl.toString());
                URLConnection connection = url.openConnection();
                connection.connect();

                int fileLength = connection.getContentLength();

                InputStream input = new BufferedInputStream(url.openStream());
                // The bitmap is saved as the program name followed by "ui.bmp" inside the program
                // file folder.
                OutputStream outfile = new FileOutputStream(new File(programFileHandler.getFileFolderPath(appCompatActivity) + "/" + programname + "ui.bmp"));

                Timber.d("FileSize " + programFileHandler.getFileFolderPath(appCompatActivity) + programname + "ui.bmp");
                // The read buffer is sized to the reported Content-Length rather than a fixed
                // block size.
                byte data[] = new byte[fileLength];
                long total = 0;

                // Progress is the percent of the reported length received so far, computed the
                // same way as in the DAT task.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    outfile.write(data, 0, count);
                    // publishing the progress....
                    publishProgress((int) (total * 100 / fileLength));
                }

                outfile.flush();
                // closing streams
                outfile.close();
                input.close();


            } catch (Exception e) {
                e.printStackTrace();
            }

            // Always returns null, since errors are caught and logged, so onPostExecute cannot
            // tell success from failure.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            Timber.d("Download Percent (BMP) " + progress[0].intValue());
            Intent intent = new Intent("DownloadApiBroadcast");
            intent.putExtra("updateProgressBMP", progress[0].intValue());
            broadcaster.sendBroadcast(intent);
        }

        @Override
        protected void onPostExecute(String result) {
            // Unboxing with intValue means programname has to be a key of
            // programname_to_number_map.
            Timber.d("ProgramId " + new ProgramNumberMap().programname_to_number_map.get(programname).intValue());

            if(appCompatActivity != null) {
                // Only an activity whose class name contains "DownloadProgram" has downloadStarted
                // set; the log states that the activity then performs the program transfer to the
                // chair over BLE.
                if (appCompatActivity.getClass().getSimpleName().contains("DownloadProgram")) {
                    globalVariables.downloadStarted = true;
                    Timber.d("DownloadProgramActivity to perform BLE program transfer to chair...");
                }
            }
        }
    }

    /**
     * Each instance builds its own OkHttpClient and Retrofit, and each method starts one request
     * whose results update the outer class's lists, globals and broadcasts.
     */
    public class RetrofitCalls {
        private Retrofit retrofit;

        public RetrofitCalls() {
            // Before each request the interceptor checks for a connected and available active
            // network; when there is none it shows a long toast on the UI thread.
            NetworkConnectionInterceptor connectionInterceptor = new NetworkConnectionInterceptor() {
                @Override
                public boolean isInternetAvailable() {
                    ConnectivityManager cm = (ConnectivityManager) appCompatActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    return activeNetwork != null &&
                            activeNetwork.isConnected() && activeNetwork.isAvailable();
                }

                @Override
                public void onInternetUnavailable() {
                    appCompatActivity.runOnUiThread(() -> Toast.makeText(appCompatActivity, appCompatActivity.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show());
                }
            };

            // Assigns the outer class's okHttpClient field, so the most recently created
            // RetrofitCalls decides which client that field holds.
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(connectionInterceptor)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .build();

            // Each call below passes an endpoint URL built by resolveRetroUrlV2, so the base URL
            // here only satisfies the builder.
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://backend.example/")
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }

        /**
         * Loads the full catalogue with the stored id token and login type; work runs on the io
         * scheduler and results are delivered on the main thread.
         */
        public void listprogram
                (int appId, int productType, String productVersion, String languageCode) {
            Timber.d("In listprogram...");
            Timber.d("languageCode: " + languageCode);
            Timber.d("URL: " + MiscFunctions.resolveRetroUrlV2(appCompatActivity.getApplicationContext(), "getprogramlist"));
            Timber.d("idToken: " + (SharePref.get_id_token(appCompatActivity) != null ? "present" : "missing"));
            retrofit.create(Api.class).ListProgram
                    (MiscFunctions.resolveRetroUrlV2(appCompatActivity.getApplicationContext(), "getprogramlist"),
                            SharePref.get_id_token(appCompatActivity), appId, productType, productVersion, SharePref.get_login_type(appCompatActivity), languageCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Result<ApiResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Timber.d("onSubscribe... ");
                            Timber.tag("Retrofit programlist ").d("onSubscribe");
                            // Stores this request's disposable so cancelBackgroundTask can stop
                            // it, replacing any earlier one.
                            setDisposable(d);
                        }

                        @Override
                        public void onNext(Result<ApiResponse> result) {
                            Timber.d("onNext... ");
                            if (result != null) {
                                // A Retrofit Result with no response means the call failed before
                                // an HTTP reply; such results are silently ignored.
                                if (result.response() != null) {
                                    Timber.d("Not null... ");
                                    Timber.tag("Retrofit programlist ").d("onNext");
                                    // Only a 200 reply is read as a catalogue; any other code goes
                                    // to checkResponse.
                                    if (result.response().code() == 200) {
                                        if (result.response().body().getPrograms() != null) {
                                            Timber.d("getPrograms size: " + result.response().body().getPrograms().size());
                                            // An empty or missing program list leaves the previous
                                            // programList untouched rather than clearing it.
                                            if (result.response().body().getPrograms().size() > 0) {
                                                if (appCompatActivity != null) {
                                                    // The list is cleared just before refilling, so
                                                    // readers of getAllPrograms see either the old or
                                                    // the new catalogue, each entry added once.
                                                    programList.clear();

                                                    Timber.d("getPrograms size:: " + result.response().body().getPrograms().size());

                                                    for (int i = 0; i < result.response().body().getPrograms().size(); i++) {

                                                        ProgramList programList_ = result.response().body().getPrograms().get(i);
                                                        Timber.d("Title: " + programList_.getTitle());


                                                        // Each fresh entry is marked "0" before it is added;
                                                        // nothing in this class sets it to anything else.
                                                        programList_.setIsPG_inChair("0");
                                                        programList.add(result.response().body().getPrograms().get((i)));
                                                    }

                                                    Timber.tag("Retrofit programlist ").d("downloadlist success");

                                                }
                                            } else {
                                                Timber.tag("Retrofit programlist ").d("downloadlist failed");
                                            }
                                        } else {
                                            Timber.tag("Retrofit programlist ").d("downloadlist failed");

                                        }
                                    } else {
                                        checkResponse(result.response().code());
                                    }
                                }
                            }
                        }

                        // Errors are only logged; onComplete does not run after an error, so no
                        // broadcast is sent and the globals keep their values.
                        @Override
                        public void onError(Throwable e) {
                            Timber.d("onError... ");
                            Timber.tag("Retrofit programlist ").d(e.toString());
                        }

                        @Override
                        public void onComplete() {
                            Timber.d("onComplete... ");
                            Timber.tag("Retrofit pgmlist comp ").d(" ");
                            Timber.d("Retrofit pgmlist onComplete");
                            // On completion the activity is told through "list_all_program" and
                            // the list is published as the shared program list.
                            if(appCompatActivity != null) {
                                sendBroadcast("list_all_program", true);
                                // Assigns the same list object, so later clears and refills here
                                // are also seen through globalVariables.programList.
                                globalVariables.programList = programList;
                                globalVariables.should_refresh_list = false;
                            }
                        }
                    });
        }

        /**
         * Fetches the user's purchases; when the stream completes it triggers a catalogue reload
         * through listAllPrograms.
         */
        public void getPurchaseList
                (int appId, String languageCode) {
            retrofit.create(Api.class).GetPurchasedProgramList
                    (MiscFunctions.resolveRetroUrlV2(appCompatActivity.getApplicationContext(), "purchaselistprogram"),
                            SharePref.get_id_token(appCompatActivity), appId, languageCode, SharePref.get_login_type(appCompatActivity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Result<ApiResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Timber.tag("Retrofit purchase list ").d(" ");
                            setDisposable(d);
                        }

                        @Override
                        public void onNext(Result<ApiResponse> result) {
                            if (result != null) {
                                if (result.response() != null) {
                                    if (result.response().code() == 200) {
                                        // A reply is used only when its message code is the string
                                        // "1"; otherwise nothing is added.
                                        if (result.response().body().getMessageCode().equals("1")) {
                                            if (result.response().body().getPurchases().size() > 0) {

                                                for(int i=0;i<result.response().body().getPurchases().size();i++) {
                                                    Timber.tag("PurchaseList ").d(result.response().body().getPurchases().get(i).getPurchased() + " " + result.response().body().getPurchases().get(i).getFreeDownloaded());

                                                    // trial started but not purchased
                                                    if (!result.response().body().getPurchases().get(i).getPurchased()) {
                                                        // An entry that is not purchased but has a trial
                                                        // started goes to the trial list.
                                                        if (result.response().body().getPurchases().get(i).getTrialStarted()) {
                                                            trialProgramList = new TrialProgramList();
                                                            trialProgramList.setProgramID(result.response().body().getPurchases().get(i).getProgramID());
                                                            trialProgramList.setProductName(result.response().body().getPurchases().get(i).getTitle());
                                                            trialProgramList.setPurchasedDate(result.response().body().getPurchases().get(i).getDateTime());
                                                            trial_programList.add(trialProgramList);
                                                        }
                                                    }

                                                    // Purchased or free-downloaded entries go to the
                                                    // purchased list. For example, an entry with
                                                    // purchased false, trialStarted true and
                                                    // freeDownloaded true is added to both lists.
                                                    if (result.response().body().getPurchases().get(i).getPurchased() || result.response().body().getPurchases().get(i).getFreeDownloaded()) {
                                                        purchasedProgramList = new PurchasedProgramList();
                                                        purchasedProgramList.setProductName(result.response().body().getPurchases().get(i).getTitle());
                                                        purchasedProgramList.setPrice(result.response().body().getPurchases().get(i).getPrice());
                                                        purchasedProgramList.setPurchaseProgramId(result.response().body().getPurchases().get(i).getProgramID());
                                                        purchasedProgramList.setPurchasedDate(result.response().body().getPurchases().get(i).getDateTime());
                                                        purchasedProgramList.setProgramID(result.response().body().getPurchases().get(i).getProgramID());
                                                        purchased_programList.add(purchasedProgramList);
                                                    }
                                                }

                                            }
                                        }
                                    } else {
                                        checkResponse(result.response().code());
                                    }
                                }
                            }
                        }

                        // Errors are ignored, and since onComplete is skipped the catalogue reload
                        // is not started.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            // Runs after all purchase results have been processed, so the
                            // catalogue load that follows sees the updated purchase and trial
                            // lists.
                            listAllPrograms();

                            Timber.tag("Retrofit pur list comp").d(" ");
                        }
                    });
        }

        /**
         * Posts one purchase record as a JSON body to the verification endpoint, then clears
         * selectedProgram and reloads the catalogue when the stream completes.
         */
        public void verifyPurchase(int appId, String programId, boolean trialStarted, boolean freeDownloaded, boolean purchased,
                            String price, String dateTime, String paymentGatewayType,
                            String description, String receiptNumber, String promoCode, String productSerialNumber) {
            // Parameter names are sent exactly as written, together with the fixed product type 3,
            // product version "uSqueeze 3" and the stored login type.
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("appId", appId);
                parameters.put("programId", programId);
                parameters.put("trialStarted", trialStarted);
                parameters.put("freeDownloaded", freeDownloaded);
                parameters.put("purchased", purchased);
                parameters.put("price", price);
                parameters.put("dateTime", dateTime);
                parameters.put("paymentGatewayType", paymentGatewayType);
                parameters.put("receiptNumber", receiptNumber);
                parameters.put("promoCode", promoCode);
                parameters.put("description", description);
                parameters.put("productSerialNumber", productSerialNumber);
                parameters.put("productType", 3);
                parameters.put("productVersion", "uSqueeze 3");
                parameters.put("loginType", SharePref.get_login_type(appCompatActivity));

                Timber.d("verifypurchase download: " + parameters);
            } catch (JSONException e) {
                // If building the JSON fails, the request is still sent with whatever fields were
                // added before the failure.
                e.printStackTrace();
            }
            // The body is sent as JSON text in UTF-8.
            RequestBody body = RequestBody.create
                    (MediaType.parse("application/json; charset=utf-8"), parameters.toString());

            // The verification call carries the stored id token along with the body.
            retrofit.create(Api.class).VerifyPurchaseProgram
                    (MiscFunctions.resolveRetroUrlV2(appCompatActivity.getApplicationContext(), "verifypurchaseprogram"),
                            SharePref.get_id_token(appCompatActivity), body)
                    // resubscribe after 3 seconds on error
                    .retryWhen(observable -> Observable.timer(3, TimeUnit.SECONDS))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Result<ApiResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Timber.tag("Retrofit verify pur ").d(" ");
                            setDisposable(d);
                        }

                        @Override
                        public void onNext(Result<ApiResponse> result) {
                            if (result != null) {
                                if (result.response() != null) {
                                    if (result.response().code() == 200 && result.response().body() != null) {
                                        // A message code of "1" with an activity present is only
                                        // logged here; every other reply takes the other log line,
                                        // and neither branch changes any state.
                                        if (appCompatActivity != null && result.response().body().getMessageCode().equals("1")) {
                                            Timber.tag("Retrofit verify pur ").d(result.response().body().getMessageCode());
                                        } else {
                                            Timber.tag("Retrofit verify pur c 2").d(" ");
                                        }
                                    } else {
                                        checkResponse(result.response().code());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            // The selected program is cleared before the catalogue is reloaded.
                            selectedProgram = null;
                            listAllPrograms();
                            Timber.tag("Retrofit verify pur ").d("completed");
                        }
                    });
        }
    }

    /**
     * One slot shared by all requests; whichever request subscribed last is the one
     * cancelBackgroundTask disposes.
     */
    private Disposable disposable = null;

    public Disposable getDisposable() {
        return disposable;
    }

    /**
     * Called from every observer's onSubscribe, each call replacing the previous disposable
     * without disposing it.
     */
    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

}
