package com.pb.routing.exceptions;

/**
 * Exception which indicates an invalid route input, such as a vehicle attribute.
 */
public final class RouteException extends RoutingException
{
    /**
     * Constructor.
     *
     * @param msg   the message
     */
    public RouteException(final String msg)
    {
        super(msg);
    }
}
