/*
 * Shows a push notification through MessageReceivingService.showPush with the intent's extras, but
 * only when RalmerexApp.activityCount is 0; null intents are ignored.
 */
package com.ralmerex.app.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralmerex.app.RalmerexApp;

public class ExternalReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if (RalmerexApp.activityCount == 0) {
                Bundle bundle = intent.getExtras();
                MessageReceivingService.showPush(bundle);
            }
        }
    }
}
