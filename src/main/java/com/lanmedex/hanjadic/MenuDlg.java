/*
 * Shows a small menu dialog that either opens one of three external dictionary search pages in a
 * browser or closes. Each link button formats its page address with Emulator's shared string as
 * the query, starts an ACTION_VIEW intent through the activity given to the constructor, then
 * dismisses the dialog. The caller therefore sets that string before show(), as HanjaListActivity
 * does.
 */
package com.lanmedex.hanjadic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MenuDlg extends Dialog {
    public MenuDlg(Activity activity) {
        super(activity, R.style.custom_dialog_theme);
        // The layout is set here and again in onCreate. The buttons are wired only in onCreate,
        // which runs on the first show().
        setContentView(R.layout.menu_dialog);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.menu_dialog);
        Button kButton = (Button)findViewById(R.id.button_cancle);
        kButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuDlg.this.dismiss();
            }
        });

        kButton = (Button)findViewById(R.id.button_link1);
        kButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.format puts the shared string into the query parameter, and whatever app
                // handles ACTION_VIEW opens the resulting Uri.
                String szAddr = String.format("http://m.hanja.naver.com/search/?query=%s&mflag=1&direct=false", Emulator.getString());
                Intent kWebIntent = new Intent(android.content.Intent.ACTION_VIEW);
                kWebIntent.setData(Uri.parse(szAddr));
                // If no installed app can handle the intent, startActivity throws
                // ActivityNotFoundException and the dialog is not dismissed.
                mActivity.startActivity(kWebIntent);
                MenuDlg.this.dismiss();
            }
        });
        kButton = (Button)findViewById(R.id.button_link2);
        kButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String szAddr = String.format("http://dic.daum.net/search.do?q=%s&t=word&dic=hanja&search_first=Y", Emulator.getString());
                Intent kWebIntent = new Intent(android.content.Intent.ACTION_VIEW);
                kWebIntent.setData(Uri.parse(szAddr));
                mActivity.startActivity(kWebIntent);
                MenuDlg.this.dismiss();
            }
        });

        kButton = (Button)findViewById(R.id.button_link3);
        kButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String szAddr = String.format("http://m.nciku.com/en/entry/?query=%s", Emulator.getString());
                Intent kWebIntent = new Intent(android.content.Intent.ACTION_VIEW);
                kWebIntent.setData(Uri.parse(szAddr));
                mActivity.startActivity(kWebIntent);
                MenuDlg.this.dismiss();
            }
        });

    }
    /**
     * The owning activity, used to launch every browser intent from the link buttons.
     */
    Activity mActivity;
}
