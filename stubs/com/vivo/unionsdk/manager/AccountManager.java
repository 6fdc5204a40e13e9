// Stand-in for the SDK's sign-in (not rebuilt): nobody is signed in.
package com.vivo.unionsdk.manager;

public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** The signed-in player's open id; null, as nobody is signed in. */
    public String getOpenId() {
        return null;
    }
}
