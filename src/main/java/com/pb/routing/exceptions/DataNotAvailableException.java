package com.pb.routing.exceptions;

/**
 * Exception which indicates that the requested data is not held, e.g. a route with no streets.
 */
public final class DataNotAvailableException extends RoutingRuntimeException
{
    /**
     * Constructor.
     *
     * @param code the error code.
     */
    public DataNotAvailableException(final int code)
    {
        super(code);
    }
}
