// Stand-in for the SDK's link state with its service app (not rebuilt): never ready.
package com.vivo.unionsdk.manager;

public class SdkState {
    private static final SdkState INSTANCE = new SdkState();

    public static SdkState getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return false;
    }
}
