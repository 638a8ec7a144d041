/*
 * Part of the stand-in for the app's REST server (see BackendServer): one feature area's endpoints.
 */
package com.galvinex.backend;

public interface BackendModule {

    void register(BackendServer server);
}
