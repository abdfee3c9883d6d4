/*
 * Declares no members; all application behavior comes from BaseHiltApplication.
 */
package tech.jalviro.vsk2.utils;

import app.core.BaseHiltApplication;

public final class BaseApplication extends BaseHiltApplication {

}
