/*
 * Keeps one process-wide channel string and hands it to callers through callbacks once it is
 * known. init restores a saved value from SdkPreferences or, when none is saved, starts
 * ChannelReader, whose answer returns through onReadResult, is saved and may be sent on with
 * SendChannelInfoCommand. requestChannelInfo queues each callback and waits until a result is
 * ready. Mode 1 answers from the saved config, other modes verify through ChannelUploader, and
 * delivery is posted to the main thread.
 */
package com.vivo.unionsdk.channel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.unionsdk.SdkPreferences;
import com.vivo.unionsdk.cmd.CommandClient;
import com.vivo.unionsdk.cmd.SendChannelInfoCommand;
import com.vivo.unionsdk.manager.SdkState;
import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.utils.Logger;

import java.util.List;
import java.util.Vector;

public class ChannelInfoManager implements ChannelInfoCallback {

    /**
     * Fields without private are visible to same-package classes; init must set context before any
     * other method here uses it.
     */
    Context context;
    String channelInfo;
    int channelMode = 0;
    /**
     * False until init finds a saved value or onReadResult arrives; while false, requests only
     * queue their callback.
     */
    private boolean resultReady;
    String cachedChannel = null;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Vector synchronizes each add and size call on the list.
     */
    List<ChannelInfoCallback> callbacks = new Vector<>();

    /**
     * The holder class loads on the first getInstance call, so the single instance is created
     * lazily and once, under the JVM's class-initialization lock.
     */
    private static class InstanceHolder {
        private static final ChannelInfoManager instance = new ChannelInfoManager();
    }

    public static ChannelInfoManager getInstance() {
        return InstanceHolder.instance;
    }

    private ChannelInfoManager() {

    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        channelInfo = SdkPreferences.getInstance(this.context).getChannelInfo();
        // An empty saved value starts a read whose result arrives in onReadResult. Otherwise the
        // result is ready at once and the saved mode and config are restored.
        if (TextUtils.isEmpty(channelInfo)) {
            ChannelReader.read(this.context, this);
        } else {
            resultReady = true;
            channelMode = SdkPreferences.getInstance(this.context).getChannelMode();
            cachedChannel = SdkPreferences.getInstance(this.context).getChannelConfig();
        }
    }

    public String getChannelInfo() {
        return channelInfo;
    }

    public void requestChannelInfo(ChannelInfoCallback callback) {
        callbacks.add(callback);
        if (!resultReady) {
            Logger.info("ChannelInfoManager", "getCpChannelInfo, wait for channel read result");
            return;
        }
        // Mode 1 skips verification and answers with the restored config; any other mode,
        // including the default 0, verifies the channel first.
        if (channelMode == 1) {
            notifyCallbacks(cachedChannel);
        } else {
            verifyChannel();
        }
    }

    @Override
    public void onReadResult(String channelInfo) {
        Logger.info("ChannelInfoManager", "onReadResult, need verify=" + callbacks.size());
        // Set before verifying, so requests that arrive after this point verify at once instead of
        // waiting.
        this.resultReady = true;
        this.channelInfo = channelInfo;
        SdkPreferences.getInstance(this.context).setChannelInfo(channelInfo);
        //发送渠道号到apk
        sendChannelToServer();

        // Only callbacks queued while waiting start a verification here; with none queued, the
        // next requestChannelInfo starts it.
        if (callbacks.size() > 0) {
            verifyChannel();
        }
    }


    /**
     * 把渠道号发送到服务端
     */
    private void sendChannelToServer() {
        // Sends nothing when the channel is empty or when SdkState reports ready.
        if (TextUtils.isEmpty(channelInfo) || SdkState.getInstance().isReady()) {
            return;
        }
        SendChannelInfoCommand sendChannelInfoCommand = new SendChannelInfoCommand();
        sendChannelInfoCommand.setParams(this.channelInfo);
        CommandClient.getInstance().sendCommandToServer(this.context.getPackageName(), sendChannelInfoCommand);

        Logger.info("ChannelInfoManager", "callbackToApk, channelInfo=" + channelInfo);
    }

    private void verifyChannel() {
        // With no channel string, callbacks get null straight away and no upload is made.
        if (TextUtils.isEmpty(channelInfo)) {
            notifyCallbacks(null);
            return;
        }
        ChannelUploader.upload(context.getPackageName(), channelInfo, new VerifyCallback(this));
    }


    void notifyCallbacks(String config) {
        if (callbacks.size() == 0) {
            return;
        }
        // Posting to the main looper runs the callbacks later on the main thread, never inside the
        // caller's own call.
        mainHandler.post(new CallbackRunnable(this, config));
    }

    public interface ChannelInfoListener {
        void onResult(int channelMode, String config);
    }
}
