/*
 * Shows the web layout without a title bar; requestWindowFeature runs before setContentView
 * because window features must be requested before content is added.
 */
package com.lanmedex.hanjadic;

import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

public class WebActivity extends FragmentActivity
{
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  requestWindowFeature(Window.FEATURE_NO_TITLE);		
		setContentView(R.layout.activity_web);
        
	}
	
	
	
	
}
