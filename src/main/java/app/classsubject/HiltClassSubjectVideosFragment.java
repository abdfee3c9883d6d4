package app.classsubject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import listing.ListingFragment;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos.ClassSubjectVideosFragment;

/**
 * Hilt base for ClassSubjectVideosFragment: provides the fragment component
 * and injects the fragment once it is attached.
 */
public abstract class HiltClassSubjectVideosFragment extends ListingFragment implements qa.b_2{
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
public volatile dagger.hilt.android.internal.managers.f_2 componentManager=null;
public final Object componentLock=new Object();
public boolean injected=false;
@Override public final void onAttach(Activity activity){
   T=true;
    ViewComponentManager$FragmentContextWrapper wrapper=this.contextWrapper;
    // Re-attaching to a different activity fails here, because the wrapper keeps the context from
    // the first attach.
    c9.b_2.O(wrapper==null||dagger.hilt.android.internal.managers.f_2.c(wrapper)==activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The injected flag limits injection to once, even when both onAttach overloads run.
    if(!injected){
       injected=true;
       ((VideosFragmentInjector)b()).inject((ClassSubjectVideosFragment)this);
    }
}
@Override public final void onAttach(Context context){
   super.onAttach(context);
   initContextWrapper();
   if(!injected){
      injected=true;
      ((VideosFragmentInjector)b()).inject((ClassSubjectVideosFragment)this);
   }
}
@Override public final LayoutInflater onGetLayoutInflater(Bundle state){
    LayoutInflater superLayoutInflater=super.onGetLayoutInflater(state);
    // Inflated views get a wrapper tied to this fragment, so they resolve dependencies through it.
    return superLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(superLayoutInflater,this));
}
@Override public final Object b(){
   // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully built
   // manager and only one is ever created.
   if(componentManager==null)
      synchronized(componentLock){
         if(componentManager==null)componentManager=new dagger.hilt.android.internal.managers.f_2(this);
      }
   return componentManager.b();
}
public final void initContextWrapper(){
   // Built only once; later attaches reuse the first wrapper and its context.
   if(contextWrapper==null){
      Context context=super.getContext();
      contextWrapper=new ViewComponentManager$FragmentContextWrapper(context,this);
      // This flag is fixed when the wrapper is first built, from the context present at that time.
      disableGetContext=la.a_2.a(super.getContext());
   }
}
@Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    return na.a_2.b(this,super.getDefaultViewModelProviderFactory());
}
/** Returns the wrapped context; null while detached unless disableGetContext is set. */
@Override public final Context getContext(){
    if(super.getContext()==null&&!disableGetContext)return null;
    initContextWrapper();
    return contextWrapper;
}
}
