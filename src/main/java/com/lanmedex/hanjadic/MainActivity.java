/*
 * Hosts the bottom-navigation tabs and owns process-wide setup, ads and the in-app purchase.
 * onCreate stores itself in the static mContext that the adapters use. It opens the encrypted
 * hanja database and the bookmark database when Emulator is not yet emulating and hands both to
 * Emulator. It then either shows ads or hides their containers, depending on
 * Emulator.getPurchased(). BuyProduct runs the billing flow asynchronously and ends in
 * OnPruchaseComplete, which records the purchase, tears down the banner views and shows a result
 * dialog.
 */
package com.lanmedex.hanjadic;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanmedex.hanjadic.ads.AdlibProjectConstants;
import com.lanmedex.hanjadic.databinding.ActivityMainBinding;
import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.mocoplex.adlib.AdlibConfig;
import com.mocoplex.adlib.AdlibManager;

import java.io.File;
import java.util.Collections;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;

public class MainActivity extends AppCompatActivity {

    /**
     * This is set at the start of onCreate. HanjaSearchAdapter and HanjaStrokeAdapter use it to
     * start activities and read resources, so they depend on this activity having been created.
     */
    public static MainActivity mContext;
    /**
     * onCreate shows this when it is not null, and its own callback clears it once the ad is
     * displayed.
     */
    public static InterstitialAd mInterstitial;

    private ActivityMainBinding binding;

    ProgressDialog progressDialog;
    AdlibManager _amanager;

    protected String adamID = "DAN-XXXXXXXXXXXXXXXX";
    protected String admobID = "ca-app-pub-0000000000000000/0000000000";

    @Override
    public void onBackPressed()
    {
        // mFragmentBase is assigned only in onActivityResult, so until an activity has returned a
        // result the back key goes straight to the exit dialog. A tab that returns true from
        // OnBackButton consumes the key.
        if( mFragmentBase !=null){
            if(mFragmentBase.OnBackButton()==true)
                return;
        }
        AlertDialog.Builder kDialog = new AlertDialog.Builder(this);
        kDialog.setTitle(R.string.dialog_back_title);
        kDialog.setMessage(R.string.dialog_back_desc);

        kDialog.setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.finish();
            }
        });
        // The neutral button only closes the dialog and leaves the activity running.
        kDialog.setNeutralButton(R.string.dialog_no,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel
            }
        });
        kDialog.show();
    }

    String  getDBPath()
    {
        // getCanonicalPath can throw IOException. The catch falls back to a fixed path string, so
        // a path is always returned.
        try {
            File cacheDir = getCacheDir();
            return cacheDir.getCanonicalPath()+"/hanjae2.db";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "/data/data/com.lanmedex.hanja/cache/hanjae2.db";
    }

    /**
     * Uses the same scheme as getDBPath, for the bookmark database file in the cache directory.
     */
    String  getDBBookPath()
    {
        try {
            File cacheDir = getCacheDir();
            return cacheDir.getCanonicalPath()+"/bookmark.db";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "/data/data/com.lanmedex.hanja/cache/bookmark.db";
    }

    FragmentBase mFragmentBase = null;

    protected void initAds() {
        // Platforms are bound by class name strings, so these names must match the classes in
        // com.lanmedex.hanjadic.ads.
        AdlibConfig.getInstance().bindPlatform("ADAM", "com.lanmedex.hanjadic.ads.SubAdlibAdViewAdam");
        AdlibConfig.getInstance().bindPlatform("ADMOB", "com.lanmedex.hanjadic.ads.SubAdlibAdViewAdmob");
        Random rand = new Random();
        // nextInt(100) gives 0 to 99. Values 41 to 99 (59 of 100) pick Adlib, and 0 to 40 (41 of
        // 100) pick the AdFit/AdMob pair; for example, 40 takes the else branch.
        int valueAd = rand.nextInt(100);
        if(valueAd > 40 ) { // 59% 애드립, 41% 애드핏/애드몹
            _amanager = new AdlibManager(AdlibProjectConstants.ADLIB_API_KEY);
            _amanager.onCreate(this);

            _amanager.setAdsHandler(new Handler(Looper.getMainLooper()) {
                public void handleMessage(Message msg) {
                    try {
                        switch (msg.what) {
                            case 2:        // Dynamic 광고를 클릭했을 때 호출됩니다.
                                Log.d("ADLIBr", "[Dynamic] onClickAd");
                                break;
                            case 1:        // 배너 광고 호출 성공
                                Log.d("ADLIBr", "[Banner] onReceiveAd " + (String) msg.obj);
                                break;
                            case -1:        // 배너 광고 호출 실패
                                Log.d("ADLIBr", "[Banner] onFailedToReceiveAd " + (String) msg.obj);
                                break;
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // Adlib fills the view with id ads. In the other branch that view is hidden instead.
            _amanager.setAdsContainer(R.id.ads);
        }
        else {
            View kAdView = findViewById(R.id.ads);
            if(kAdView!=null)
                kAdView.setVisibility(View.GONE);

            FrameLayout mAdView = findViewById(R.id.adView);
            // The null checks on both banner fields keep a second call from adding another pair of
            // views to the adView frame.
            if(mAdView!=null && m_AdGoogle==null && adamView==null) {
                m_AdGoogle = new AdView(this);
                m_AdGoogle.setAdSize(AdSize.SMART_BANNER);
                m_AdGoogle.setAdUnitId(admobID);
                mAdView.addView(m_AdGoogle);
                // The AdMob banner starts hidden and unloaded, and it is requested only after the
                // AdFit banner fails.
                m_AdGoogle.setVisibility(View.GONE);

                adamView = new BannerAdView(this);
                adamView.setClientId(adamID);
                adamView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        adamView.setVisibility(View.VISIBLE);
                        m_AdGoogle.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailed(int i) {
                        // The visibility check makes the fallback run once. The first failure
                        // hides the AdFit view and loads AdMob; later failures find it GONE and do
                        // nothing.
                        if(adamView.getVisibility()==View.VISIBLE) {
                            adamView.setVisibility(View.GONE);
                            AdRequest adRequest = new AdRequest.Builder().build();
                            m_AdGoogle.loadAd(adRequest);
                            m_AdGoogle.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
                // The view is made visible before loading, so onAdFailed's visibility test passes
                // on the first failure.
                adamView.setVisibility(View.VISIBLE);
                adamView.loadAd();

                mAdView.addView(adamView);
            }
        }
    }
    BannerAdView adamView = null;
    AdView m_AdGoogle = null;

    public void _unmuteSound(){
        AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            amanager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_UNMUTE,
                    0);
        }
        else
        {
            amanager.setStreamMute(AudioManager.STREAM_MUSIC,false);
        }
    }

    public void _muteSound(){
        AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if(!amanager.isStreamMute(AudioManager.STREAM_MUSIC))
                amanager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_MUTE,
                        0);
        }
        else
        {
            amanager.setStreamMute(AudioManager.STREAM_MUSIC,true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is assigned before super.onCreate, so mContext is already set when that call
        // restores any fragments.
        mContext = this;
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Database setup runs only while Emulator.isEmulating() is false, and emulate() is called
        // before the databases are opened.
        if (!Emulator.isEmulating()) {
            Emulator.emulate();
            // SQLCipher's native libraries must be loaded before any encrypted database is opened,
            // so this call has to come before the HanjaDBHelper constructor.
            SQLiteDatabase.loadLibs(this);
            String szKey = Emulator.decodeString("acf141964c35d06d242da14fa8f2409bdb803698d4f2409ea8f4449ed5f03299dffc31eadaf333efddf041ebd98133ecdbf73a98dbf6449adcf44396ddf33b99aff5", "");

            // The main database gets the decoded key, while the bookmark database is opened
            // without one.
            HanjaDBHelper kDB = new HanjaDBHelper(this, getDBPath(), szKey);
            HanjaBookDBHelper kBookDB = new HanjaBookDBHelper(this, getDBBookPath());
            Emulator.setDB(kDB, kBookDB);

            // Both favourite lists are read once here into Emulator's static fields.
            Emulator.mFavorBookList = kBookDB.selectFavorBookList();
            Emulator.mFavorWordList = kBookDB.selectFavorWordList();
        }
        if(!Emulator.getPurchased())
        {
            if(mInterstitial!=null) {
                // Music is muted just before the interstitial shows. It is unmuted when the ad is
                // dismissed or fails to show.
                _muteSound();
                mInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        _unmuteSound();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError e) {
                        _unmuteSound();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        // Clearing the static reference once the ad is shown means a later
                        // onCreate will not show the same ad again.
                        mInterstitial = null;
                    }
                });
                mInterstitial.show(this);
            }
            // OnShowAdv only calls initAds, so the banner source is chosen again each time this
            // activity is created.
            OnShowAdv();
        }
        else
        {
            // Purchased users get both ad containers hidden, and initAds is never called, so the
            // ad fields stay null.
            View kAdView = findViewById(R.id.ads);
            if(kAdView!=null)
                kAdView.setVisibility(View.GONE);
            kAdView = findViewById(R.id.adView);
            if(kAdView!=null)
                kAdView.setVisibility(View.GONE);
        }
        Emulator.setMainActivity(this); // fragment save

        //탭바 기본
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupWithNavController(navView, navController);

        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            int destId = destination.getId();
            if (destId == R.id.navigation_note || destId == R.id.navigation_word ||
                    destId == R.id.navigation_study) {
            } else if (destId == R.id.navigation_favor) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shown tab refreshes what the finished activity changed, e.g. a game's rank.
        Fragment host = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // getPrimaryNavigationFragment returns the tab currently shown by the navigation host. The
        // cast requires every destination fragment to extend FragmentBase.
        mFragmentBase = (FragmentBase) host.getChildFragmentManager().getPrimaryNavigationFragment();
        mFragmentBase.OnChangeView();
    }

    @Override
    protected void onResume() {
        // Each ad object is null unless its branch of initAds ran, hence the separate checks.
        if (_amanager != null)
            _amanager.onResume(this);
        if (adamView != null)
            adamView.resume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (_amanager != null)
            _amanager.onPause(this);
        if (adamView != null)
            adamView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (_amanager != null)
            _amanager.onDestroy(this);
        if (adamView != null)
            adamView.destroy();
        if (m_AdGoogle != null)
            m_AdGoogle.destroy();
        super.onDestroy();
    }

    public boolean isTablet() {
        // Dividing pixels by dpi with integer division gives whole inches. A 1080 px short side at
        // 480 dpi gives 2, which is not above 2.0, while 1600 px at 320 dpi gives 5, which is.
        int minDim  = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int dpi = getResources().getDisplayMetrics().densityDpi;
        // integer inches of the shorter side
        return minDim / dpi > 2.0f;
    }

    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;

    public void OnShowAdv(){
        initAds();
    }

    /**
     * A purchase counts only on an OK response with a non-empty list whose first purchase includes
     * key. A cancelled flow, or a different first product, yields "". The method itself returns
     * true before any of this happens.
     */
    public boolean BuyProduct(String key) {
        // The store's answer reaches OnPruchaseComplete: the key when it was bought, else "".
        BillingClient billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
                .setListener((billingResult, purchases) -> OnPruchaseComplete(
                        billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null
                                && !purchases.isEmpty() && purchases.get(0).getProducts().contains(key) ? key : ""))
                .build();
        // Each call builds a new BillingClient and connects. Once setup finishes, the product is
        // looked up as an INAPP item, and its details launch the purchase screen.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(key).setProductType(BillingClient.ProductType.INAPP).build();
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                        .setProductList(Collections.singletonList(product)).build(), (result, list) -> {
                    // No product details for key means there is nothing to buy, so the flow ends
                    // with the same empty key as a failure.
                    if (list.isEmpty()) {
                        OnPruchaseComplete("");
                        return;
                    }
                    billingClient.launchBillingFlow(MainActivity.this, BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams
                                    .newBuilder().setProductDetails(list.get(0)).build())).build());
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection is reported as a failed purchase through the empty key.
                OnPruchaseComplete("");
            }
        });
        return true;
    }

    /**
     * Only the one product id compared below unlocks anything. Every other key, including "" from
     * failed flows, goes to the else branch.
     */
    public void OnPruchaseComplete(String key) {
        if(key.compareTo("com.lanmedex.hanjadic.useitem")==0)
        {
            Emulator.setPurchase(true);
            // The decoded string is stored under "purchase" in the default shared preferences, and
            // commit writes it synchronously.
            String szKey = Emulator.decodeString("acf141964c35d06d242da14fa8f2409bdb803698d4f2409ea8f4449ed5f03299dffc31eadaf333efddf041ebd98133ecdbf73a98dbf6449adcf44396ddf33b99aff5", "");
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("purchase", szKey);
            edit.commit();
            for(int i=0;i<4;i++) {
            }
            // Each banner is removed from its parent before destroy and its field is nulled, so
            // onResume, onPause and onDestroy skip it afterwards.
            if(m_AdGoogle!=null) {
                ((ViewGroup)m_AdGoogle.getParent()).removeView(m_AdGoogle);
                m_AdGoogle.destroy();                // destroy()!!!
                m_AdGoogle = null;
            }
            if(adamView!=null) {
                ((ViewGroup)adamView.getParent()).removeView(adamView);
                adamView.destroy();                // destroy()!!!
                adamView = null;
            }
            // Both ad containers are hidden, as in onCreate's purchased branch.
            View kAdListView = findViewById(R.id.ads);
            if(kAdListView!=null)
                kAdListView.setVisibility(View.GONE);
            kAdListView = findViewById(R.id.adView);
            if(kAdListView!=null)
                kAdListView.setVisibility(View.GONE);
            // Dialog type 200 follows a recognised purchase and 250 covers everything else;
            // MyAlertDialog decides what each one shows.
            showMyDialog(200);
        }
        else
        {
            showMyDialog(250);
        }
    }
    /**
     * runOnUiThread lets both overloads be called from any thread, since dialogs must be shown on
     * the main thread.
     */
    void showMyDialog(int type) {
        final int temp = type;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyAlertDialog.showDialog(temp);
            }
        });
    }

    /**
     * Works the same as the int overload but passes a message string to MyAlertDialog.
     */
    void showMyDialog(String szMessage) {
        final String temp = szMessage;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyAlertDialog.showDialog(temp);
            }
        });
    }
}
