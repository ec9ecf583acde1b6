/*
 * Builds the HTTP request for a polling transport. createRequest assembles the URI from the
 * inherited secure flag, hostname, port, path and query map. It copies the method, body and SSL
 * settings from the options object into a Request. It then attaches HeaderCallback listeners so
 * header events flow back to this transport. The logging flag is computed once when the class
 * loads.
 */
package net.renvanix;

import delegates.FragmentViewBindingDelegate;

import http.SslConfig;

import ids.TimestampIdGenerator;

import io.socket.engineio.client.n_2;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import query.QueryEncoder;

import text.StringConcat;

public final class PollingTransport extends Transport {
    public static final boolean DEBUG_ENABLED;
    public static final Logger LOG;

    static {
        Logger logger = Logger.getLogger(PollingTransport.class.getName());
        LOG = logger;
        // Cached once at class load, so a later change to the logger level is not seen through
        // DEBUG_ENABLED.
        DEBUG_ENABLED = logger.isLoggable(Level.FINE);
    }

    public PollingTransport(n_2 options) {
        super(options);
    }

    /**
     * Accepts null options and then uses a fresh FragmentViewBindingDelegate(12, false). Its uri
     * and sslConfig fields are overwritten either way.
     */
    public final Request createRequest(FragmentViewBindingDelegate fragmentViewBindingDelegate) {
        if (fragmentViewBindingDelegate == null) {
            fragmentViewBindingDelegate = new FragmentViewBindingDelegate(12, false);
        }
        // When query is set, the transport's own map is written to, so the timestamp entry stays
        // in it and each call replaces it.
        Map map = this.query;
        if (map == null) {
            map = new HashMap();
        }
        String str = this.secure ? "https" : "http";
        if (this.timestamped) {
            // A new value is stored under timestampKey on every call, so repeated requests get
            // distinct URIs.
            map.put(this.timestampKey, TimestampIdGenerator.next());
        }
        String queryString = QueryEncoder.encode(map);
        int portNumber = this.port;
        // Default ports are left out of the URI.
        String portSuffix = (portNumber <= 0 || (!"https".equals(str) || portNumber == 443) && (!"http".equals(str) || portNumber == 80)) ? "" : StringConcat.joinInt(":", portNumber);
        // An empty map encodes to an empty string, so no "?" is added.
        if (queryString.length() > 0) {
            queryString = "?".concat(queryString);
        }
        String str2 = this.hostname;
        // IPv6 hosts are wrapped in brackets.
        fragmentViewBindingDelegate.uri = StringConcat.builderOf(str, "://").append(str2.contains(":") ? StringConcat.surround("[", str2, "]") : str2).append(portSuffix).append(this.path).append(queryString).toString();
        fragmentViewBindingDelegate.sslConfig = this.sslConfig;
        Request request = new Request(4);
        String method = (String) fragmentViewBindingDelegate.method;
        // Falls back to GET when the options carry no method.
        request.method = method == null ? "GET" : method;
        request.uri = (String) fragmentViewBindingDelegate.uri;
        request.data = (String) fragmentViewBindingDelegate.data;
        request.sslConfig = (SslConfig) fragmentViewBindingDelegate.sslConfig;
        // Both listeners are attached before the Request is returned, so header events from the
        // first send are already routed.
        request.addListener("requestHeaders", new HeaderCallback(this, 1));
        request.addListener("responseHeaders", new HeaderCallback(this, 0));
        return request;
    }
}
