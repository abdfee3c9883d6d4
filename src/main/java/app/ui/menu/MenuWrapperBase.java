/*
 * Base for menu wrappers that lazily wrap menu items and submenus, reusing one wrapper per
 * original through caches created on first use. Subclasses supply the lifecycle hooks and callback
 * wiring through the abstract methods.
 */
package app.ui.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import b6.b_2;

public abstract class MenuWrapperBase {
  public abstract void clear();
  public abstract void invalidate();
  public abstract void onRestore();
  public abstract void onSave();
  public abstract void release();
  public abstract void setCallback(b_2.c callback);
  public Object context;
  public Object menuItemCache;
  public Object subMenuCache;
  public final MenuItem wrapMenuItem(MenuItem menuItem) {
    // Only g0.b_2 items are wrapped, and any other MenuItem is returned unchanged. Later calls for
    // the same item return the cached wrapper, so callers see one stable object.
    if(menuItem instanceof g0.b_2) {
      g0.b_2 wrapper = (g0.b_2) menuItem;
      if(menuItemCache == null) {
        menuItemCache = new p.f_2<>();
      }
      MenuItem actual = (MenuItem) ((p.f_2) menuItemCache).getOrDefault(wrapper, null);
      if (actual == null) {
        actual = (MenuItem) new MenuItemWrapper((Context) context, wrapper);
        ((p.f_2) menuItemCache).put(wrapper, actual);
      }
      menuItem = actual;
    }
    return (MenuItem) menuItem;
  }
  public final SubMenu wrapSubMenu(final SubMenu subMenu){
    if(subMenu instanceof g0.c_2){
      g0.c_2 localSubMenu = (g0.c_2)subMenu;
      if(subMenuCache == null){
        subMenuCache = new p.f_2<>();
      }
      SubMenu wrapper = (SubMenu)((p.f_2)subMenuCache).getOrDefault(localSubMenu, null);
      if (wrapper == null){
        wrapper = (SubMenu)new SubMenuWrapper((Context) context, localSubMenu);
        ((p.f_2)subMenuCache).put(localSubMenu, wrapper);
      }
      return wrapper;
    }
    return subMenu;
  }

  public MenuWrapperBase(final Context context) {
    super();
    this.context = context;
  }

  /**
   * This constructor leaves context null and fills the two cache fields with arrays sized from
   * size; for size 3 that is a float[6] and an int[3].
   */
  public MenuWrapperBase(int size) {
    super();
    this.menuItemCache = (Object) (new float[size * 2]);
    this.subMenuCache = (Object) (new int[size]);
  }
}
