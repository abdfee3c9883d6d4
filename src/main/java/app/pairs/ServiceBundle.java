package app.pairs;

import af.b0_2;
import af.w_2;

/**
 * Holds a service together with its settings; both references are final and set once.
 */
public final class ServiceBundle {
   public final w_2 service;
   public final b0_2 settings;
   public ServiceBundle(w_2 service, b0_2 settings){this.service=service;this.settings=settings;}
}
