// Stand-in for the Adlib ad SDK (no ad network here): platform bindings are ignored.
package com.mocoplex.adlib;

public class AdlibConfig {
    private static final AdlibConfig instance = new AdlibConfig();

    public static AdlibConfig getInstance() {
        return instance;
    }

    public void bindPlatform(String name, String className) {}
}
