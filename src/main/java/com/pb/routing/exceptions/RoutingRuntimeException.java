package com.pb.routing.exceptions;

import com.pb.routing.common.util.RoutingUtils;

/**
 * Unchecked routing exception whose message is the routing bundle's text for its code.
 */
public abstract class RoutingRuntimeException extends RuntimeException
{
    private final int m_code;

    /**
     * Constructor.
     *
     * @param code the error code (in the message bundle).
     */
    protected RoutingRuntimeException(final int code)
    {
        super(RoutingUtils.getRoutingBundleMessage(code, null));
        m_code = code;
    }

    /**
     * @return the error code.
     */
    public int getCode()
    {
        return m_code;
    }
}
