/*
 * Immutable holder that pairs an OkHttp Request with a Response, both stored exactly as passed.
 */
package app.pairs;

import okhttp3.Request;
import okhttp3.Response;

public final class ServiceBundle {
   public final Request service;
   public final Response settings;
   public ServiceBundle(Request service, Response settings){this.service=service;this.settings=settings;}
}
