package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Converts between <i>EzDate</i> objects and the strings a user sees or types.
 * <p>
 * The patterns come from the user's date format group (<code>EzDateFmtGroupBean</code>): the
 * date pattern (for example "MM-dd-yyyy"), the date and time pattern, the time pattern ("HH:mm"
 * or "hh:mm", the AM/PM marker being chosen separately) and the month and year pattern. Dates
 * are shown in, and typed strings are read in, the time zone given by the time zone bean.
 * The xml and EDI formats are fixed and independent of the user.
 * <p>
 * A null date is formatted as an empty string.
 */
public class EzDateFormatter
{
    /** Pattern of the date part of an xml date string, e.g. "2003-04-30". */
    private static final String XML_DATE_FMT = "yyyy-MM-dd";

    /** Protected so that formatters of special purpose (e.g. BcDateFormatter) can extend it. */
    protected EzDateFormatter()
    {
    }

    /* ---------------------------------------------------------------- */
    /* formatting                                                        */
    /* ---------------------------------------------------------------- */

    /**
     * Formats the date part in the user's date pattern and browser time zone.
     */
    public static String toUserFormatDate(EzDate ezDate, User user)
    {
        return toUserFormatDate(ezDate, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean());
    }

    /**
     * Formats the date part in the date pattern of the format group, in the given time zone.
     */
    public static String toUserFormatDate(EzDate ezDate, EzTimeZoneBean tzBean, EzDateFmtGroupBean fmtBean)
    {
        return format(ezDate, fmtBean.getDateFmtTx(), tzBean, null);
    }

    /**
     * Formats the date part in the user's date pattern, in the given time zone (for example a
     * facility's).
     */
    public static String toUserFormatDate(EzDate ezDate, EzTimeZoneBean tzBean, User user)
    {
        return toUserFormatDate(ezDate, tzBean, user.getEzDateFmtGroupBean());
    }

    /**
     * Formats date and time in the user's date and time pattern, browser time zone and locale.
     */
    public static String toUserFormatDateFull(EzDate ezDate, User user)
    {
        return toUserFormatFull(ezDate, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), user.getLocale());
    }

    /**
     * Formats date and time in the date and time pattern of the format group. The locale decides
     * the month names and AM/PM markers; null means the default locale.
     */
    public static String toUserFormatFull(EzDate ezDate, EzTimeZoneBean tzBean, EzDateFmtGroupBean fmtBean, Locale locale)
    {
        return format(ezDate, fmtBean.getDateTimeFmtTx(), tzBean, locale);
    }

    /**
     * Formats the time of day in the time pattern of the format group, without an AM/PM marker
     * (the screens show that in a separate field).
     */
    public static String toUserFormatTime(EzDate ezDate, EzTimeZoneBean tzBean, EzDateFmtGroupBean fmtBean)
    {
        return format(ezDate, fmtBean.getTimeFmtTx(), tzBean, null);
    }

    /**
     * Formats the time of day in the time pattern of the format group, followed by the AM/PM
     * marker when the group uses a 12 hour clock (its date and time pattern has an "a").
     */
    public static String toUserFormatFullTime(EzDate ezDate, EzTimeZoneBean tzBean, EzDateFmtGroupBean fmtBean, Locale locale)
    {
        String pattern = fmtBean.getTimeFmtTx();
        if (uses12HourClock(fmtBean) && pattern.indexOf('a') < 0)
        {
            pattern = pattern + " a";
        }
        return format(ezDate, pattern, tzBean, locale);
    }

    /**
     * Formats month and year in the month and year pattern of the format group.
     */
    public static String toUserFormatMonthYear(EzDate ezDate, EzTimeZoneBean tzBean, EzDateFmtGroupBean fmtBean)
    {
        return format(ezDate, fmtBean.getMonthYearFmtTx(), tzBean, null);
    }

    /**
     * Formats the date part as an xml date ("yyyy-MM-dd") in the given time zone.
     */
    public static String toXMLFormatDate(EzDate ezDate, EzTimeZoneBean tzBean)
    {
        return format(ezDate, XML_DATE_FMT, tzBean, null);
    }

    /**
     * Formats the date for an EDI envelope: 6 digits give "yyMMdd", any other length "yyyyMMdd".
     */
    public static String toEdiFormatDate(EzDate ezDate, TimeZone tz, int length)
    {
        return format(ezDate, (length == 6 ? "yyMMdd" : "yyyyMMdd"), tz, null);
    }

    /**
     * Formats the time for an EDI envelope: 4 digits give "HHmm", 6 give "HHmmss" and 8 give
     * "HHmmssSS" (hundredths of a second).
     */
    public static String toEdiFormatTime(EzDate ezDate, TimeZone tz, int length)
    {
        if (ezDate == null)
        {
            return "";
        }
        if (length == 8)
        {
            String time = format(ezDate, "HHmmssSSS", tz, null);
            return time.substring(0, 8);
        }
        return format(ezDate, (length == 6 ? "HHmmss" : "HHmm"), tz, null);
    }

    /**
     * Returns the day of the week of the date in the given time zone, 1 (Sunday) to 7
     * (Saturday), as in <code>Calendar.DAY_OF_WEEK</code>.
     */
    public static int getDayOfWeekInt(EzDate ezDate, EzTimeZoneBean tzBean)
    {
        GregorianCalendar gc = new GregorianCalendar(getTimeZone(tzBean));
        gc.setTime(ezDate.getDate());
        return gc.get(Calendar.DAY_OF_WEEK);
    }

    /* ---------------------------------------------------------------- */
    /* parsing                                                           */
    /* ---------------------------------------------------------------- */

    /**
     * Reads a date typed in the user's date pattern; the time is the start of that day in the
     * given time zone.
     */
    public static EzDate loadEzDateFromDateString(String dateString, EzTimeZoneBean tzBean, EzDateFmtGroupBean fmtBean)
        throws ParseException
    {
        return parse(dateString.trim(), fmtBean.getDateFmtTx(), tzBean, true);
    }

    /**
     * Reads a date typed in the user's date pattern; the time is set to noon of that day, so the
     * date stays the same when shown in a nearby time zone.
     */
    public static EzDate loadEzDateAtNoonFromDateString(String dateString, EzTimeZoneBean tzBean, EzDateFmtGroupBean fmtBean)
        throws ParseException
    {
        EzDate ezDate = parse(dateString.trim(), fmtBean.getDateFmtTx(), tzBean, true);
        ezDate.addHours(12);
        return ezDate;
    }

    /**
     * As loadEzDateAtNoonFromDateString, but the date must match the pattern exactly: a day or
     * month out of range (e.g. the 31st of April) is refused instead of rolling over.
     */
    public static EzDate loadEzDateAtNoonFromDateStringPpo(String dateString, EzTimeZoneBean tzBean, EzDateFmtGroupBean fmtBean)
        throws ParseException
    {
        EzDate ezDate = parse(dateString.trim(), fmtBean.getDateFmtTx(), tzBean, false);
        ezDate.addHours(12);
        return ezDate;
    }

    /**
     * Reads a date and time typed in the user's date and time pattern, in the user's browser
     * time zone and locale.
     */
    public static EzDate loadEzDateFromFullDateString(String dateString, User user)
        throws ParseException
    {
        SimpleDateFormat sdf = newFormat(user.getEzDateFmtGroupBean().getDateTimeFmtTx(), getTimeZone(user.getBrowserTimeZone()), user.getLocale());
        return toEzDate(parse(sdf, dateString.trim()));
    }

    /**
     * Reads a time of day typed in the user's time pattern. amPm is Calendar.AM, Calendar.PM or
     * -1 when no marker was given; with a 12 hour pattern a marker moves the hour into the
     * morning or the afternoon. A time given with seconds ("12:00:00", as ReleaseProcessor puts
     * for a missing time) is read with them. The date part is 1 January 1970, read in GMT.
     */
    public static EzDate loadEzDateFromTimeString(String timeString, int amPm, EzDateFmtGroupBean fmtBean)
        throws ParseException
    {
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        String value = timeString.trim(), pattern = fmtBean.getTimeFmtTx();
        if (value.indexOf(':') != value.lastIndexOf(':') && pattern.indexOf('s') < 0)
        {
            pattern = pattern + ":ss";
        }
        Date date = parse(newFormat(pattern, gmt, null), value);
        GregorianCalendar gc = new GregorianCalendar(gmt);
        gc.setTime(date);
        applyAmPm(gc, amPm);
        return toEzDate(gc.getTime());
    }

    /**
     * Reads a date typed in the user's date pattern together with a time typed in the user's time
     * pattern and an AM/PM marker (see loadEzDateFromTimeString), in the given time zone.
     */
    public static EzDate loadEzDate(String dateString, String timeString, int amPm, EzDateFmtGroupBean fmtBean, EzTimeZoneBean tzBean)
        throws ParseException
    {
        TimeZone tz = getTimeZone(tzBean);
        Date date = parse(newFormat(fmtBean.getDateFmtTx() + " " + fmtBean.getTimeFmtTx(), tz, null),
                          dateString.trim() + " " + timeString.trim());
        GregorianCalendar gc = new GregorianCalendar(tz);
        gc.setTime(date);
        applyAmPm(gc, amPm);
        return toEzDate(gc.getTime());
    }

    /**
     * Reads an xml date and time string, "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss", in the
     * given time zone.
     */
    public static EzDate loadEzDateFromXMLDateString(String dateString, EzTimeZoneBean tzBean)
        throws ParseException
    {
        String value = dateString.trim();
        String pattern = (value.indexOf(':') == value.lastIndexOf(':')) ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss";
        return toEzDate(parse(newFormat(pattern, getTimeZone(tzBean), null), value));
    }

    /**
     * Reads an xml date and time string, as loadEzDateFromXMLDateString, given in the time zone
     * of the sender (tzBean); the result holds the same instant, which is what is stored and
     * shown in GMT.
     */
    public static EzDate convertEzDateFromXMLDateStringtoGMTFormat(String dateString, EzTimeZoneBean tzBean)
        throws ParseException
    {
        EzTimeZoneBean senderZone = tzBean;
        if (senderZone == null || senderZone.getTimeZoneSn() == null || senderZone.getTimeZoneSn().trim().length() == 0)
        {
            senderZone = new EzTimeZoneBean();
            senderZone.setTimeZoneSn("GMT");
        }
        return loadEzDateFromXMLDateString(dateString, senderZone);
    }

    /* ---------------------------------------------------------------- */
    /* helpers                                                           */
    /* ---------------------------------------------------------------- */

    private static boolean uses12HourClock(EzDateFmtGroupBean fmtBean)
    {
        return fmtBean.getDateTimeFmtTx() != null && fmtBean.getDateTimeFmtTx().indexOf('a') > 0;
    }

    /**
     * Moves a 12 hour clock time into the morning or the afternoon; -1 leaves it as parsed.
     */
    private static void applyAmPm(GregorianCalendar gc, int amPm)
    {
        if (amPm == Calendar.AM || amPm == Calendar.PM)
        {
            gc.set(Calendar.AM_PM, amPm);
        }
    }

    private static TimeZone getTimeZone(EzTimeZoneBean tzBean)
    {
        if (tzBean == null || tzBean.getTimeZoneSn() == null)
        {
            return TimeZone.getDefault();
        }
        return TimeZone.getTimeZone(tzBean.getTimeZoneSn());
    }

    private static SimpleDateFormat newFormat(String pattern, TimeZone tz, Locale locale)
    {
        SimpleDateFormat sdf = (locale == null ? new SimpleDateFormat(pattern) : new SimpleDateFormat(pattern, locale));
        sdf.setTimeZone(tz);
        return sdf;
    }

    private static String format(EzDate ezDate, String pattern, EzTimeZoneBean tzBean, Locale locale)
    {
        return format(ezDate, pattern, getTimeZone(tzBean), locale);
    }

    private static String format(EzDate ezDate, String pattern, TimeZone tz, Locale locale)
    {
        if (ezDate == null || ezDate.getDate() == null)
        {
            return "";
        }
        return newFormat(pattern, tz, locale).format(ezDate.getDate());
    }

    private static EzDate parse(String value, String pattern, EzTimeZoneBean tzBean, boolean lenient)
        throws ParseException
    {
        SimpleDateFormat sdf = newFormat(pattern, getTimeZone(tzBean), null);
        sdf.setLenient(lenient);
        return toEzDate(parse(sdf, value));
    }

    /**
     * Parses the whole string; text left over after the date counts as a parse error.
     */
    private static Date parse(SimpleDateFormat sdf, String value) throws ParseException
    {
        ParsePosition pos = new ParsePosition(0);
        Date date = sdf.parse(value, pos);
        if (date == null)
        {
            throw new ParseException("Unparseable date: \"" + value + "\"", pos.getErrorIndex());
        }
        if (pos.getIndex() != value.length())
        {
            throw new ParseException("Unparseable date: \"" + value + "\"", pos.getIndex());
        }
        return date;
    }

    /**
     * Wraps an instant. EzDate shifts a date given with the zone id "GMT" by the server's offset,
     * while any other zone id keeps the instant, so the equivalent id "UTC" is used.
     */
    private static EzDate toEzDate(Date date)
    {
        return new EzDate(date, TimeZone.getTimeZone("UTC"));
    }
}
