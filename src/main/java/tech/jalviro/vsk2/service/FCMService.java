/*
 * Shows each incoming Firebase Cloud Messaging message as a system notification. On Android O and
 * later, onMessageReceived first registers a notification channel, then builds a notification from
 * the payload's title and body. If the message carries an image URL, taken from the notification
 * payload or else from the data entry "image", Glide loads it synchronously for a BigPictureStyle;
 * otherwise the body is shown with BigTextStyle. Every message is posted under the same id, and
 * the Glide request is cleared only after posting. onNewToken only logs.
 */
package tech.jalviro.vsk2.service;

import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationManagerCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FCMService extends FirebaseMessagingService {
    /**
     * Set once in the constructor and used both to create the channel and to address the builder,
     * so the two always match.
     */
    public final String channelId;
    public final String channelName;

    @Override
    public final void onNewToken(String token) {
        // Rejects a null token with a NullPointerException that names the parameter "p0".
        Intrinsics.checkNotNullParameter(token, "p0");
        String TAG = "devlog";

        // The token is not used beyond this null check; only a debug line is logged.
        Log.d(TAG, "onNewToken: new token generated, submitting to server");
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Channels exist only from API 26. Creating a channel whose id already exists does not
        // reapply settings such as lights or vibration, so changes here reach only fresh installs.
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
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // On versions below O the channel id given to the builder is ignored.
        Builder
                notificationBuilder =
                new Builder(this, channelId);
        notificationBuilder.setSmallIcon(2131230926);
        // getNotification is null for data-only messages. The title and text then become null
        // rather than throwing.
        RemoteMessage.Notification titleNotification = remoteMessage.getNotification();
        notificationBuilder.setContentTitle(
                titleNotification != null ? titleNotification.getTitle() : null);
        RemoteMessage.Notification bodyNotification = remoteMessage.getNotification();
        notificationBuilder.setContentText(
                bodyNotification != null ? bodyNotification.getBody() : null);
        // The notification is removed from the shade once the user taps it.
        notificationBuilder.setAutoCancel(true);
        // 7 is sound, vibration and lights; the lights default also sets FLAG_SHOW_LIGHTS.
        notificationBuilder.setDefaults(7);

        // An image URL in the notification payload wins.
        String imageUrl = null;
        RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
        if (remoteNotification != null) {
            Uri imageUri = remoteNotification.getImageUrl();
            imageUrl = (imageUri != null) ? imageUri.toString() : null;
        }
        if (imageUrl == null) {
            // The data payload holds the message's string entries without the reserved keys.
            Map notificationMap = remoteMessage.getData();
            imageUrl = (String) notificationMap.getOrDefault("image", null);
        }
        FutureTarget<Bitmap> bitmapFuture = null;
        // Choosing the style on imageUrl means a URL that fails to load still yields a
        // BigPictureStyle, just without a picture.
        if (imageUrl != null) {
            BigPictureStyle
                    notificationStyle =
                    new BigPictureStyle();
            RequestBuilder<Bitmap> requestBuilder =
                    Glide.with(this)
                            .asBitmap()
                            .load(imageUrl);
            bitmapFuture =
                    requestBuilder.submit();
            // submit() delivers the result on the loading thread, so nothing depends on the main
            // looper while get() waits.
            Bitmap bitmap;
            // A failed load is logged and leaves the bitmap null, so the notification is still
            // posted.
            try {
                // get() blocks the calling thread until Glide finishes or fails the load.
                bitmap = (Bitmap) bitmapFuture.get();
            } catch (Exception e) {
                Log.w("devlog", "onMessageReceived: image load failed", e);
                bitmap = null;
            }
            notificationStyle.bigPicture(bitmap);

            notificationBuilder.setStyle(notificationStyle);
        } else {
            BigTextStyle
                    notificationBigText =
                    new BigTextStyle();

            RemoteMessage.Notification textNotification = remoteMessage.getNotification();
            notificationBigText.bigText(
                    textNotification != null ? textNotification.getBody() : null);

            notificationBuilder.setStyle(notificationBigText);
        }
        Notification notification = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "notificationBuilder.build()");
        // With a null tag and the fixed id 1000000, each new message replaces the notification
        // posted by the previous one instead of adding another.
        notificationManager.notify(
                null,
                1000000,
                notification
        );
        // Cleared only after notify, so the bitmap stays available while the notification is built
        // and posted; the clear then lets Glide reclaim the request's resources.
        if (bitmapFuture != null) {
            Glide.with(this).clear(bitmapFuture);
        }
    }

    public FCMService() {
        // Both strings double as the channel's user-visible name and description on API 26 and
        // later.
        channelId = "APP_TEMPLATE NOTIFICATION CHANNEL-ID";
        channelName = "APP_TEMPLATE NOTIFICATION CHANNEL";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
