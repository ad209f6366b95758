// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the service the app extends to hear new tokens and incoming messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with a new registration token for this device. */
    public void onNewToken(String token) {
    }

    /** Called with each message that arrives for this device. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
