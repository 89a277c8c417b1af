/*
 * Holds one string for GET and one for POST, both final and set only by the constructor.
 */
package com.pb.routing.internal.response.getcapabilities;

public final class HTTPMetadata {

    private final String GET;
    private final String POST;

    public HTTPMetadata(String GETArg, String POSTArg) {
        this.GET = GETArg;
        this.POST = POSTArg;
    }

    public String getGET() { return GET; }

    public String getPOST() { return POST; }
}
