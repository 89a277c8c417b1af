package com.pb.routing.common.util;

import com.pb.routing.constants.RoutingBeanConstants;

import java.text.MessageFormat;

/**
 * Routing utilities.
 */
public final class RoutingUtils
{
    private RoutingUtils()
    {
    }

    /**
     * Returns the routing bundle's message for a code, formatted with the arguments.
     *
     * @param code the error code, the bundle key in decimal.
     * @param args the arguments for the message's {0}, {1} placeholders, in order; may be null.
     * @return the formatted message.
     */
    public static String getRoutingBundleMessage(final int code, final Object[] args)
    {
        return MessageFormat.format(RoutingBeanConstants.getBundle().getString(String.valueOf(code)), args);
    }
}
