package com.lanmedex.hanjadic;

import android.app.AlertDialog;

/**
 * Message dialog on MainActivity.mContext, with the app's title and one OK button.
 */
public class MyAlertDialog {
    public static void showDialog(int type) {
        String szMessage;
        if (type == 200)        // 구매 완료
            szMessage = MainActivity.mContext.getString(R.string.dialog_purchase_desc);
        else if (type == 250)   // 구매 실패
            szMessage = MainActivity.mContext.getString(R.string.dialog_purchase_desc1);
        else
            return;

        showDialog(szMessage);
    }

    public static void showDialog(String msg) {
        new AlertDialog.Builder(MainActivity.mContext)
                .setTitle(R.string.dialog_title)
                .setMessage(msg)
                .setPositiveButton(R.string.dialog_ok, null)
                .show();
    }
}
