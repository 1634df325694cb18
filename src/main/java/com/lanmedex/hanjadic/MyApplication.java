package com.lanmedex.hanjadic;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for code that has none at hand (Emulator's library fallback).
 */
public class MyApplication extends Application {
    private static Context mContext = null;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }
}
