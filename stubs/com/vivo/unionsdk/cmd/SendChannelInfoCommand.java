// Stand-in for the service app's command that carries the channel (the service app is not rebuilt).
package com.vivo.unionsdk.cmd;

public class SendChannelInfoCommand {
    private String params;

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "SendChannelInfoCommand{params=" + params + "}";
    }
}
