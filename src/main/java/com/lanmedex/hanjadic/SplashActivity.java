/*
 * Runs the splash screen and opens MainActivity only after three readiness flags are all set:
 * check1 when the purchase state is known, check2 when the databases are ready, and check3 when an
 * interstitial ad has loaded or been skipped. On the first run a permission screen comes first,
 * and Start is called only after it returns OK. Start reads the stored purchase marker, may query
 * billing, may begin loading an ad, and fetches update JSON whose handler then calls
 * CheckDataBase. Each completion path sets its flag and calls CheckNStartActivity, which launches
 * MainActivity once and then clears the flags.
 */
package com.lanmedex.hanjadic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanmedex.hanjadic.ads.AdlibProjectConstants;
import com.lanmedex.hanjadic.misc.AsyncTask;
import com.lanmedex.hanjadic.util.JsonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class SplashActivity extends Activity {
    /**
     * Compared with the stored "db_ver" value in CheckDataBase: if the stored value is lower (for
     * example 2 < 3), hanjae2.db is deleted and copied again from the assets.
     */
    public static final int DBVER = 3;
    /**
     * Works like DBVER but for bookmark.db, so raising it replaces the existing bookmark file with
     * the copy from the assets.
     */
    public static final int BOOKVER = 1;
    /**
     * Flags for purchase state, databases and ad, in that order; CheckNStartActivity needs all
     * three to be true and then resets them.
     */
    boolean check1=false, check2=false, check3=false;
    /**
     * Assigned in Start before any billing callback or CheckDataBase reads it; stored as the
     * purchase marker, compared with the saved marker, and passed to HanjaDBHelper.
     */
    String check_key = "";
    static final String PURCHASE_ITEM_ID = "com.lanmedex.hanjadic.useitem";
    /**
     * Built in Start; checkPurchase is only called after startConnection reports OK.
     */
    BillingClient billingClient;

    /**
     * Places the database in the app cache dir and falls back to a fixed path if resolving the
     * canonical path throws; because the cache dir can be cleared, CheckDataBase checks that the
     * file exists on every launch.
     */
    String getDBPath() {
        try {
            return getCacheDir().getCanonicalPath() + "/hanjae2.db";
        } catch (Exception e) {
            e.printStackTrace();
            return "/data/data/com.lanmedex.hanja/cache/hanjae2.db";
        }
    }

    /**
     * Same scheme as getDBPath, for the bookmark database.
     */
    String getDBBookPath() {
        try {
            return getCacheDir().getCanonicalPath() + "/bookmark.db";
        } catch (Exception e) {
            e.printStackTrace();
            return "/data/data/com.lanmedex.hanja/cache/bookmark.db";
        }
    }

    /**
     * On API 23 and newer this unmutes the music stream with ADJUST_UNMUTE; older versions use
     * setStreamMute.
     */
    private void _unmuteSound() {
        AudioManager audioManager = (AudioManager)
                getSystemService(this.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,  AudioManager.ADJUST_UNMUTE,
                    0);
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
    }

    private void _muteSound() {
        AudioManager audioManager = (AudioManager)
                getSystemService(this.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Checks first so that ADJUST_MUTE is only sent when the stream is not already muted.
            if(audioManager.isStreamMute(AudioManager.STREAM_MUSIC)==false)
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_MUTE, 0);
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }
    }

    /**
     * Queries in-app purchases asynchronously and caches the result under "purchase": check_key if
     * any purchase contains PURCHASE_ITEM_ID, otherwise a different non-empty marker. On a non-OK
     * response nothing is written, so the next launch queries again. Every path ends by setting
     * check1 once and calling CheckNStartActivity.
     */
    void checkPurchase() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (list.size() > 0) {
                    Log.d("TAG", "IN APP SUCCESS RESTORE: " + list);
                    for(int i=0;i<list.size();i++) {
                        // Stops at the first matching purchase; the return skips the not-purchased
                        // write below.
                        if (list.get(i).getProducts().contains(PURCHASE_ITEM_ID)) {
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).edit();
                            editor.putString("purchase", check_key);
                            editor.commit();
                            Emulator.setPurchase(true);
                            // Guarded because onBillingServiceDisconnected may already have set
                            // check1 and tried to launch.
                            if(check1==false) {
                                check1 = true;
                                CheckNStartActivity();
                            }
                            return;
                        }
                    }
                }
                // Reached on OK with an empty list or no match; a stored value that is non-empty
                // but not check_key makes later launches skip billing and treat the app as not
                // purchased.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).edit();
                editor.putString("purchase", "asdfjpqwerhc;zasdf");
                editor.commit();
                Emulator.setPurchase(false);
            }
            // A non-OK response also arrives here, so a billing failure never blocks the launch.
            if(check1==false) {
                check1 = true;
                CheckNStartActivity();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, otherwise requesting the window feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        if(Emulator.isEmulating()==false)
            Emulator.emulate();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // The value becomes 1 only when PermissionActivity returns RESULT_OK.
        int checkPermission = pref.getInt("CheckPermission", 0);// 0이 디폴트 값
        if( checkPermission == 0 )
        {
            Intent newPermissionIntent = new Intent(SplashActivity.this, PermissionActivity.class);
            newPermissionIntent.putExtra("data", "Test Popup");
            // Request code 1 is matched in onActivityResult.
            startActivityForResult(newPermissionIntent, 1);
        } else {
        Start();
    }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Code 10 is MainActivity's request, so when MainActivity returns the splash finishes too.
        // If the permission screen returns anything but OK, Start never runs and the splash stays
        // open.
        if( requestCode == 10) {
            finish();
        } else if( requestCode == 1 && resultCode == RESULT_OK) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putInt("CheckPermission", 1);
            editor.commit();
            Start();
        }
    }

    /**
     * Sets up purchase state, ads and the update check; the database work waits until the update
     * check has finished.
     */
    void Start() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        boolean bPurchased = false;
        // An empty default means no purchase decision has been cached yet.
        String str = pref.getString("purchase", "");
        check_key = Emulator.decodeString("acf141964c35d06d242da14fa8f2409bdb803698d4f2409ea8f4449ed5f03299dffc31eadaf333efddf041ebd98133ecdbf73a98dbf6449adcf44396ddf33b99aff5", "");

        // The builder needs a listener; this one reads the result but takes no action on the
        // purchases.
        PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                }
            }
        };

        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener)
                .build();

        // A cached marker avoids the billing round trip, so check1 is set at once.
        if (str != null && str.compareTo("") != 0) { // 이미 구매 여부를 확인했던 경우
            // When the marker matches, bPurchased stays false, and that skips ad loading below.
            if (str.compareTo(check_key) == 0) { // 구매 결제 된경우면 광고 제거함
                check1 = true;
                Emulator.setPurchase(true);
                bPurchased = false;
            }
            else {
                // Any other cached marker means not purchased, and bPurchased set to true makes
                // the code below load an ad.
                check1 = true;
                Emulator.setPurchase(false);
                bPurchased = true;
            }
        }
        else { // 저장된 값이 없으면 결제 내역을 한번 체크해야함.
            // Nothing is cached, so the billing callbacks decide check1.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        checkPurchase();
                    }
                    else {
                        // Setup failed: continue without purchase information; nothing is cached,
                        // so it is retried on the next launch.
                        check1 = true;
                        CheckNStartActivity();
                    }
                }
                @Override
                public void onBillingServiceDisconnected() {
                    if (check1 == false) {
                        check1 = true;
                        CheckNStartActivity();
                    }
                }
            });
            // On this path an ad is loaded whatever the query later finds.
            bPurchased = true;
        }

        if (!bPurchased) {
            // No ad is needed, so the ad flag is ready at once.
            check3 = true;
        } else {

            // The ad is requested only after the SDK reports initialization complete; app volume 0
            // and muted keep the interstitial silent.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                    MobileAds.setAppVolume(0);
                    MobileAds.setAppMuted(true);
                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(SplashActivity.this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // The mInterstitialAd reference will be null until
                                    // an ad is loaded.
                                    MainActivity.mInterstitial = interstitialAd;
                                    // MainActivity reads this static reference to show the ad.
                                    check3 = true;
                                    CheckNStartActivity();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    MainActivity.mInterstitial = null;
                                    // Failure also sets check3, so a missing ad never blocks the
                                    // launch; MainActivity sees null.
                                    check3 = true;
                                    CheckNStartActivity();
                                }
                            });
                }
            });


            // Registers the test device IDs from AdlibProjectConstants as the request
            // configuration for ad requests.
            MobileAds.setRequestConfiguration(
                    new RequestConfiguration.Builder().setTestDeviceIds(AdlibProjectConstants.testDeviceIds).build());
        }

        // doInBackground fetches the server's version JSON into the shared update field;
        // onPostExecute acts on it and then prepares the databases.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {}
            @Override
            protected Boolean doInBackground(Void... params) {
                // A seconds timestamp as the query parameter changes the URL every second, so
                // caches along the way get a new request.
                long timestamp = System.currentTimeMillis() / 1000L;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL("https://updates.example/patch/dict/dic_ver.json" +
                            "?p=" + timestamp).openConnection();
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("content-type",
                            "application/json;  charset=utf-8");
                    conn.setReadTimeout(30 * 1000);
                    conn.connect();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(conn.getInputStream(), "UTF-8"));
                    StringBuilder response = new StringBuilder();
                    // Lines are joined without separators, which leaves the JSON content itself
                    // unchanged.
                    for (String line; (line = reader.readLine()) != null; response.append(line));
                    reader.close();
                    conn.disconnect();
                    // Read only in onPostExecute, and only when this method returned true.
                    update = JsonUtils.toObject(response.toString(), Update.class);
                    return true;
                } catch (Exception e) {
                    Log.i("Unity", "Failed to check/retrieve/update the update information", e);
                    // Returning false skips update handling, but CheckDataBase still runs.
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean success) {
                try {
                    if (success) {
                        // A newer server version (for example 42 against a build with version code
                        // 41) shows a dialog that cannot be cancelled. The return skips
                        // CheckDataBase, so check2 is never set and MainActivity never opens.
                        if (update.version > BuildConfig.VERSION_CODE) {
                            showOkDialog(SplashActivity.this,
                                    R.drawable.book2, getString(R.string.update_message),
                                    R.string.update_title, new DialogInterface.OnClickListener() {
                                        @Override
                                        /**
                                         * This method will be invoked when a button in the dialog is clicked.
                                         *
                                         * @param dialog The dialog that received the click.
                                         * @param which  The button that was clicked (e.g.
                                         *               {@link DialogInterface#BUTTON1}) or the position
                                         *               of the item clicked.
                                         */
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens the store page and then ends the process with
                                            // System.exit.
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.lanmedex.hanjadic"));
                                            startActivity(intent);
                                            System.exit(1);
                                        }
                                    });
                            return;
                        }
                        // The stored version defaults to 1, so "main1" is replaced only when the
                        // server value is higher: for example stored 2 and server 3 saves the new
                        // text and 3.
                        if (PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getInt("main1_ver", 1) < update.main1_ver) {
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).edit();
                            editor.putInt("main1_ver", update.main1_ver);
                            editor.putString("main1", update.main1);
                            editor.commit();
                        }
                        // Same version rule for "main2".
                        if (PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getInt("main2_ver", 1) < update.main2_ver) {
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).edit();
                            editor.putInt("main2_ver", update.main2_ver);
                            editor.putString("main2", update.main2);
                            editor.commit();
                        }
                    }
                } catch (Throwable throwable) {
                    // Any failure, such as a null update, is only logged, so the flow still
                    // reaches CheckDataBase.
                    Log.i("Unity", "Failed to notify update", throwable);
                }
                // The only call site of CheckDataBase in the code shown, so the database flag
                // depends on reaching here.
                CheckDataBase();
            }
        }.execute();
    }

    /**
     * Not cancellable, so the OK button is the only way to dismiss the dialog and the update flow
     * cannot be skipped.
     */
    public static void showOkDialog(Context context, int icon, String msg, int title, DialogInterface.OnClickListener onClickOk) {
        new AlertDialog.Builder(context)
                .setIcon(icon).setTitle(title).setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, onClickOk)
                .create().show();
    }

    /**
     * Posts a 10 ms delayed message to a main-looper handler, then copies any missing or outdated
     * databases from the assets, opens the helpers, and sets check2 even if something throws.
     */
    void CheckDataBase() {
        Handler handler = new Handler(Looper.getMainLooper()){
            public void handleMessage(Message msg){
                runOnUiThread(new Runnable(){
                    public void run() {

                        InputStream is = null;
                        try {
                            // Default 0 means the first run always copies, since 0 < DBVER.
                            Integer ver = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getInt("db_ver", 0);

                            AssetManager asset_mgr = null;
                            File db_file = new File(getDBPath());

                            // Copies again when the file is missing, for example after the cache
                            // was cleared, or when its stored version is older.
                            if(db_file.exists()==false|| ver < DBVER) {

                                asset_mgr = getResources().getAssets();

                                try {
                                    if(db_file.exists())
                                        db_file.delete();

                                    // If opening fails, is stays null, the read below throws, the
                                    // outer catch skips the version write, and the copy is retried
                                    // on the next launch.
                                    try {
                                        is = asset_mgr.open("hanjae2.db");
                                    } catch (Exception e) {
                                    }

                                    int length;
                                    // Copies in 2048-byte chunks until read returns -1 at end of
                                    // stream.
                                    byte[] buffer = new byte[2048];
                                    FileOutputStream fos = new FileOutputStream(getDBPath());
                                    while ((length = is.read(buffer, 0, 2048)) != -1) {
                                        fos.write(buffer, 0, length);
                                    }
                                    fos.close();
                                    {
                                        // The version is recorded only after the whole file has
                                        // been written.
                                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).edit();
                                        editor.putInt("db_ver", DBVER);
                                        editor.commit();
                                    }
                                } catch (Exception e) {
                                } finally {
                                    if (is!=null) {
                                        try {
                                            is.close();
                                        } catch (Exception e) {}
                                    }
                                }
                            }


                            // 북마크 DB 관련.
                            ver = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getInt("book_ver", 0);

                            db_file = new File(getDBBookPath());
                            // Same rule for bookmarks; because the copy replaces the old file,
                            // saved bookmarks are lost whenever BOOKVER is raised.
                            if(db_file.exists()==false|| ver < BOOKVER) {

                                asset_mgr = getResources().getAssets();

                                try {
                                    if(db_file.exists())
                                        db_file.delete();

                                    // Unlike the dictionary copy, an asset open failure here
                                    // throws straight into the catch, which skips the version
                                    // write.
                                    int length;
                                    byte[] buffer = new byte[2048];

                                    is = asset_mgr.open("bookmark.db");

                                    FileOutputStream fos = new FileOutputStream(getDBBookPath());
                                    while ((length = is.read(buffer, 0, 2048)) != -1) {
                                        fos.write(buffer, 0, length);
                                    }
                                    fos.close();
                                    {
                                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).edit();
                                        editor.putInt("book_ver", BOOKVER);
                                        editor.commit();
                                    }
                                } catch (Exception e) {
                                } finally {
                                    if (is!=null) {
                                        try {
                                            is.close();
                                        } catch (Exception e) {}
                                    }
                                }
                            }

                            // Runs after both copies; the helpers are handed to Emulator and the
                            // favorite lists are loaded up front.
                            HanjaDBHelper dbHelper = new HanjaDBHelper(SplashActivity.this, getDBPath(), check_key);
                            HanjaBookDBHelper bookHelper = new HanjaBookDBHelper(SplashActivity.this, getDBBookPath());
                            Emulator.setDB(dbHelper, bookHelper);
                            Emulator.mFavorBookList = bookHelper.selectFavorBookList();
                            Emulator.mFavorWordList = bookHelper.selectFavorWordList();
                        }
                        catch(Exception e) {
                            e.printStackTrace();
                        }
                        // Set even after an exception so the launch is not blocked.
                        check2 = true;
                        CheckNStartActivity();
                    }
                });
            }
        };
        handler.sendEmptyMessageDelayed(0, 10);
    }

    /**
     * Locked on the activity so only one caller at a time can check and reset the flags. Example:
     * purchase and databases are ready but the ad is not, so this does nothing; the ad callback
     * then sets check3 and MainActivity starts. Resetting all three flags afterwards stops later
     * callbacks from launching it twice.
     */
    void CheckNStartActivity() {
        synchronized (this) {
            if(check1==true&&check2==true&&check3==true)
            {
                Intent intent=new Intent(this, MainActivity.class);

                startActivityForResult(intent, 10);

                check1 = false;
                check2 = false;
                check3 = false;
            }
        }
    }

    /**
     * Recurses into subdirectories and deletes files only, so the directory tree itself stays in
     * place.
     */
    void clearApplicationCache(java.io.File dir){
        if(dir==null)
            return;
        java.io.File[] children = dir.listFiles();
        for (int i=0; i<children.length; i++)
            if (children[i].isDirectory())
                clearApplicationCache(children[i]);
            else children[i].delete();
    }

    /**
     * Filled from the fetched JSON by JsonUtils.toObject. version is compared with VERSION_CODE,
     * and each main text is saved together with its own version number.
     */
    private static class Update {
        public int version;
        public String main1;
        public String main2;
        public int main1_ver;
        public int main2_ver;
    }

    /**
     * Shared between doInBackground and onPostExecute, and written once per fetch.
     */
    Update update;
}
