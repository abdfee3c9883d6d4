/*
 * Lazily computes the list of proxies to try for a URL. An explicitly given proxy is used alone;
 * otherwise the address's proxy selector chooses, with a direct connection as the fallback.
 */
package app.net.connection;

import af.HttpUrl;

import bb.b_2;

import app.provider.Util;

import kc.Function0;

import lc.Lambda;

import java.net.Proxy;
import java.net.URI;
import java.util.List;

public final class ProxySelectionTask extends Lambda<List<? extends Proxy>> implements Function0<List<? extends Proxy>> {

    public final RouteSelector routeSelector;

    public final Proxy proxy;

    public final HttpUrl url;

    @Override
    public final List<Proxy> invoke() {
        Proxy proxy = this.proxy;
        if (proxy != null) {
            return b_2.listOf(proxy);
        }
        URI uri = this.url.uri();
        // A URI with no host skips the selector and gets only a direct connection.
        if (uri.getHost() == null) {
            return Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        }
        List<Proxy> select = this.routeSelector.address.proxySelector.select(uri);
        // A null or empty selector result also becomes a single NO_PROXY entry, so the returned
        // list is never empty.
        return select == null || select.isEmpty() ? Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY}) : Util.toImmutableList(select);
    }

    public ProxySelectionTask(RouteSelector routeSelector, Proxy proxy, HttpUrl url) {
        super(0);
        this.routeSelector = routeSelector;
        this.proxy = proxy;
        this.url = url;
    }
}
