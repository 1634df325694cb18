/*
 * Shows a dialog in a custom theme with a question and its answer, closed by its OK button. The
 * constructor stores both strings, and onCreate, which runs when the dialog is first shown, writes
 * them into the layout's two text views.
 */
package com.lanmedex.hanjadic;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ResultDlg extends Dialog {

    String m_szQuest;
    String m_szAnswer;
    public ResultDlg(Activity activity,String szQuest,String szAnswer) {
        super(activity, R.style.custom_dialog_theme);
        setContentView(R.layout.result_dialog);

        m_szQuest = szQuest;
        m_szAnswer = szAnswer;
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up only after this layout is set, so they belong to this view tree.
        setContentView(R.layout.result_dialog);

        TextView textQ = (TextView) findViewById(R.id.text_q);
        textQ.setText(m_szQuest);
        TextView textA = (TextView) findViewById(R.id.text_a);
        textA.setText(m_szAnswer);

        Button btOK = (Button) findViewById(R.id.bt_ok);
        btOK.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; the caller gets nothing back.
                dismiss();
            }
        });

    }
}
