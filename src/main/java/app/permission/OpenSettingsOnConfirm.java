/*
 * Callback that takes a dialog and a choice index. It always dismisses the dialog, and only when
 * the index is 1 does it start the system app-details settings screen for the given package from
 * the fragment's activity, expecting a result.
 */
package app.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog choice callback: dismisses the dialog and, for choice 1, opens the
 * app's details page in the system settings.
 */
public final class OpenSettingsOnConfirm extends Lambda implements Function2{
public OpenSettingsOnConfirm(NotificationPermissionFragment fragment){super(2);this.fragment=fragment;}
public final NotificationPermissionFragment fragment;
@Override public final Object invoke(Object dialog,Object which){
   DialogInterface dInterface=(DialogInterface)dialog;
   int i=((Number)which).intValue();
   Intrinsics.checkNotNullParameter(dInterface, "d");
   dInterface.dismiss();
   // Any other index, such as 0, ends after the dismiss with no further action.
   if(i==1){
      androidx.fragment.app.Fragment host=fragment;
      Intrinsics.checkNotNullParameter(host, "<this>");
      // requireActivity throws IllegalStateException if the fragment is not attached when the
      // choice arrives.
      ComponentActivity activity=host.requireActivity();
      Intent intent=new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      intent.setData(Uri.fromParts("package","com.example.vsk2",null));
      activity.startActivityForResult(intent,100);
   }
   return kotlin.Unit.INSTANCE;
}
}
