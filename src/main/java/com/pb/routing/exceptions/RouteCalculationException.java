package com.pb.routing.exceptions;

/**
 * Exception which indicates Routing Exception.
 */
public final class RouteCalculationException extends RoutingException
{
    /**
     * Constructor.
     *
     * @param msg   the message
     * @param code  the error code.
     */
    public RouteCalculationException(final String msg, final int code)
    {
        super(msg, code);
    }

    /**
     * Constructor.
     *
     * @param code    the error code.
     */
    public RouteCalculationException(final int code)
    {
        // No format arguments are given; the message is read from the bundle under this code's
        // key.
        super(code, null);
    }
}
