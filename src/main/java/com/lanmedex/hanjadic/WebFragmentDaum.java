/*
 * Shows Daum's hanja dictionary search for the current search string in an embedded WebView.
 * onCreateView inflates the view, enables JavaScript and sets a client that shows a progress bar
 * and label from each page start until it finishes. It then calls OnChangeView, which builds the
 * search URL from Emulator.getString() and loads it unless that string matches the last one
 * loaded.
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
public class WebFragmentDaum extends FragmentBase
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
		
		String sz = String.format("http://dic.daum.net/search.do?q=%s&t=word&dic=hanja&search_first=Y", mPreString);
        mWebView.loadUrl(sz);
	}



	
	
}
