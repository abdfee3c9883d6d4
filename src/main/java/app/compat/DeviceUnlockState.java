/*
 * Reports whether the current user's storage is unlocked. On API 24 and later it asks the system
 * UserManager obtained through ContextCompat; on older releases it always answers true without any
 * lookup.
 */
package app.compat;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public final class DeviceUnlockState {

    public static boolean isDeviceUnlocked(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return UserManagerApi24.isUserUnlocked2(context);
        }
        return true;
    }

    public static final class UserManagerApi24 {
        public static boolean isUserUnlocked2(Context context) {
            return ((UserManager) ContextCompat.getSystemService(context, UserManager.class)).isUserUnlocked();
        }
    }
}
