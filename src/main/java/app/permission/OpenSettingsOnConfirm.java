package app.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import kc.p_2;

import lc.i_2;
import lc.j_2;

/**
 * Dialog choice callback: dismisses the dialog and, for choice 1, opens the
 * app's details page in the system settings.
 */
public final class OpenSettingsOnConfirm extends j_2 implements p_2{
public OpenSettingsOnConfirm(NotificationPermissionFragment fragment){super(2);this.fragment=fragment;}
public final NotificationPermissionFragment fragment;
@Override public final Object s(Object dialog,Object which){
   DialogInterface dInterface=(DialogInterface)dialog;
   int i=((Number)which).intValue();
   i_2.f("d",dInterface);
   // The dialog is dismissed for every choice, before any settings action.
   dInterface.dismiss();
   // Only choice 1 leaves the app; any other value just closes the dialog.
   if(i==1){
      androidx.fragment.app.p_2 host=fragment;
      i_2.f("<this>",host);
      ComponentActivity activity=host.U();
      Intent intent=new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      // The details page opened is for the package name given here.
      intent.setData(Uri.fromParts("package","com.example.vsk2",null));
      // Request code 100; the result goes to the host activity, not to this fragment.
      activity.startActivityForResult(intent,100);
   }
   return ac.p_2.a;
}
}
