package com.lanmedex.hanjadic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lanmedex.hanjadic.databinding.ActivityPermissionBinding;

/**
 * First-run notice, started by SplashActivity for a result. Accepting answers RESULT_OK; cancel
 * (or back) closes the app: this screen and the splash below it finish, and the next start asks
 * again.
 */
public class PermissionActivity extends Activity {
    ActivityPermissionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Button btnAccept = (Button) findViewById(R.id.bt_ok);
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });

        Button btnCancel = (Button) findViewById(R.id.button_cancle);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
