package com.pb.routing.exceptions;

/**
 * Exception which indicates that no time zone was found at the location of a route.
 */
public final class TimeZoneNotAvailableException extends RoutingRuntimeException
{
    /**
     * Constructor.
     *
     * @param code the error code.
     */
    public TimeZoneNotAvailableException(final int code)
    {
        super(code);
    }
}
