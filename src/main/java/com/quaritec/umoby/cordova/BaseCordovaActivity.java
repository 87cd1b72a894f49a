/*
 * Hosts a Cordova web view inside an AppCompat activity. It wraps the layout's SystemWebView in a
 * CordovaWebViewImpl, initialises that from the config.xml plugin entries and preferences, and
 * forwards activity lifecycle events to both views. It replaces the web and chrome clients so that
 * tel: links open the dialer, JS alerts show as toasts, and file inputs open a picker that also
 * offers a camera capture. The pending file callback is held in one of two fields until
 * onActivityResult answers it and clears it.
 */
package com.quaritec.umoby.cordova;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.quaritec.umoby.R;
import com.quaritec.umoby.UmobyClient;
import com.quaritec.umoby.common.BLCommonUtils;

import java.io.File;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebChromeClient;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * Umoby BaseActivity
 */
public class BaseCordovaActivity extends AppCompatActivity {

    /**
     * Lets onActivityResult tell the chooser's result apart from other activity results.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 0x1006;

    /**
     * 要加载的地址
     */
    public String mLoadUrl;
    private SystemWebView mSystemWebView;
    private CordovaWebView cordovaWebView;
    private ConstraintLayout mContentWebLayout;

    /**
     * Content URI of the file the camera intent should write to. It is set each time a chooser
     * opens and serves as the fallback answer when the result carries no usable URI.
     */
    private Uri mCapturedImageURI;

    /**
     * Callback that takes a single URI, set by the openFileChooser variants.
     */
    private ValueCallback<Uri> mUploadMessage1;
    /**
     * Callback that takes an array of URIs, set by onShowFileChooser.
     */
    private ValueCallback<Uri[]> mUploadMessage2;


    /**
     * Passes every message unchanged to CordovaInterfaceImpl. This instance is the interface
     * handed to cordovaWebView.init.
     */
    protected CordovaInterfaceImpl mCordovaInterface = new CordovaInterfaceImpl(this) {
        @Override
        public Object onMessage(String id, Object data) {
            return super.onMessage(id, data);
        }
    };

    /**
     * Order matters: findView creates cordovaWebView, initData initializes it from config.xml,
     * setUpWebViewClients then reads its engine, and only then can a page load. A subclass must set
     * mLoadUrl before calling super.onCreate, or nothing loads here.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the main_content and cordovaWebView ids that findView looks up.
        setContentView(R.layout.activity_umoby);

        findView();
        initData();
        setUpWebViewClients();

        if (mLoadUrl != null) {
            loadUrl(mLoadUrl);
        }
    }

    private void findView() {
        mContentWebLayout = findViewById(R.id.main_content);
        mSystemWebView = findViewById(R.id.cordovaWebView);
        WebSettings webSettings = mSystemWebView.getSettings();
        // JavaScript is enabled on the raw view settings before Cordova wraps the view.
        webSettings.setJavaScriptEnabled(true);
        cordovaWebView = new CordovaWebViewImpl(new SystemWebViewEngine(mSystemWebView));
    }

    public SystemWebView getSystemWebView() {
        return mSystemWebView;
    }

    public CordovaWebView getCordovaWebView() {
        return cordovaWebView;
    }

    public ConstraintLayout getContentWebLayout() {
        return mContentWebLayout;
    }

    private void initData() {
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(this);
        // Initialising only when not yet initialised keeps a repeated call from re-registering the
        // plugins.
        if (!cordovaWebView.isInitialized()) {
            cordovaWebView.init(mCordovaInterface, parser.getPluginEntries(), parser.getPreferences());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSystemWebView.onPause();
        if (cordovaWebView != null) {
            // The true argument is Cordova's keepRunning flag. The SystemWebView itself is still
            // paused on the line above.
            cordovaWebView.handlePause(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSystemWebView.onResume();
        if (cordovaWebView != null) {
            cordovaWebView.handleResume(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cordovaWebView.clearHistory();
        if (cordovaWebView != null) {
            cordovaWebView.handleDestroy();
        }
        // The view is detached from its layout before it is destroyed. Both references are then
        // nulled, so the null-checked lifecycle handlers skip Cordova after destroy.
        mContentWebLayout.removeView(mSystemWebView);
        mSystemWebView.removeAllViews();
        mSystemWebView.destroy();
        mSystemWebView = null;
        cordovaWebView = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (cordovaWebView != null) {
            cordovaWebView.handleStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (cordovaWebView != null) {
            cordovaWebView.handleStop();
        }
    }

    protected void loadUrl(String url) {
        // The true argument is Cordova's recreatePlugins flag, so the plugins are recreated for
        // the loaded page.
        cordovaWebView.loadUrlIntoView(url, true);
    }

    private void setUpWebViewClients() {
        // The cast holds because findView built the web view on a SystemWebViewEngine.
        SystemWebViewEngine systemWebViewEngine = (SystemWebViewEngine) cordovaWebView.getEngine();
        SystemWebViewClient systemWebViewClient = new SystemWebViewClient(systemWebViewEngine) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A tel: link opens the dial screen without placing the call, and returning true
                // stops the WebView from loading it. Every other URL gets Cordova's normal
                // handling.
                if (url != null && url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        mSystemWebView.setWebViewClient(systemWebViewClient);
        mSystemWebView.setWebChromeClient(new SystemWebChromeClient(systemWebViewEngine) {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert becomes a toast, and confirm() releases the page's blocked alert()
                // call so its script continues.
                Toast.makeText(mSystemWebView.getContext(), message, Toast.LENGTH_LONG).show();
                result.confirm();
                return true;
            }

            private void openChooser(final ValueCallback<?> filePathCallback, String... acceptType) {
                // Photos go into a folder under the public Pictures directory named after the
                // application, which is created if it is missing.
                File pictureDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), UmobyClient.Companion.instance().getApplicationName());
                if (!pictureDir.exists())
                    //noinspection ResultOfMethodCallIgnored
                    pictureDir.mkdirs();
                // The file name carries the current time in milliseconds, for example
                // IMG_1700000000000.jpg, so each open gets a new file.
                File captureFile = new File(pictureDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
                // The authority, package name plus ".fileprovider", must match a FileProvider
                // declared for the app, or getUriForFile throws.
                mCapturedImageURI = FileProvider.getUriForFile(BaseCordovaActivity.this, getPackageName() + ".fileprovider", captureFile);
                final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI); // set the image file name
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);

                if (acceptType.length > 0) {
                    i.setType(TextUtils.isEmpty(acceptType[0]) ? "*/*" : acceptType[0]);
                }
                Intent chooserIntent = Intent.createChooser(i, "图片");
                // The camera intent is shown beside the content picker in the same chooser.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});


                BaseCordovaActivity.this.startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);
            }

            // openChooser does not keep its callback argument, so each variant must store the
            // callback first for onActivityResult to find it.
            public void openFileChooser(ValueCallback<Uri> filePathCallback) {
                mUploadMessage1 = filePathCallback;
                openChooser(filePathCallback);
            }

            public void openFileChooser(ValueCallback filePathCallback, String acceptType) {

                mUploadMessage1 = filePathCallback;
                openChooser(filePathCallback, acceptType);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                mUploadMessage1 = filePathCallback;
                openChooser(filePathCallback, acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Without camera permission this returns false after the toast, so the callback is
                // neither stored nor invoked.
                if (!BLCommonUtils.isCameraPermission()) {
                    showCameraAccessToast();
                    return false;
                }
                mUploadMessage2 = filePathCallback;
                // getAcceptTypes() supplies the varargs array, and openChooser reads only its
                // first entry.
                openChooser(filePathCallback, fileChooserParams.getAcceptTypes());
                return true;
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are left to the superclass call above.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (resultCode == Activity.RESULT_OK) {
                // Use RESULT_OK only if you're implementing WebView inside an Activity
                Uri result = null;
                if (data != null) {
                    // mUploadMessage1 is checked first, so when both callbacks are set only the
                    // single-URI one is answered here.
                    if (mUploadMessage1 != null) {
                        result = data.getData();
                        mUploadMessage1.onReceiveValue(result);
                        mUploadMessage1 = null;
                    } else if (mUploadMessage2 != null) {
                        Uri[] results = null;
                        // Check that the response is a good one
                        try {
                            // A single pick arrives as the data string, and a multi-select arrives
                            // as ClipData. For example, three selected files fill an array of
                            // three URIs.
                            if (data.getDataString() != null) {
                                results = new Uri[]{Uri.parse(data.getDataString())};
                            } else {
                                if (data.getClipData() != null) {
                                    final int numSelectedFiles = data.getClipData().getItemCount();
                                    results = new Uri[numSelectedFiles];
                                    for (int i = 0; i < numSelectedFiles; i++) {
                                        results[i] = data.getClipData().getItemAt(i).getUri();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // When the picker returned nothing readable, the camera file URI is sent
                        // instead.
                        if (results == null && mCapturedImageURI != null) {
                            results = new Uri[]{mCapturedImageURI};
                        }
                        mUploadMessage2.onReceiveValue(results);
                        mUploadMessage2 = null;
                    }
                } else {
                    // Intent data of null is the case this code treats as a camera capture written
                    // to mCapturedImageURI.
                    if (mCapturedImageURI != null) {
                        if (mUploadMessage1 != null) {
                            mUploadMessage1.onReceiveValue(mCapturedImageURI);
                            mUploadMessage1 = null;
                        } else {
                            if (mUploadMessage2 != null) {
                                mUploadMessage2.onReceiveValue(new Uri[]{mCapturedImageURI});
                                mUploadMessage2 = null;
                            }
                        }
                    }
                }
            } else {
                // A cancel or failure answers with null. This clears the pending callback so the
                // page can open the chooser again.
                if (mUploadMessage1 != null) {
                    mUploadMessage1.onReceiveValue(null);
                    mUploadMessage1 = null;
                } else {
                    if (mUploadMessage2 != null) {
                        mUploadMessage2.onReceiveValue(null);
                        mUploadMessage2 = null;
                    }
                }
            }
        }

    }

    /**
     * Shown by onShowFileChooser when the camera permission check fails.
     */
    private void showCameraAccessToast() {
        Toast.makeText(this, "Request access to camera.", Toast.LENGTH_LONG).show();
    }
}
