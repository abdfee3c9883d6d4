package tech.jalviro.vsk2.service;

import a0.BigPictureStyle;
import a0.BigTextStyle;
import a0.Builder;
import a0.NotificationManagerCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import c3.RequestFutureTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.messaging.FirebaseMessagingService;

import g3.Executors;

import java.util.Map;

import lc.Intrinsics;

import p.ArrayMap;

import w8.RemoteMessage;

/**
 * Turns every incoming message into one posted notification on a single fixed channel; a newer
 * message replaces the one already shown.
 */
public final class FCMService extends FirebaseMessagingService {
    public final String channelId;
    public final String channelName;

    /**
     * Only logs; the token is not passed anywhere from here, whatever the log text says.
     */
    @Override
    public final void onNewToken(String token) {
        Intrinsics.f("p0", token);
        String TAG = "devlog";

        Log.d(TAG, "onNewToken: new token generated, submitting to server");
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(this);
        // Channels exist only from Android O on. Creating one whose id already exists keeps the
        // user's settings and updates only name and description, so repeating it per message
        // changes no user choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationChannel.setDescription(channelName);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // The builder's channel id must match the channel above, or on O and later the
        // notification is not shown.
        Builder
                notificationBuilder =
                new Builder(this, channelId);
        notificationBuilder.mNotification.icon = 2131230926;
        // getNotification() is null for data-only messages; title, body and big text then stay
        // null.
        RemoteMessage.Notification titleNotification = remoteMessage.getNotification();
        notificationBuilder.mContentTitle =
                Builder.limitCharSequenceLength(titleNotification != null ? titleNotification.title : null);
        RemoteMessage.Notification bodyNotification = remoteMessage.getNotification();
        notificationBuilder.mContentText =
                Builder.limitCharSequenceLength(bodyNotification != null ? bodyNotification.body : null);
        notificationBuilder.setAutoCancel(true);
        Notification baseNotification = notificationBuilder.mNotification;
        baseNotification.defaults = 7;
        baseNotification.flags |= 1;

        // An image URL in the notification payload wins; parse and toString only pass it through
        // Uri.
        String imageUrl = null;
        RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
        if (remoteNotification != null) {
            String notificationImageUrl = remoteNotification.imageUrl;
            Uri imageUri = notificationImageUrl != null ? Uri.parse(notificationImageUrl) : null;
            imageUrl = (imageUri != null) ? imageUri.toString() : null;
        }
        // Without one, the "image" entry of the data map is tried.
        if (imageUrl == null) {
            // builds the data payload from the bundle, leaving out the reserved keys
            if (remoteMessage.data == null) {
                ArrayMap<String, String> data = new ArrayMap<>();
                Bundle bundle = remoteMessage.bundle;
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Non-string bundle values are skipped, so an image value stored as any other
                    // type is never found.
                    if (value instanceof String) {
                        String stringValue = (String) value;
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                                && !key.equals("message_type") && !key.equals("collapse_key")) {
                            data.put(key, stringValue);
                        }
                    }
                }
                // Cached on the message, so later reads reuse this map instead of rebuilding it.
                remoteMessage.data = data;
            }
            Map notificationMap = remoteMessage.data;
            imageUrl = (String) notificationMap.getOrDefault("image", null);
        }
        // The bitmap is fetched synchronously: get() blocks until Glide finishes.
        // FirebaseMessagingService calls onMessageReceived off the main thread, which is why
        // waiting here is allowed.
        if (imageUrl != null) {
            BigPictureStyle
                    notificationStyle =
                    new BigPictureStyle();
            RequestBuilder<Bitmap> requestBuilder =
                    Glide.with(this)
                            .asBitmap()
                            .load(imageUrl);
            RequestFutureTarget<Bitmap>
                    bitmapFuture =
                    new RequestFutureTarget<>();
            // The direct executor delivers the result on the loading thread, so nothing depends on
            // the main looper while get() waits.
            requestBuilder.into(bitmapFuture, bitmapFuture, requestBuilder, Executors.DIRECT_EXECUTOR);
            Bitmap bitmap;
            // A failed load is rethrown unchanged, so a bad image URL ends the call and no
            // notification is posted.
            try {
                bitmap = (Bitmap) bitmapFuture.get();
            } catch (Exception e) {
                throw rethrow(e);
            }
            IconCompat icon;
            // A null bitmap leaves the picture style without a picture rather than failing.
            if (bitmap == null) {
                icon = null;
            } else {
                icon = new IconCompat(1);
                icon.mObj1 = bitmap;
            }
            notificationStyle.mPictureIcon = icon;

            notificationBuilder.setStyle(notificationStyle);
        } else {
            BigTextStyle
                    notificationBigText =
                    new BigTextStyle();

            RemoteMessage.Notification textNotification = remoteMessage.getNotification();
            notificationBigText.mBigText =
                    Builder.limitCharSequenceLength(textNotification != null ? textNotification.body : null);

            notificationBuilder.setStyle(notificationBigText);
        }
        Notification notification = notificationBuilder.build();
        Intrinsics.e("notificationBuilder.build()", notification);
        Bundle extras = notification.extras;
        // Only when the built notification asks for the side channel is it queued there; the
        // system entry under the same id is then cancelled.
        boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");

        if (useSideChannel) {
            NotificationManagerCompat.NotifyTask
                    notificationTask =
                    new NotificationManagerCompat.NotifyTask(notificationManager.mContext.getPackageName(), notification);
            synchronized (NotificationManagerCompat.sLock) {
                // The side-channel manager is created lazily and only once, under the shared lock.
                if (NotificationManagerCompat.sSideChannelManager == null) {
                    NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(
                            notificationManager.mContext.getApplicationContext()
                    );
                }
                NotificationManagerCompat.sSideChannelManager
                        .mHandler
                        .obtainMessage(0, notificationTask)
                        .sendToTarget();
            }
            notificationManager.mNotificationManager.cancel(null, 1000000);
        } else {
            // The id is always 1000000, so each message overwrites the previous notification
            // instead of stacking.
            notificationManager.mNotificationManager.notify(
                    null,
                    1000000,
                    notification
            );
        }
    }

    /**
     * Changing channelId creates a new channel on installed devices and leaves the old one behind
     * with its settings.
     */
    public FCMService() {
        channelId = "APP_TEMPLATE NOTIFICATION CHANNEL-ID";
        channelName = "APP_TEMPLATE NOTIFICATION CHANNEL";
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping. The RuntimeException return
     * type lets callers write "throw rethrow(e)" so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
