// Stand-in for the link to the SDK's service app (not rebuilt): a command is only logged.
package com.vivo.unionsdk.cmd;

import android.util.Log;

public class CommandClient {
    private static final CommandClient INSTANCE = new CommandClient();

    public static CommandClient getInstance() {
        return INSTANCE;
    }

    public void sendCommandToServer(String pkgName, SendChannelInfoCommand command) {
        Log.i("CommandClient", "send to service app for " + pkgName + ": " + command);
    }
}
