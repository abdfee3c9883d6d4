/*
 * Abstract binding that keeps a single CropImageView as a public final field set by subclass
 * constructors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;

public abstract class CropBinding extends BindingBase {
   public final CropImageView cropView;

   public CropBinding(Object bindingComponent, View root, CropImageView cropView) {
      super(bindingComponent, root, 0);
      this.cropView = cropView;
   }
}
