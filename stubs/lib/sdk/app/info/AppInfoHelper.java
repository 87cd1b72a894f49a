// Stand-in for the vendor SDK's app info helper: the app id the smart-home library is set up with.
package lib.sdk.app.info;

import android.content.Context;

public class AppInfoHelper {

    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
