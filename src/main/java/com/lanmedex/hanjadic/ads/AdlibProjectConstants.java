package com.lanmedex.hanjadic.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad settings shared by the screens that show banners.
 */
public class AdlibProjectConstants {
    // Placeholder key; the Adlib stand-in does not check it.
    public static final String ADLIB_API_KEY = "ADLIB_API_KEY_PLACEHOLDER";

    public static final boolean ADLIB_TEST_MODE = true;

    // Shows the web link row and the link menu (MenuDlg) for words; without it a favourite word
    // shows its meaning.
    public static boolean SHOW_WEBLINK = true;

    // Devices that get test ads (RequestConfiguration.Builder.setTestDeviceIds).
    public static final List<String> testDeviceIds = new ArrayList<String>();
}
