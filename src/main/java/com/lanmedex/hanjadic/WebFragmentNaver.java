/*
 * Shows Naver's hanja search for the current search string in an embedded WebView. onCreateView
 * inflates the view, enables JavaScript and sets a client that shows a progress bar and label from
 * each page start until it finishes. It then calls OnChangeView, which loads a keyword or a
 * general search depending on the string's length, unless the string matches the last one loaded.
 */
package com.lanmedex.hanjadic;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@SuppressLint({ "SetJavaScriptEnabled", "ValidFragment", "HandlerLeak" })
public class WebFragmentNaver extends FragmentBase
{

	// Last string loaded; compared with Emulator.getString() to skip repeated loads.
	String mPreString = "14test";
	
	WebView mWebView = null;
	
	@Override
    public View onCreateView
    (LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	
        
        mMainView = inflater.inflate(R.layout.fragment_web, container, false);
        
        mWebView = (WebView) mMainView.findViewById(R.id.naverwebview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() 
        {
         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
        	 
        	 super.onPageStarted(view, url, favicon);
        	 
        	 // Shown at every page start and hidden again in onPageFinished.
        	 mMainView.findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);
        	 mMainView.findViewById(R.id.textView1).setVisibility(View.VISIBLE);
         }
         
         @Override
         public void onPageFinished(WebView view, String url) {
        	 
      		mMainView.findViewById(R.id.progressBar1).setVisibility(View.GONE);
      		mMainView.findViewById(R.id.textView1).setVisibility(View.GONE);
         }
         
        });
        
		OnChangeView();
		return mMainView;
    }
	

	
	
	@Override
	public void OnChangeView()
	{
		// The comparison is by reference, so only the same String object counts as unchanged; the
		// null check covers calls made before onCreateView.
		if( mPreString == Emulator.getString() )		return;
		if( mWebView == null )		return;
		
		mPreString = Emulator.getString();
		
		String sz = "";

 		// Strings of zero or one character use the keyword path, and longer ones the general
 		// search: "學" goes to keyword, "學校" to search.
 		if( mPreString.length() < 2 )
 		{
	        sz = String.format("http://m.hanja.naver.com/search/keyword?query=%s&mflag=1&direct=false", mPreString);
 		}else
 		{
	        sz = String.format("http://m.hanja.naver.com/search/?query=%s&mflag=1&direct=false", mPreString);
 		}
        mWebView.loadUrl(sz);
        
	}



	
	
}
