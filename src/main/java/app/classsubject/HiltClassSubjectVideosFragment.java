/*
 * Hilt base for a listing fragment: it lazily builds a fragment-scoped component and injects the
 * ClassSubjectVideosFragment subclass once on attach. It also hands out a context and layout
 * inflaters wrapped so that inflated views reach that component. Attach runs initContextWrapper
 * before injection, and the wrapper and componentManager, once created, are kept for the
 * fragment's life. getDefaultViewModelProviderFactory routes view models through Hilt's factory.
 */
package app.classsubject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import listing.ListingFragment;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos.ClassSubjectVideosFragment;

/**
 * Hilt base for ClassSubjectVideosFragment: provides the fragment component
 * and injects the fragment once it is attached.
 */
public abstract class HiltClassSubjectVideosFragment extends ListingFragment implements dagger.hilt.internal.GeneratedComponentManager<Object>{
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager=null;
public final Object componentLock=new Object();
/**
 * Both onAttach overloads can run for one attach, since the androidx Context overload forwards to
 * the Activity one; this flag keeps injection to a single call.
 */
public boolean injected=false;
@Override public final void onAttach(Activity activity){
   super.onAttach(activity);
    FragmentContextWrapper wrapper=this.contextWrapper;
    // A kept wrapper must belong to the same activity, so attaching to another activity fails this
    // check.
    dagger.hilt.internal.Preconditions.checkState(wrapper==null||dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper)==activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if(!injected){
       injected=true;
       ((VideosFragmentInjector)generatedComponent()).inject((ClassSubjectVideosFragment)this);
    }
}
@Override public final void onAttach(Context context){
   super.onAttach(context);
   initContextWrapper();
   if(!injected){
      injected=true;
      ((VideosFragmentInjector)generatedComponent()).inject((ClassSubjectVideosFragment)this);
   }
}
@Override public final LayoutInflater onGetLayoutInflater(Bundle state){
    LayoutInflater superLayoutInflater=super.onGetLayoutInflater(state);
    // Cloning with a Hilt wrapper lets views inflated through this inflater get their dependencies
    // from this fragment's component.
    return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater,this));
}
@Override public final Object generatedComponent(){
   // Double-checked locking: the volatile read skips the lock once the manager exists, and the
   // second check under the lock stops two threads from each creating one.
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
      disableGetContext=dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
   }
}
@Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
}
/** Returns the wrapped context; null while detached unless disableGetContext is set. */
@Override public final Context getContext(){
    if(super.getContext()==null&&!disableGetContext)return null;
    initContextWrapper();
    return contextWrapper;
}
}
