/*
 * Shows the detail screen for one Hanja word read from Emulator.getString(). onCreate looks the
 * word up in the local database and fills the header text views with the entry's ID, name, 부수,
 * stroke counts and level text, or with a not-found hint. It also wires long-press copying and
 * buttons that open web searches or HanjaListActivity. It then starts DataTaskNaver, whose
 * doInBackground sends a search request to get an entryId, fetches that entry, and returns the
 * entry JSON text. onPostExecute turns the JSON's meanings into list rows, appends the local
 * querySearchWord results and hands them to mAdapterHanja, so the list and adapter fields must be
 * set before the task starts. Users who have not purchased get an AdFit banner that falls back to
 * AdMob on failure, and the lifecycle methods pause, resume and destroy those banners.
 */
package com.lanmedex.hanjadic;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanmedex.hanjadic.ads.AdlibProjectConstants;
import com.lanmedex.hanjadic.misc.AsyncTask;
import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HanjaActivity extends FragmentActivity {

    /**
     * Client id given to the AdFit BannerAdView in onCreate; admobID on the next line is the ad
     * unit id set on the AdMob fallback banner.
     */
    protected String adamID = "YOUR_ADFIT_CLIENT_ID";
    protected String admobID = "YOUR_ADMOB_AD_UNIT_ID";
    /**
     * Both banners stay null for purchased users or when the layout has no adView container, which
     * is why onResume, onPause and onDestroy check for null first.
     */
    BannerAdView adamView = null;
    AdView m_AdGoogle = null;

    /**
     * onCreate clears this view, and a long-press copies whatever text it shows at that moment to
     * the clipboard.
     */
    TextView    m_kDetailText;

    /**
     * Turns a LEVEL code into the text shown after 급수 in the header. Only the codes listed here
     * have their own string; 0 and any other value, such as 5 or -1, fall through to key_string0.
     * It reads resources, so it can only be called once the activity has a Context, as onCreate
     * does.
     */
    String getLevelString(int nLevel)
    {
        switch(nLevel)
        {
            case 1:
                return getResources().getString(R.string.key_string1);
            case 2:
                return getResources().getString(R.string.key_string2);
            case 8:
                return getResources().getString(R.string.key_string8);
            case 9:
                return getResources().getString(R.string.key_string9);
            case 10:
                return getResources().getString(R.string.key_string10);
            case 20:
                return getResources().getString(R.string.key_string20);
            case 30:
                return getResources().getString(R.string.key_string30);
            case 31:
                return getResources().getString(R.string.key_string31);
            case 40:
                return getResources().getString(R.string.key_string40);
            case 41:
                return getResources().getString(R.string.key_string41);
            case 50:
                return getResources().getString(R.string.key_string50);
            case 51:
                return getResources().getString(R.string.key_string51);
            case 60:
                return getResources().getString(R.string.key_string60);
            case 61:
                return getResources().getString(R.string.key_string61);
            case 70:
                return getResources().getString(R.string.key_string70);
            case 71:
                return getResources().getString(R.string.key_string71);
            case 80:
                return getResources().getString(R.string.key_string80);

            case 0:
            default:
                return getResources().getString(R.string.key_string0);
        }
    }

    /**
     * Both are assigned in onCreate before DataTaskNaver is started, because onPostExecute writes
     * rows into mAdapterHanja and scrolls mListFrame.
     */
    ListView mListFrame = null;
    HanjaWordAdapter mAdapterHanja = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView; Android throws if a window
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_hanja);

        m_kDetailText = (TextView) findViewById(R.id.main2_text);
        m_kDetailText.setText("");
        // Each header view gets the same copy handler: it puts the view's current text on the
        // clipboard and shows a toast. Returning false leaves the long-click unconsumed, so other
        // long-click handling can still run.
        m_kDetailText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text label", m_kDetailText.getText());
                clipboard.setPrimaryClip(clip);

                Toast toast = Toast.makeText(getApplicationContext(), "클립보드에 복사되었습니다.", Toast.LENGTH_LONG);
                toast.show();
                return false;
            }
        });

        //Hanjadic 에서 검색을 하기 위해서 <- Emulator 에서 문자열을 가져온다.
        String szWord = Emulator.getString();

        // A null template means the word is not in the local database; the if after the list setup
        // then picks the not-found text instead of the full header.
        HanjaDetailTemplate kTemplate = Emulator.getHanjaDB().getHanjaInfo(szWord);
        TextView szMainID = (TextView)findViewById(R.id.main_text);
        // szMainID and the other header views are read inside their listeners, so they must stay
        // effectively final.
        szMainID.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text label", szMainID.getText());
                clipboard.setPrimaryClip(clip);

                Toast toast = Toast.makeText(getApplicationContext(), "클립보드에 복사되었습니다.", Toast.LENGTH_LONG);
                toast.show();
                return false;
            }
        });

        TextView szMainSub = (TextView)findViewById(R.id.sub1text);
        szMainSub.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text label", szMainSub.getText());
                clipboard.setPrimaryClip(clip);

                Toast toast = Toast.makeText(getApplicationContext(), "클립보드에 복사되었습니다.", Toast.LENGTH_LONG);
                toast.show();
                return false;
            }
        });

        TextView szSub1Sub = (TextView)findViewById(R.id.sub2text);
        szSub1Sub.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text label", szSub1Sub.getText());
                clipboard.setPrimaryClip(clip);

                Toast toast = Toast.makeText(getApplicationContext(), "클립보드에 복사되었습니다.", Toast.LENGTH_LONG);
                toast.show();
                return false;
            }
        });

        TextView szSub2Sub = (TextView)findViewById(R.id.sub3text);
        szSub2Sub.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text label", szSub2Sub.getText());
                clipboard.setPrimaryClip(clip);

                Toast toast = Toast.makeText(getApplicationContext(), "클립보드에 복사되었습니다.", Toast.LENGTH_LONG);
                toast.show();
                return false;
            }
        });

        mAdapterHanja = new HanjaWordAdapter(this);
        mListFrame = (ListView)findViewById(R.id.study_data_list);
        // Tapping a row copies ID and SUB_ID joined by a space. For a web meaning with
        // parent_mean_seq "1", ID is "2." and SUB_ID is the meaning, so the copy reads "2. "
        // followed by the meaning.
        mListFrame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HanjaDetailTemplate kItem = mAdapterHanja.getItem(position);
                if(kItem != null) {
                    String strCopy = kItem.ID + " " + kItem.SUB_ID;

                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text label", strCopy);
                    clipboard.setPrimaryClip(clip);

                    Toast toast = Toast.makeText(getApplicationContext(), "클립보드에 복사되었습니다.", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });
        // The adapter is attached while still empty; rows only arrive when the task's
        // onPostExecute calls setData.
        mListFrame.setAdapter(mAdapterHanja);

        View linkView = findViewById(R.id.link_web);
        // Not found locally: the typed word is shown as is, the sub lines carry a hint, and
        // link_web is shown whatever SHOW_WEBLINK says.
        if (kTemplate == null)
        {
            szMainID.setText(szWord);
            szMainSub.setText("");
            szSub1Sub.setText("어플에서 찾을수 없습니다");
            szSub2Sub.setText("하단링크 웹에서 찾으세요");

            linkView.setVisibility(View.VISIBLE);
        }
        else
        {
            // A second lookup uses the 부수 character in SUB_ID to fetch that character's own entry,
            // whose NAME supplies the 부수 name; it is null when that character is not in the
            // database.
            HanjaDetailTemplate kTemplate2 = Emulator.getHanjaDB().getHanjaInfo(kTemplate.SUB_ID);
            // SHOW_WEBLINK only decides the link row when the word was found.
            if (AdlibProjectConstants.SHOW_WEBLINK){
                linkView.setVisibility(View.VISIBLE);
            } else{
                linkView.setVisibility(View.GONE);
            }

            // ID goes in the main line and NAME in the first sub line; the 부수 and total-stroke
            // lines follow.
            szMainID.setText(kTemplate.ID);
            szMainSub.setText(kTemplate.NAME);
            if (kTemplate2 != null) {
                String szName = kTemplate2.NAME;
                // Keeps only the part of NAME before the first comma, then the part before the
                // first slash. For "ab/c,d" the comma at 4 gives "ab/c" and the slash at 2 gives
                // "ab". A separator at index 0 is left in place because the test is greater than
                // zero.
                int nPosEnd = szName.indexOf(",");
                if (nPosEnd > 0) {
                    szName = szName.substring(0, nPosEnd);
                }

                nPosEnd = szName.indexOf("/");
                if (nPosEnd > 0) {
                    szName = szName.substring(0, nPosEnd);
                }
                // With SUB_ID X, trimmed name Y and SUB_NUM 4 this reads "부수: X(Y,4획)". SUB_NUM
                // here and NUM_ALL below must be integer types, since %d throws on any other type.
                szSub1Sub.setText(String.format("부수: %s(%s,%d획)", kTemplate.SUB_ID, szName, kTemplate.SUB_NUM));
            } else {
                // Without the 부수 entry only the stroke count goes in the brackets, e.g. "부수:
                // X(4획)".
                szSub1Sub.setText(String.format("부수: %s(%d획)", kTemplate.SUB_ID, kTemplate.SUB_NUM));
            }
            // NUM_ALL 12 with LEVEL 0 gives "총획수: 12획[급수: ", then the key_string0 text, then "]".
            szSub2Sub.setText(String.format("총획수: %d획[급수: %s]", kTemplate.NUM_ALL, getLevelString(kTemplate.LEVEL)));
        }

        // The three search buttons put szWord into a URL with String.format and open it with
        // ACTION_VIEW; startActivity throws ActivityNotFoundException if no installed app handles
        // the link.
        Button btnNavi = (Button)findViewById(R.id.button_select1);
        btnNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String szQuery = String.format("http://m.hanja.naver.com/search/?query=%s&mflag=1&direct=false", szWord);
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse(szQuery));
                startActivity(myIntent);
            }
        });

        Button btnNavi2 = (Button)findViewById(R.id.button_select2);
        btnNavi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String szQuery = String.format("http://dic.daum.net/search.do?q=%s&dic=hanja", szWord);
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse(szQuery));
                startActivity(myIntent);
            }
        });

        Button btnNavi3 = (Button)findViewById(R.id.button_select3);
        btnNavi3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String szQuery = String.format("http://m.nciku.com/en/entry/?query=%s", szWord);
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse(szQuery));
                startActivity(myIntent);
            }
        });
        // Opens HanjaListActivity with no extras; this activity stays below it on the back stack.
        Button btnSort = (Button)findViewById(R.id.sort_btn);
        btnSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HanjaActivity.this, com.lanmedex.hanjadic.HanjaListActivity.class);
                startActivity(intent);
            }
        });

        if(!Emulator.getPurchased()) { // 구매하지 않았으면
            FrameLayout adView = (FrameLayout) findViewById(R.id.adView);
            // The null checks keep the banners from being created and added twice if this block
            // runs again with the fields already set.
            if (adView != null && m_AdGoogle == null && adamView == null) {
                // The AdMob view is added first and hidden, with no ad request; it only loads in
                // onAdFailed, so no AdMob request goes out while AdFit succeeds.
                m_AdGoogle = new AdView(this);
                m_AdGoogle.setAdSize(AdSize.SMART_BANNER);
                m_AdGoogle.setAdUnitId(admobID);
                adView.addView(m_AdGoogle);
                m_AdGoogle.setVisibility(View.GONE);

                adamView = new BannerAdView(this);
                adamView.setClientId(adamID);
                adamView.setAdListener(new com.kakao.adfit.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // A later successful AdFit load also hides the AdMob view again.
                        adamView.setVisibility(View.VISIBLE);
                        m_AdGoogle.setVisibility(View.GONE);
                    }
                    @Override
                    public void onAdFailed(int i) {
                        // Fall back to the AdMob banner when the AdFit banner fails
                        if(adamView.getVisibility() == View.VISIBLE) {
                            // This branch hides the AdFit view, so the visibility check lets the
                            // AdMob fallback load only once, even if AdFit reports more failures.
                            adamView.setVisibility(View.GONE);

                            AdRequest adRequest = new AdRequest.Builder().build();
                            m_AdGoogle.loadAd(adRequest);
                            m_AdGoogle.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAdClicked() {}
                });
                // AdFit is made visible before loadAd so that its first failure passes the
                // visibility check. It is added to the FrameLayout last, so it draws above the
                // AdMob view.
                adamView.setVisibility(View.VISIBLE);
                adamView.loadAd();

                adView.addView(adamView);
            }
        }

        // Started last, after the adapter and list are wired, because onPostExecute fills them.
        // The word goes in as the single parameter, strings[0].
        new DataTaskNaver().execute(szWord);
    }

    @Override
    protected void onResume() {
        // Only the AdFit banner is paused and resumed here; it is null when no banner was built.
        if (adamView != null)
            adamView.resume();

        super.onResume();
    }

    @Override
    protected void onPause() {
        if (adamView != null)
            adamView.pause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the AdFit and AdMob banners before the activity is torn down.
        if (adamView != null)
            adamView.destroy();
        if (m_AdGoogle != null)
            m_AdGoogle.destroy();

        super.onDestroy();
    }

    /**
     * Fetches meanings for the word from the web dictionary API and turns them into list rows. As
     * an inner class it reaches the activity's views and adapter directly. doInBackground returns
     * the entry JSON text or null, and every failure, network or parse, becomes null rather than
     * an exception.
     */
    public class DataTaskNaver extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        /**
         * HTML-page variant: it scrapes the <ol class="ul_s"> block and returns it as an HTML
         * fragment in the form onPostExecute_backup reads. It returns null when the opening tag,
         * or a closing </ol> after it, is missing.
         */
        protected String doInBackground_backup(String... strings) {
            StringBuilder output = new StringBuilder();

            try {
                // URLEncoder percent-encodes the word's UTF-8 bytes so Hangul and Hanja are valid
                // in the query string.
                String szUrl = String.format("https://hanja.dict.naver.com/hanja?q=%s", java.net.URLEncoder.encode(strings[0], "utf-8"));
                URL url = new URL(szUrl);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");

                // Only a read timeout of 15 seconds is set; the connect timeout stays at its
                // default.
                conn.setReadTimeout(15000);
                conn.connect();

                /* Start reading */
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(conn.getInputStream(), "UTF-8"));

                // readLine strips line endings, so the page becomes one long string; any line
                // breaks shown later come only from the <br> tags inserted below.
                for (String line; (line = reader.readLine()) != null; ) {
                    output.append(line);
                }
                reader.close();

                conn.disconnect();


                // The match is on exact markup: a different class name or spacing makes indexOf
                // return -1 and the method returns null.
                int nPos = output.indexOf("<ol class=\"ul_s\">");
                if (nPos < 0)
                    return null;

                int nEnd = output.indexOf("</ol>", nPos);
                if (nEnd < 0)
                    return null;

                // Adding 5 keeps the 5-character "</ol>" in the fragment, so the list stays
                // closed.
                String response = output.substring(nPos, nEnd + 5);

                // Puts &nbsp; after this opening tag, so a number and dot that follow it match the
                // pattern in the loop below.
                response = response.replace("ul_s_l \">", "ul_s_l \">&nbsp;");
                // Each ul_s_l2 element's content begins with <br>, which fromHtml later turns into
                // a line break, so those items start on their own line.
                response = response.replace("ul_s_l2\">", "ul_s_l2\"><br>");

                // Only numbers 0 to 29 get a break before them. A meaning numbered 30 or higher
                // stays on the previous line. "&nbsp;1." does not match "&nbsp;10.", because the
                // pattern requires the dot right after the digit.
                for (int i = 0; i < 30; i++) {
                    String base = String.format("&nbsp;%d.", i);
                    String New = String.format("<br>&nbsp;%d.", i);
                    response = response.replace(base, New);
                }

                // Drops the javascript href attributes, leaving the anchors with no link target.
                response = response.replace("href=\"javascript:void(0);\"", "");

                return response;
            } catch (final Exception e) {

            }

            // Any exception above, including getInputStream throwing on an HTTP error status, is
            // swallowed and ends here as null.
            return null;
        }

        /**
         * Two-step lookup: a search request finds the entryId of the first LETTER item, then
         * GetResultParse fetches that entry. The returned string is the entry JSON, not the search
         * JSON, and onPostExecute parses it.
         */
        @Override
        protected String doInBackground(String... strings) {
            StringBuilder output = new StringBuilder();

            try {
                // hid is the current time in milliseconds followed by a zero-padded five-digit
                // random number. Millis 1234 and Math.random() 0.00042 give 42, so hid is
                // "123400042". Math.random() is below 1, so the number is 0 to 99999 and always
                // fills five digits.
                String szUrl = String.format("https://hanja.dict.naver.com/api3/ccko/search?query=%s&m=pc&hid=%s",
                        java.net.URLEncoder.encode(strings[0], "utf-8"),
                        String.format("%s%05d", Long.toString(System.currentTimeMillis()), (long)(Math.random() * 100000)));
                URL url = new URL(szUrl);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setReadTimeout(15000);
                // Request headers
                conn.setRequestProperty("Host", "hanja.dict.naver.com");
                conn.setRequestProperty("Accept-Encoding", "text/html, */*; q=0.01");
                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:102.0) Gecko/20100101 Firefox/102.0");
                conn.setRequestProperty("Referer", "https://hanja.dict.naver.com/");
                conn.setRequestProperty("Accept", "text/html, */*; q=0.01");

                conn.connect();

                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(conn.getInputStream(), "UTF-8"));

                for (String line; (line = reader.readLine()) != null; ) {
                    output.append(line);
                }
                reader.close();
                conn.disconnect();

                // The search JSON is walked as searchResultMap, searchResultListMap, LETTER,
                // items. org.json's getJSONObject and getJSONArray throw JSONException on a
                // missing key instead of returning null, so a missing level lands in the catch and
                // the method returns null.
                JSONObject jsonObject = new JSONObject(output.toString());
                JSONObject jsonEntry = jsonObject.getJSONObject("searchResultMap");
                if(jsonEntry != null) {
                    JSONObject jsonList = jsonEntry.getJSONObject("searchResultListMap");
                    JSONObject jsonA = jsonList.getJSONObject("LETTER");
                    if(jsonA != null) {
                        JSONArray jsonArray = jsonA.getJSONArray("items");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            // Only the first item is used; an empty items array or an empty
                            // entryId leaves the method at the final return null.
                            String entryId = jsonArray.getJSONObject(0).getString("entryId");
                            if (entryId != null && entryId.isEmpty() == false) {
                                // The entry request runs inside this same background call, so its
                                // body, or null, becomes the task result.
                                return GetResultParse(entryId);
                            }
                        }
                    }
                }
            } catch (final Exception e) {

            }

            return null;
        }

        /**
         * Fetches one entry by id, with a fresh hid built the same way as in doInBackground and
         * the same headers, and returns the whole body as one string. Any failure returns null.
         */
        String GetResultParse(String strEntryID){
            StringBuilder output = new StringBuilder();
            try {
                String szUrl = String.format("https://hanja.dict.naver.com/api/platform/ccko/entry?entryId=%s&searchResult=false&hid=%s",
                        strEntryID,
                        String.format("%s%05d", Long.toString(System.currentTimeMillis()), (long)(Math.random() * 100000)));
                URL url = new URL(szUrl);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setReadTimeout(15000);
                // Request headers
                conn.setRequestProperty("Host", "hanja.dict.naver.com");
                conn.setRequestProperty("Accept-Encoding", "text/html, */*; q=0.01");
                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:102.0) Gecko/20100101 Firefox/102.0");
                conn.setRequestProperty("Referer", "https://hanja.dict.naver.com/");
                conn.setRequestProperty("Accept", "text/html, */*; q=0.01");

                conn.connect();

                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(conn.getInputStream(), "UTF-8"));

                for (String line; (line = reader.readLine()) != null; ) {
                    output.append(line);
                }
                reader.close();
                conn.disconnect();

                // Lines are joined without separators, and the JSON parse in onPostExecute does
                // not depend on them.
                return output.toString();
            } catch (final Exception e) {

            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Builds the rows in order: web meanings first, then local search results. Each
            // element of entry.means becomes one row. mean_level 0 gets a number equal to
            // parent_mean_seq plus one, so "0" shows as "1.", and any other level gets " - " as a
            // sub point. show_mean goes into SUB_ID, NAME stays empty and LEVEL is 0.
            List<HanjaDetailTemplate> vResult = new ArrayList<>();

            if(result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonEntry = jsonObject.getJSONObject("entry");
                    if (jsonEntry != null) {
                        JSONArray jsonArray = jsonEntry.getJSONArray("means");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                String szID = " - ";

                                int nLevel = obj.getInt("mean_level");
                                if (nLevel == 0) {
                                    // parseInt throws NumberFormatException on a non-numeric
                                    // sequence; the catch below then keeps the rows already added
                                    // and drops the rest.
                                    int nNumber = Integer.parseInt(obj.getString("parent_mean_seq"));
                                    szID = Integer.toString(nNumber + 1) + ".";
                                }
                                String strMean = obj.getString("show_mean");

                                HanjaDetailTemplate kTemplate = new HanjaDetailTemplate();
                                kTemplate.ID = szID;
                                kTemplate.NAME = "";
                                kTemplate.SUB_ID = strMean;
                                kTemplate.LEVEL = 0;
                                vResult.add(kTemplate);
                            }
                        }
                    }
                }catch (final Exception e) {
                }
            }

            if(result == null || result.length() <= 10){ //검색에서 찾을수 없이 안나오는경우 기본 관련 링크화면 표시하기
                // The check uses the raw text length, so a long JSON body that yields no meanings
                // does not trigger it, while null from any failure does.
                View han = findViewById(R.id.link_web);
                if(han != null)
                    han.setVisibility(View.VISIBLE);
                View ads = findViewById(R.id.ads);
                if(ads != null)
                    ads.setVisibility(View.GONE);
            }

            // The word is read from Emulator again here rather than taken from the task parameter;
            // local results are appended after the web rows.
            String szWord = Emulator.getString();
            for (HanjaDetailTemplate kValue : Emulator.getHanjaDB().querySearchWord(szWord)) {
                vResult.add(kValue);
            }

            // setData replaces the adapter's rows, notifyDataSetChanged redraws the list and
            // setSelection(0) scrolls back to the top.
            mAdapterHanja.setData(vResult);
            mAdapterHanja.notifyDataSetChanged();
            mListFrame.setSelection(0);
        }

        /**
         * HTML counterpart of onPostExecute for the fragment that doInBackground_backup returns.
         * It turns the HTML into plain text, splits it on newlines and makes one row per non-empty
         * line. A line is split at its first dot, so "1.to be" gives ID "1." and SUB_ID "to be",
         * while a line with no dot gets an empty ID and the whole line as SUB_ID.
         */
        protected void onPostExecute_backup(String result) {
            List<HanjaDetailTemplate> vResult = new ArrayList<>();

            if(result != null){
                String strArr = result;
                // The flagless Html.fromHtml is deprecated from API 24 (N), so newer devices pass
                // FROM_HTML_MODE_LEGACY.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    strArr = Html.fromHtml(strArr).toString();
                } else {
                    strArr = Html.fromHtml(strArr, Html.FROM_HTML_MODE_LEGACY).toString();
                }

                // Each <br> that the scraper inserted becomes a newline after fromHtml, and that
                // newline is what separates the numbered meanings into rows here.
                String[] strings = strArr.split("\n");
                for (int i=0; i<strings.length; i++){
                    if(strings[i].length() == 0)
                        continue;

                    HanjaDetailTemplate kTemplate = new HanjaDetailTemplate();
                    int nFindPos = strings[i].indexOf(".");
                    String szID = "";
                    String szName = "";
                    if(nFindPos >= 0){
                        szID = strings[i].substring(0, nFindPos+1); //"." 까지 포함한다
                        szName = strings[i].substring(nFindPos+1, strings[i].length());
                    }
                    else
                        szName = strings[i];
                    kTemplate.ID = szID;
                    kTemplate.NAME = "";
                    kTemplate.SUB_ID = szName;
                    kTemplate.LEVEL = 0;
                    vResult.add(kTemplate);
                }
            }

            if(result == null || result.length() <= 10){ //검색에서 찾을수 없이 안나오는경우 기본 관련 링크화면 표시하기
                View han = findViewById(R.id.link_web);
                if(han != null)
                    han.setVisibility(View.VISIBLE);
                View ads = findViewById(R.id.ads);
                if(ads != null)
                    ads.setVisibility(View.GONE);
            }

            String szWord = Emulator.getString();
            for (HanjaDetailTemplate kValue : Emulator.getHanjaDB().querySearchWord(szWord)) {
                vResult.add(kValue);
            }

            mAdapterHanja.setData(vResult);
            mAdapterHanja.notifyDataSetChanged();
            mListFrame.setSelection(0);
        }
    }

    /**
     * Same two-step search and entry flow as DataTaskNaver, but both requests go out without the
     * hid parameter and without the custom request headers. Its onPostExecute and backup methods
     * match DataTaskNaver's.
     */
    public class DataTaskNaver_bk extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... strings) {
            StringBuilder output = new StringBuilder();

            try {
                // The search URL carries only the encoded query and m=pc.
                String szUrl = String.format("https://hanja.dict.naver.com/api3/ccko/search?query=%s&m=pc",
                        URLEncoder.encode(strings[0], "utf-8"));
                URL url = new URL(szUrl);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setReadTimeout(15000);
                conn.connect();

                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(conn.getInputStream(), "UTF-8"));

                for (String line; (line = reader.readLine()) != null; ) {
                    output.append(line);
                }
                reader.close();
                conn.disconnect();

                // Same JSON path and first-item rule as in DataTaskNaver; a missing key throws and
                // ends in null.
                JSONObject jsonObject = new JSONObject(output.toString());
                JSONObject jsonEntry = jsonObject.getJSONObject("searchResultMap");
                if(jsonEntry != null) {
                    JSONObject jsonList = jsonEntry.getJSONObject("searchResultListMap");
                    JSONObject jsonA = jsonList.getJSONObject("LETTER");
                    if(jsonA != null) {
                        JSONArray jsonArray = jsonA.getJSONArray("items");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            String entryId = jsonArray.getJSONObject(0).getString("entryId");
                            if (entryId != null && entryId.isEmpty() == false) {
                                return GetResultParse(entryId);
                            }
                        }
                    }
                }
            } catch (final Exception e) {

            }

            return null;
        }

        String GetResultParse(String strEntryID){
            StringBuilder output = new StringBuilder();
            try {
                // Only entryId is sent: there is no hid and no extra header on this request.
                String szUrl = String.format("https://hanja.dict.naver.com/api/platform/ccko/entry?entryId=%s", strEntryID);
                URL url = new URL(szUrl);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setReadTimeout(15000);
                conn.connect();

                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(conn.getInputStream(), "UTF-8"));

                for (String line; (line = reader.readLine()) != null; ) {
                    output.append(line);
                }
                reader.close();
                conn.disconnect();

                return output.toString();
            } catch (final Exception e) {

            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Parses entry.means into rows exactly as DataTaskNaver.onPostExecute does: level 0 is
            // numbered from parent_mean_seq plus one, and other levels are marked " - ".
            List<HanjaDetailTemplate> vResult = new ArrayList<>();

            if(result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonEntry = jsonObject.getJSONObject("entry");
                    if (jsonEntry != null) {
                        JSONArray jsonArray = jsonEntry.getJSONArray("means");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                String szID = " - ";

                                int nLevel = obj.getInt("mean_level");
                                if (nLevel == 0) {
                                    int nNumber = Integer.parseInt(obj.getString("parent_mean_seq"));
                                    szID = Integer.toString(nNumber + 1) + ".";
                                }
                                String strMean = obj.getString("show_mean");

                                HanjaDetailTemplate kTemplate = new HanjaDetailTemplate();
                                kTemplate.ID = szID;
                                kTemplate.NAME = "";
                                kTemplate.SUB_ID = strMean;
                                kTemplate.LEVEL = 0;
                                vResult.add(kTemplate);
                            }
                        }
                    }
                }catch (final Exception e) {
                }
            }

            if(result == null || result.length() <= 10){ //검색에서 찾을수 없이 안나오는경우 기본 관련 링크화면 표시하기
                View han = findViewById(R.id.link_web);
                if(han != null)
                    han.setVisibility(View.VISIBLE);
                View ads = findViewById(R.id.ads);
                if(ads != null)
                    ads.setVisibility(View.GONE);
            }

            // Local search results follow the web rows, as in the other task.
            String szWord = Emulator.getString();
            for (HanjaDetailTemplate kValue : Emulator.getHanjaDB().querySearchWord(szWord)) {
                vResult.add(kValue);
            }

            mAdapterHanja.setData(vResult);
            mAdapterHanja.notifyDataSetChanged();
            mListFrame.setSelection(0);
        }

        /**
         * Same HTML scraping as DataTaskNaver.doInBackground_backup: it cuts out the ul_s list,
         * adds &nbsp; and <br> markers, and breaks the line before numbers 0 to 29. It returns
         * null when a marker is missing or any exception occurs.
         */
        protected String doInBackground_backup(String... strings) {
            StringBuilder output = new StringBuilder();

            try {
                String szUrl = String.format("https://hanja.dict.naver.com/hanja?q=%s", URLEncoder.encode(strings[0], "utf-8"));
                URL url = new URL(szUrl);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");

                conn.setReadTimeout(15000);
                conn.connect();

                /* Start reading */
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(conn.getInputStream(), "UTF-8"));

                for (String line; (line = reader.readLine()) != null; ) {
                    output.append(line);
                }
                reader.close();

                conn.disconnect();


                int nPos = output.indexOf("<ol class=\"ul_s\">");
                if (nPos < 0)
                    return null;

                int nEnd = output.indexOf("</ol>", nPos);
                if (nEnd < 0)
                    return null;

                String response = output.substring(nPos, nEnd + 5);

                response = response.replace("ul_s_l \">", "ul_s_l \">&nbsp;");
                response = response.replace("ul_s_l2\">", "ul_s_l2\"><br>");

                // For i = 3 this turns "&nbsp;3." into "<br>&nbsp;3.", giving that numbered
                // meaning its own line after fromHtml.
                for (int i = 0; i < 30; i++) {
                    String base = String.format("&nbsp;%d.", i);
                    String New = String.format("<br>&nbsp;%d.", i);
                    response = response.replace(base, New);
                }

                response = response.replace("href=\"javascript:void(0);\"", "");

                return response;
            } catch (final Exception e) {

            }

            return null;
        }

        /**
         * Same text conversion and first-dot split as DataTaskNaver.onPostExecute_backup, followed
         * by the same local merge and adapter refresh.
         */
        protected void onPostExecute_backup(String result) {
            List<HanjaDetailTemplate> vResult = new ArrayList<>();

            if(result != null){
                String strArr = result;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    strArr = Html.fromHtml(strArr).toString();
                } else {
                    strArr = Html.fromHtml(strArr, Html.FROM_HTML_MODE_LEGACY).toString();
                }

                String[] strings = strArr.split("\n");
                // Empty lines, such as those left between two adjacent <br> tags, are skipped so
                // they make no rows.
                for (int i=0; i<strings.length; i++){
                    if(strings[i].length() == 0)
                        continue;

                    HanjaDetailTemplate kTemplate = new HanjaDetailTemplate();
                    int nFindPos = strings[i].indexOf(".");
                    String szID = "";
                    String szName = "";
                    if(nFindPos >= 0){
                        szID = strings[i].substring(0, nFindPos+1); //"." 까지 포함한다
                        szName = strings[i].substring(nFindPos+1, strings[i].length());
                    }
                    else
                        szName = strings[i];
                    kTemplate.ID = szID;
                    kTemplate.NAME = "";
                    kTemplate.SUB_ID = szName;
                    kTemplate.LEVEL = 0;
                    vResult.add(kTemplate);
                }
            }

            if(result == null || result.length() <= 10){ //검색에서 찾을수 없이 안나오는경우 기본 관련 링크화면 표시하기
                View han = findViewById(R.id.link_web);
                if(han != null)
                    han.setVisibility(View.VISIBLE);
                View ads = findViewById(R.id.ads);
                if(ads != null)
                    ads.setVisibility(View.GONE);
            }

            String szWord = Emulator.getString();
            for (HanjaDetailTemplate kValue : Emulator.getHanjaDB().querySearchWord(szWord)) {
                vResult.add(kValue);
            }

            // Replaces the list's rows with the merged web and local results and returns the
            // scroll position to the first row.
            mAdapterHanja.setData(vResult);
            mAdapterHanja.notifyDataSetChanged();
            mListFrame.setSelection(0);
        }
    }
}
