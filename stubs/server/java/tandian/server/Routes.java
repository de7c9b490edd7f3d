// Stand-in for the app's backend server (not available): one area's endpoints, registered on the BackendServer.
package tandian.server;

/** Each area registers its endpoints in tandian.server.&lt;Area&gt;Routes, loaded by name by BackendServer. */
public interface Routes {
    void register(BackendServer s);

    /** One endpoint: answers a request with an object that is written as JSON (or a {@link Resp.Raw}). */
    interface Handler {
        Object handle(Req req) throws Exception;
    }
}
