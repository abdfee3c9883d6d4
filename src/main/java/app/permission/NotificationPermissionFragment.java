/*
 * Shows a bottom sheet that cannot be dismissed by cancelling, built from a two-button data-bound
 * layout. Its buttons get ButtonClickListener instances told apart by 0 and 1. A permission
 * request launcher is registered when the fragment is constructed, with results going to a
 * LoginListener. The binding exists only between onCreateView and onDestroyView.
 */
package app.permission;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import app.databinding.TwoButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import auth.login.LoginListener;

/**
 * Non-cancelable bottom sheet for the notification permission prompt, with
 * two buttons wired to the fragment.
 */
public final class NotificationPermissionFragment extends HiltBottomSheetDialogFragment{
    public static final int defaultFlag=0;
public final ActivityResultLauncher<String> permissionLauncher;
public NotificationPermissionFragment(){
    super();
    // Registered in the constructor because the Activity Result API requires registration before
    // the fragment is created.
    this.permissionLauncher=registerForActivityResult(new ActivityResultContracts.RequestPermission(),new LoginListener(this));
}
public SharedPreferences preferences;
/** Binding of the inflated layout; null outside the view's lifetime. */
public TwoButtonBinding binding;
@Override public final View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
   Intrinsics.checkNotNullParameter(inflater, "inflater");
   int flag=TwoButtonBinding.defaultFlag;
   // attachToRoot is false because the fragment manager adds the returned root to the container
   // itself.
   TwoButtonBinding inflated=(TwoButtonBinding)DataBindingUtil.inflate(inflater,tech.jalviro.vsk2.R.layout.notification_permission_fragment,container,false);
   // Ties data binding observers to the view lifecycle rather than the fragment's, so they stop
   // when the view is destroyed.
   inflated.setLifecycleOwner(getViewLifecycleOwner());
   binding=inflated;
   return binding.getRoot();
}
/** Makes the sheet non-cancelable and wires both buttons. */
@Override public final void onViewCreated(View view,Bundle savedInstanceState){
   Intrinsics.checkNotNullParameter(view, "view");
   // Both the fragment flag and the dialog are set; getDialog may return null, hence the check.
   setCancelable(false);
   Dialog dialog=getDialog();
   if(dialog!=null)dialog.setCancelable(false);
   TwoButtonBinding binding=this.binding;
   Intrinsics.checkNotNull(binding);
   Object listener;
   listener=new ButtonClickListener(this,0);
   binding.primaryButton.setOnClickListener((View.OnClickListener)listener);
   binding=this.binding;
   Intrinsics.checkNotNull(binding);
   listener=new ButtonClickListener(this,1);
   binding.secondaryButton.setOnClickListener((View.OnClickListener)listener);
}
/** Releases view-lifetime bindings before the view is destroyed. */
@Override public final void onDestroyView(){
   binding=null;
   super.onDestroyView();
}
}
