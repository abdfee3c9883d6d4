package app.click;

import android.view.View;

import app.databinding.RetryStateBinding;

import kotlin.jvm.functions.Function0;

/**
 * Data binding click callback that runs the host binding's presentation
 * action, if one is set.
 */
public final class ClickDelegate implements View.OnClickListener{
   /** Receiver of this delegate's clicks. */
   public interface ClickHost {}
   public final ClickHost host;
   public ClickDelegate(ClickHost host){this.host=host;}
@Override public final void onClick(View view){
   // The host must be a RetryStateBinding; any other ClickHost throws ClassCastException on click.
   Function0<?> presentation=((RetryStateBinding)host).pickerViewModel;
   // With no presentation set, the click is ignored.
   if(presentation!=null)presentation.invoke();
}
}
