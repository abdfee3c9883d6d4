/*
 * Hilt base for a bottom-sheet dialog that injects the NotificationPermissionFragment subclass
 * from a fragment component created on first use. On attach it builds the cached context wrapper,
 * then injects once. getContext, onGetLayoutInflater and the view model factory all route through
 * Hilt, so views and view models see the same component. The wrapper, component manager and
 * injected flag are set once and never reset here.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Hilt base for NotificationPermissionFragment: provides the fragment
 * component and injects the fragment once it is attached.
 */
public abstract class HiltBottomSheetDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object>{
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
/**
 * Created lazily by generatedComponent under componentLock, and volatile so a thread that skips
 * the lock still sees a fully built manager.
 */
public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager=null;
public final Object componentLock=new Object();
public boolean injected=false;
@Override public final void onAttach(Activity activity){
    super.onAttach(activity);
    FragmentContextWrapper wrapper=this.contextWrapper;
    // Fails if a wrapper from an earlier attach belongs to a different activity, so the fragment
    // is never reused across activities.
    dagger.hilt.internal.Preconditions.checkState(wrapper==null||dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper)==activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if(!injected){
       injected=true;
       ((Injector)generatedComponent()).inject((NotificationPermissionFragment)this);
    }
}
@Override public final void onAttach(Context context){
   super.onAttach(context);
   initContextWrapper();
   // Guards against a second injection when both onAttach overloads run during the same attach.
   if(!injected){
      injected=true;
      ((Injector)generatedComponent()).inject((NotificationPermissionFragment)this);
   }
}
@Override public final LayoutInflater onGetLayoutInflater(Bundle state){
    LayoutInflater superLayoutInflater=super.onGetLayoutInflater(state);
    return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater,this));
}
@Override public final Object generatedComponent(){
   if(componentManager==null)
      synchronized(componentLock){
         if(componentManager==null)componentManager=new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
      }
   return componentManager.generatedComponent();
}
public final void initContextWrapper(){
   if(contextWrapper==null){
      Context context=super.getContext();
      contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context,this);
      // Read once, together with the wrapper; when set, getContext keeps returning the wrapper
      // even after the base context is gone.
      disableGetContext=dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
   }
}
@Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
}
/** Returns the wrapped context; null while detached unless disableGetContext is set. */
@Override public final Context getContext(){
    // For example, after detach super.getContext() is null, so this returns null unless the flag
    // was set when the wrapper was created.
    if(super.getContext()==null&&!disableGetContext)return null;
    initContextWrapper();
    return contextWrapper;
}
}
