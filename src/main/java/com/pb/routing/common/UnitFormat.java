package com.pb.routing.common;

import com.mapinfo.midev.unit.Length;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats lengths and times for a locale: the value in the locale's number format, a space and the unit code.
 */
public final class UnitFormat
{
    private final NumberFormat m_numberFormat;

    private UnitFormat(final Locale locale)
    {
        m_numberFormat = NumberFormat.getInstance(locale);
    }

    public static UnitFormat getInstance()
    {
        return getInstance(Locale.getDefault());
    }

    public static UnitFormat getInstance(final Locale locale)
    {
        return new UnitFormat(locale);
    }

    public String format(final Length length)
    {
        return m_numberFormat.format(length.getValue()) + " " + length.getUnit().getMapInfoCode();
    }

    public String format(final Time time)
    {
        return m_numberFormat.format(time.getValue()) + " " + time.getUnit().getMapInfoCode();
    }
}
