/*
 * Static helpers with no fields, so calls can come in any order. Two tables turn a request keyword
 * into an endpoint URL: one is fixed, the other is built on a prefix chosen by region. A routine
 * reorders parallel lists by a key list, and a parser builds three such lists from a pipe- and
 * comma-encoded string and sorts them together through it. Other helpers map the default locale to
 * a short language code and load bundled fonts.
 */
package com.quaritec.usqueez3.Utils;

import android.content.Context;
import android.graphics.Typeface;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class MiscFunctions {
    /**
     * Maps a request keyword to a complete fixed URL. The keyword must match a case exactly, in
     * lower case. Anything unmatched falls through to a null return, so callers must check the
     * result before building a request.
     */
    public static String resolveRetroUrl(String reqType) {
        Timber.d("reqType = " + reqType);
        // A switch on a null String throws NullPointerException, so reqType must not be null here
        // or in resolveRetroUrlV2.
        switch (reqType) {
            case "userregister":
                return "https://prod.api.vendor.example/production-v1-userregister/userregister";

            case "confirmuser":
                return "https://prod.api.vendor.example/production-v1-confirmuser/confirmuserregistration";

            case "usersignin":
                return "https://prod.api.vendor.example/production-v1-usersignin/usersignin";

            case "usersignout":
                return "https://prod.api.vendor.example/production-v1-usersignout/usersignout";

            case "checkexistingemail":
                return "https://prod.api.vendor.example/production-v1-checkexistingemail/checkexistingemail";

            case "getlistofproduct":
                return "https://prod.api.vendor.example/production-v1-getlistofproduct/getlistofproduct";

            case "getuserprofile":
                return "https://prod.api.vendor.example/production-v1-getuserprofile/getuserprofile";

            case "updateuserprofile":
                return "https://prod.api.vendor.example/production-v1-updateuserprofile/updateuserprofile";

            case "purchaselistprogram":
                return "https://prod.api.vendor.example/production-v1-purchaselist/purchaselist";
            case "purchaselistmusic":
                return "https://prod.api.vendor.example/production-v1-musicpurchaselist/musicpurchasedlist";

            case "getprogramlist":
                return "https://prod.api.vendor.example/legacy/getprogramlist";

            case "getmusiclist":
                return "https://prod.api.vendor.example/production-v1-getmusiclist/newgetmusiclist";

            case "changepassword":
                return "https://prod.api.vendor.example/production-v1-changepassword/changepassword";

            case "forgotpassword":
                return "https://prod.api.vendor.example/production-v1-forgotpassword/newforgotpassword";

            case "retrievereading":
                return "https://prod.api.vendor.example/production-v1-retrievereading/retrievereading";

            case "uploadreading":
                return "https://prod.api.vendor.example/production-v1-uploadreading/newuploadreading";

            case "getfacebooktokens":
                return "https://auth.vendor.example/oauth2/token";

            case "getfacebookinfo":
                return "https://prod.api.vendor.example/production-v1-userdetailfb/getuserdetailsfromcupforfb";

            case "verifypurchasemusic":
                return "https://prod.api.vendor.example/production-v1-verifymusicpurchase/verifymusicpurchase";

            case "verifypurchaseprogram":
                return "https://prod.api.vendor.example/production-v1-verifypurchase/verifypurchase";

            case "addproduct":
                return "https://prod.api.vendor.example/production-v1-addproduct/addproduct";

            case "removeproduct":
                return "https://prod.api.vendor.example/production-v1-removeproduct/removeproduct";

            case "registerdevicetoken":
                return "https://prod.api.vendor.example/production-v1-registerdevicetoken/registerdevicetoken";

            case "disableendpoint":
                return "https://prod.api.vendor.example/production-v1-disableendpoint/disableendpoint";

            case "registerbaidupushtoken":
                return "https://prod.api.vendor.example/production-v1-registerbaidupushtoken/registerbaidupushtoken";

            case "disablebaiduendpoint":
                return "https://prod.api.vendor.example/production-v1-disablebaiduendpoint/disablebaiduendpoint";

            case "promocode":
                return "https://prod.api.vendor.example/production-v1-promocode/promocode";

            case "checkforolduser":
                return "https://prod.api.vendor.example/production-v1-checkforolduser/checkforolduser";

            case "resendotp":
                return "https://prod.api.vendor.example/production-v1-resendotp/resendotp";

            case "resetpassword":
                return "https://prod.api.vendor.example/production-v1-resetpassword/resetpassword";
        }
        return null;
    }

    /**
     * Builds the URL from a region base plus a path for each request, and returns null for unknown
     * keywords. The path does not always equal the keyword: getlistofproduct gives getproductlist,
     * and both getuserprofile and getnewuserprofile give the same path.
     */
    public static String resolveRetroUrlV2(Context context, String reqType) {
        // A fresh AppSettings is built on every call, so the region is asked for anew each time
        // rather than cached here.
        AppSettings appSettings = new AppSettings(context.getApplicationContext());
        String urlPrefix = "";
        if (appSettings.isGlobalRegion()){
            urlPrefix = "https://prod.api.vendor.example/legacy/";
        } else {
            urlPrefix = "https://prod.api.vendor-cn.example/legacy/";
        }
        // The region base is handed to BuildConfig.host, and its return value becomes the prefix
        // for every case below except the token request.
        urlPrefix = com.quaritec.relaxandrelieve.shared.BuildConfig.host(urlPrefix);

        Timber.d("reqTypeV2 = " + reqType);
        switch (reqType) {

            case "getlistofproduct":
                return urlPrefix + "getproductlist";

            case "getprogramlist":
                return urlPrefix + "getprogramlist";

            case "getmusiclist":
                return urlPrefix + "getmusiclist";

            case "forgotpassword":
                return urlPrefix + "forgotpassword";

            case "changepassword":
                return urlPrefix + "changepassword";

            case "promocode":
                return urlPrefix + "promocode";

            case "resetpassword":
                return urlPrefix + "resetpassword";

            case "resendotp":
                return urlPrefix + "resendotp";

            case "getuserprofile":
                return urlPrefix + "getuserprofile";

            case "getnewuserprofile":
                return urlPrefix + "getuserprofile";

            case "updateuserprofile":
                return urlPrefix + "updateuserprofile";

            case "deleteaccount":
                return urlPrefix + "deleteuser";

            case "confirmuser":
                return urlPrefix + "confirmuserregistration";

            case "uploadreading":
                return urlPrefix + "uploadreading";

            case "retrievereading":
                return urlPrefix + "retrievereading";

            case "userregister":
                return urlPrefix + "userregister";

            case "usersignin":
                return urlPrefix + "usersignin";

            case "checkforolduser":
                return urlPrefix + "checkforolduser";

            case "usersignout":
                return urlPrefix + "usersignout";

            case "checkexistingemail":
                return urlPrefix + "checkexistinguser";

            // Ignores the region prefix, so the token request goes to the same separate host in
            // either region.
            case "getfacebooktokens":
                return "https://auth.vendor.example/oauth2/token";

            case "getfacebookinfo":
                return urlPrefix + "getuserdetailsfromcupforfb";

            case "addproduct":
                return urlPrefix + "addproduct";

            case "removeproduct":
                return urlPrefix + "removeproduct";

            // The four push-endpoint cases repeat the keyword as a second path segment.
            case "registerdevicetoken":
                return urlPrefix + "registerdevicetoken/registerdevicetoken";

            case "disableendpoint":
                return urlPrefix + "disableendpoint/disableendpoint";

            case "registerbaidupushtoken":
                return urlPrefix + "registerbaidupushtoken/registerbaidupushtoken";

            case "disablebaiduendpoint":
                return urlPrefix + "disablebaiduendpoint/disablebaiduendpoint";

            case "purchaselistprogram":
                return urlPrefix + "purchaselist";

            case "purchaselistmusic":
                return urlPrefix + "musicpurchaselist";

            case "verifypurchaseprogram":
                return urlPrefix + "verifypurchase";

            case "verifypurchasemusic":
                return urlPrefix + "verifymusicpurchase";

            default:
                break;

        }
        return null;
    }


    /**
     * Reorders every list in lists to follow the ascending order of key, leaving key itself
     * untouched. It sorts an array of positions rather than the values, then applies that
     * permutation to each list with in-place swaps. Each list must be at least as long as key and
     * must support set, or Collections.swap throws. An empty key does nothing.
     */
    public static <T extends Comparable<T>> void syncedSort(final List<T> key, List<?>... lists)
    {
        final Integer[] index = new Integer[key.size()];
        for (int i = 0; i < index.length; i++)
        {
            index[i] = i;
        }

        // Arrays.sort on an object array is stable, so equal keys keep their original relative
        // order in every list.
        Arrays.sort(index, new Comparator<Integer>()
        {
            @Override public int compare(Integer i, Integer j)
            {
                return key.get(i).compareTo(key.get(j));
            }
        });

        // Apply the sorted order to the other lists
        int[] targets = new int[index.length];
        // index[i] is the original slot of the element that belongs at i, and targets[k] records
        // where the element displaced from k went. For key [3,1,2], index is [1,2,0]. At i=0,
        // slots 0 and 1 swap, turning a,b,c into b,a,c. At i=1, slots 1 and 2 swap, giving b,c,a.
        // At i=2, target 0 is followed through targets to 1 and then 2, so no swap is made and the
        // list ends as b,c,a.
        for (int i = 0; i < index.length; i++)
        {
            final int currentIndex = index[i];
            int target = currentIndex;
            // Find the object to swap with. Must loop to handle multiples of the same index.
            while(i > target)
            {
                // A target below i has already been swapped out of its slot, so the recorded moves
                // are followed until they reach a slot at or after i.
                target = targets[target];
            }
            if(i != target)
            {
                targets[i] = target;
                for (List<?> list : lists)
                {
                    Collections.swap(list, i, target);
                }
            }
        }
    }

    /**
     * Parses three pipe-separated segments: comma-separated integers, then two comma-separated
     * string lists. It returns all three ordered by the integers, so "3,1,2|c,a,b|z,x,y" yields
     * [1,2,3], [a,b,c] and [x,y,z]. A non-numeric integer entry throws NumberFormatException. A
     * string segment shorter than the integer one makes the swap throw.
     */
    public static List<Object> sortFavourites(String arg){

        // String.split drops trailing empty segments, so "1,2|a,b|" gives only two parts and fails
        // at the third lookup below.
        String[] sArray = arg.split("\\|");

        List<Integer> first = new ArrayList<>();
        String [] sArray_number = sArray[0].split(",");

        for (String number:
                sArray_number) {
            first.add(Integer.valueOf(number));
        }

        Object[] result = {first,
                Arrays.asList(sArray[1].split(",")),
                Arrays.asList(sArray[2].split(","))};

        // syncedSort reorders only the two string lists, which are fixed-size Arrays.asList views
        // that still accept the swaps. The integer list is therefore sorted on its own afterwards
        // to end in the same order.
        syncedSort(first, (List<?>) result[1], (List<?>) result[2]);
        Collections.sort(first);

        return Arrays.asList(result);
    }

    /**
     * Turns the locale's string form, such as en_US or zh_CN_#Hans, into en, sc, tc or kr.
     * Substring tests run in order, the first match wins, and en is the fallback. Script tags are
     * tested before regions, so zh_TW_#Hans gives sc while plain zh_TW reaches the region test and
     * gives tc.
     */
    public static String getSystemLanguage(){
        String currentLanguage = Locale.getDefault().toString();
        Timber.i(">SystemLanguage: " + currentLanguage);

        if (currentLanguage.contains("en"))
            return "en";
        else if (currentLanguage.contains("Hans"))
            return "sc";
        else if (currentLanguage.contains("Hant"))
            return "tc";
        else if (currentLanguage.contains("KR") || currentLanguage.contains("ko") || currentLanguage.contains("kr"))
            return "kr";
        else if (currentLanguage.contains("TW") || currentLanguage.contains("HK") || currentLanguage.contains("MO"))
            return "tc";
        else if (currentLanguage.contains("CN") || currentLanguage.contains("SG"))
            return "sc";
        else
            return "en";
    }

    /**
     * Each loader reads its file from assets and returns a new Typeface on every call. Within a
     * language, the regular, bold and light loaders all read the same file.
     */
    public static Typeface enRegular(Context c){
        return Typeface.createFromAsset(c.getAssets(), "fonts/FS_Albert.otf");
    }
    public static Typeface enBold(Context c){
        return Typeface.createFromAsset(c.getAssets(), "fonts/FS_Albert.otf");
    }
    public static Typeface enLight(Context c){
        return Typeface.createFromAsset(c.getAssets(), "fonts/FS_Albert.otf");
    }
    public static Typeface scRegular(Context c){
        return Typeface.createFromAsset(c.getAssets(), "fonts/heisasc_Medium.otf");
    }
    public static Typeface scBold(Context c){
        return Typeface.createFromAsset(c.getAssets(), "fonts/heisasc_Medium.otf");
    }
    public static Typeface scLight(Context c){
        return Typeface.createFromAsset(c.getAssets(), "fonts/heisasc_Medium.otf");
    }
    public static Typeface tcRegular(Context c){
        return Typeface.createFromAsset(c.getAssets(), "fonts/heitasc_Medium.otf");
    }
    public static Typeface tcBold(Context c){
        return Typeface.createFromAsset(c.getAssets(), "fonts/heitasc_Medium.otf");
    }
    public static Typeface tcLight(Context c){
        return Typeface.createFromAsset(c.getAssets(), "fonts/heitasc_Medium.otf");
    }
}
