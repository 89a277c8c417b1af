package com.pb.routing.exceptions;

import com.pb.routing.common.RoutingLog;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Exceptions used by Routing Request Processor and Route Determinizer.<BR/>
 * Routing exceptions use i18n-ready resource bundles.
 */
public class RoutingException
    extends Exception
{

    private static final long serialVersionUID = 1L;

    /**
     * The base name of the resource bundles for the routing messages.
     */
    private static final String MESSAGES_BUNDLE_BASE = "com.pb.routing.RoutingMessages";

    /**
     * The resource bundle for the default locale.
     */
    private static final ResourceBundle DEFAULT_BUNDLE =
         ResourceBundle.getBundle(MESSAGES_BUNDLE_BASE);

    /**
     * The Server error code.<BR/>
     * Will be set to a negative number if the message-only
     * constructor is used.
     */
    private int m_serverCode = -1;

    /**
     * The message internationalization arguments (will be set if
     * the message has to be translated using a resource bundle).
     */
    private Object[] m_args = null;

    /**
     * Routing Exception constructor.<BR/>
     * Will trace the exception using an error logging level.
     * @param msg The message for the routing exception.
     */
    public RoutingException(final String msg)
    {
        super(msg);

        RoutingLog.getLog().error(m_serverCode, msg);
    }

    /**
     * Routing Exception constructor.<BR/>
     * Will trace the exception using an error logging level.
     * @param msg The error message for the routing exception.
     * @param code The routing exception error code.
     */
    public RoutingException(final String msg, final int code)
    {
        super(msg);

        m_serverCode = code;
        RoutingLog.getLog().error(code,msg);
    }

    /**
     * Routing Exception constructor.<BR/>
     * Will trace the exception using an error logging level.
     * @param code The error code (in the message bundle) for the routing exception.
     * @param args The arguments for the message formatting.
     */
    public RoutingException(final int code, final Object[] args)
    {
        // Leaves the message null so that getMessage falls through to the bundle lookup.
        super();

        m_serverCode = code;
        m_args = args;
        RoutingLog.getLog().error(code,args);
    }

    /**
     * Routing Exception constructor.<BR/>
     * Will trace the exception using an error logging level.
     * @param code The error code (in the message bundle) for the routing exception.
     * @param args The arguments for the message formatting.
     * @param rootException The root exception
     */
    public RoutingException(final int code, final Object[] args,
                             final Throwable rootException)
    {
        // Passes an explicit null message, because Exception(Throwable) would set it to the
        // cause's toString and bypass the bundle.
        super(null, rootException);

        m_serverCode = code;
        m_args = args;
        RoutingLog.getLog().error(code,args,rootException);
    }

    /**
     * Returns the server specific exception code local to this
     * RoutingException.
     *
     * @return the server error code.
     */
    public int getCode()
    {
        return m_serverCode;
    }

    /**
     * Returns the message arguments.
     *
     * @return the message arguments
     */
    public Object[] getArgs()
    {
        return m_args;
    }


    /**
     * Returns the message that should be displayed by the user. This caters
     * for i18n!
     *
     * @param locale the locale.
     * @return the message.
     */
    public String getMessage(final Locale locale)
    {
        // A non-empty constructor message always wins over the bundle, whatever the locale.
        if (super.getMessage() != null && !super.getMessage().equals(""))
        {
            // a non empty message was provided by the user (through
            // one of the public constructors that take a String message)
            return super.getMessage();
        }
        else
        {
            // The key is the code in decimal, e.g. code 1203 looks up "1203"; a missing key throws
            // MissingResourceException.
            final ResourceBundle bundle = ResourceBundle.getBundle(MESSAGES_BUNDLE_BASE,
                    locale);
            final String msg = bundle.getString(String.valueOf(m_serverCode));
            // The arguments fill the pattern's {0}, {1} placeholders in order.
            return MessageFormat.format(msg, m_args);
        }
    }

    @Override
    public String getMessage()
    {
        if (super.getMessage() != null && !super.getMessage().equals(""))
        {
            // a non empty message was provided by the user (through
            // one of the public constructors that take a String message)
            return super.getMessage();
        }
        else
        {
            // Same lookup as above, but against the default-locale bundle loaded once.
            final String msg = DEFAULT_BUNDLE.getString(String.valueOf(m_serverCode));
            return MessageFormat.format(msg, m_args);
        }
    }
}
