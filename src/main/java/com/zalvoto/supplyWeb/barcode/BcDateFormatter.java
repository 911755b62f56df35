/*
 * Formats an EzDate as a hyphenated year-month-day label date in a given time zone, reusing the
 * inherited EDI date formatting.
 */
package com.zalvoto.supplyWeb.barcode;

import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;

import java.util.TimeZone;

public class BcDateFormatter
    extends EzDateFormatter {

  private BcDateFormatter() {
    super();
  }

  public static String toBarcodeLabelDateFormat(EzDate date, EzTimeZoneBean tz) {

    // Resolves the zone bean's short name with TimeZone.getTimeZone and delegates to the TimeZone
    // overload.
    return (toBarcodeLabelDateFormat(date, TimeZone.getTimeZone(tz.getTimeZoneSn())));
  }

  public static String toBarcodeLabelDateFormat(EzDate date, TimeZone tz) {
    String tempDate = toEdiFormatDate(date, tz, 8);
    // Characters 0-3, 4-5 and 6 onward of the eight-character EDI value are joined with hyphens.
    StringBuffer ymd = new StringBuffer(tempDate.substring(0, 4));
    ymd.append('-');
    ymd.append(tempDate.substring(4, 6));
    ymd.append('-');
    ymd.append(tempDate.substring(6));
    return (ymd.toString());
  }

}
