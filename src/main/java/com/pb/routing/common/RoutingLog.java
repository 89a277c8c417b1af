package com.pb.routing.common;

import com.pb.routing.common.util.RoutingUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The routing error log: traces coded messages at error level.
 */
public final class RoutingLog
{
    private static final RoutingLog LOG = new RoutingLog();

    private final Log m_log = LogFactory.getLog(RoutingLog.class);

    private RoutingLog()
    {
    }

    /**
     * @return the shared routing log.
     */
    public static RoutingLog getLog()
    {
        return LOG;
    }

    /**
     * Logs a message under its code.
     */
    public void error(final int code, final String msg)
    {
        m_log.error(code + ": " + msg);
    }

    /**
     * Logs the bundle message of the code, formatted with the arguments.
     */
    public void error(final int code, final Object[] args)
    {
        error(code, RoutingUtils.getRoutingBundleMessage(code, args));
    }

    /**
     * Logs the bundle message of the code, formatted with the arguments, with its cause.
     */
    public void error(final int code, final Object[] args, final Throwable cause)
    {
        m_log.error(code + ": " + RoutingUtils.getRoutingBundleMessage(code, args), cause);
    }
}
