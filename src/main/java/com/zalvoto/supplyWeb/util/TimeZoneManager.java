/*
 * Static helpers that find EzTimeZoneBean rows through the time-zone DAO, using the Connection the
 * caller passes in. A row can be found by a Java TimeZone's raw offset and daylight flag, by its
 * sn, by an address's time zone id, or for a user by checking contact, supplier and buyer
 * addresses before a fixed default. Failures are handled differently by method: the TimeZone
 * lookup logs and returns null, the sn and address lookups throw ItemNotFoundException, and the
 * user and GMT lookups log and throw SupplyWebSystemError. A separate helper turns a bean and a
 * date into a short zone name that reflects daylight saving.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;

import java.sql.Connection;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeZoneManager
{

  /**
   * Prevent instantiation.
   */
  private TimeZoneManager()
  {
  }

  /**
   * Find the appropriate timezone.
   *
   * @param tz
   * @param conn
   * @return
   * @throws ItemNotFoundException
   */
  public static EzTimeZoneBean loadTimeZoneBean(TimeZone tz, Connection conn) throws ItemNotFoundException
  {
    // now create our filter bean
    EzTimeZoneFilterBean filter = new EzTimeZoneFilterBean();
    // getRawOffset is the standard offset in milliseconds, without daylight saving, so New York
    // gives -18000000 in both winter and summer. Together with the daylight flag this picks a row
    // by offset pattern rather than by zone id.
    filter.setOffset(new Long(tz.getRawOffset()));
    filter.setUseDaylightYn(tz.useDaylightTime());

    EzTimeZoneBean ezTimeZoneBean = null;
    try
    {
      // Only the first row of the filtered result is used, so when several zones share an offset
      // and daylight flag, the DAO's ordering decides which one is returned.
      Collection c = EzDaoFactory.getEzTimeZoneDao().filterLoad(filter, conn);
      ezTimeZoneBean = (EzTimeZoneBean) c.iterator().next();
    }
    catch (ItemNotFoundException e)
    {
      // A miss is only logged here, and null is returned, so callers of this overload must check
      // for null.
      Debug.println(Debug.WARNING, new StringBuffer().append("could not locate timezone sn: ").append(tz.getID())
              .append(".  System not support this time zone....").toString());
    }

    return ezTimeZoneBean;
  }


  /**
   * Find the appropriate timezone.
   *
   * @param user The user.
   * @param conn connection to use
   * @return The timezone.
   * @throws SupplyWebSystemError If the timezone couldn't be found.
   */
  public static EzTimeZoneBean loadTimeZoneBean(User user, Connection conn)
  {
    EzTimeZoneBean bean;

    // Sources are tried in a fixed order: the user's own contact address, then the company address
    // matching the user type, then a fixed default. Only the first source with an address id is
    // used, even if that address has no time zone. The user and its contact bean must be non-null.
    if (user.getEzUserContactBean().getEzAddressId() != null)
    {
      try
      {
        bean = loadTimeZoneFromAddressId(
                user.getEzUserContactBean().getEzAddressId().longValue(), conn);
      }
      catch (ItemNotFoundException infe)
      {
        Debug.println(Debug.ERROR, new StringBuffer()
                .append("Couldn't find the address for address id: ")
                .append(user.getEzUserContactBean().getEzAddressId())
                .toString());
        // Any failure to resolve the chosen address, including an address that has no time zone
        // id, ends in SupplyWebSystemError rather than falling through to the next source.
        throw new SupplyWebSystemError(1006);
      }
    }
    else if (user.getUserTypeEnum().getId() == UserTypeEnum.SUPPLIER.getId()
            && user.getEzSupplierBean().getEzAddressId() != null)
    {
      try
      {
        bean = loadTimeZoneFromAddressId(
                user.getEzSupplierBean().getEzAddressId().longValue(), conn);
      }
      catch (ItemNotFoundException infe)
      {
        Debug.println(Debug.ERROR, new StringBuffer()
                .append("Couldn't find the address for address id: ")
                .append(user.getEzSupplierBean().getEzAddressId())
                .toString());
        throw new SupplyWebSystemError(1006);
      }
    }
    else if (user.getUserTypeEnum().getId() == UserTypeEnum.BUYER.getId()
            && user.getEzBuyerBean().getEzAddressId() != null)
    {
      try
      {
        bean = loadTimeZoneFromAddressId(
                user.getEzBuyerBean().getEzAddressId().longValue(), conn);
      }
      catch (ItemNotFoundException infe)
      {
        Debug.println(Debug.ERROR, new StringBuffer()
                .append("Couldn't find the address for address id: ")
                .append(user.getEzBuyerBean().getEzAddressId())
                .toString());
        throw new SupplyWebSystemError(1006);
      }
    }
    else
    {
      // No address known: fall back to a default timezone.
      try
      {
        EzTimeZoneFilterBean ezTimeZoneFilterBean = new EzTimeZoneFilterBean();
        // Matches on the time zone sn field, which loadTimeZoneBeanUsingAbbr also filters on and
        // getTimezoneShortName passes to TimeZone.getTimeZone.
        ezTimeZoneFilterBean.setTimeZoneSn("America/New_York");
        Collection ezTimeZoneBeanList = EzDaoFactory.getEzTimeZoneDao()
                .filterLoad(ezTimeZoneFilterBean, conn);
        bean = (EzTimeZoneBean) ArrayUtil.getFirstElement(
                ezTimeZoneBeanList);
      }
      catch (ItemNotFoundException infe)
      {
        Debug.println(Debug.ERROR, "Couldn't find an EzTimeZoneBean");
        throw new SupplyWebSystemError(1006);
      }
    }
    return (bean);
  }

  public static EzTimeZoneBean loadTimeZoneFromAddressId(long pk, Connection conn) throws ItemNotFoundException
  {
    EzAddressBean addrBean = EzDaoFactory.getEzAddressDao().load(pk, conn);

    // A missing time zone id is reported as ItemNotFoundException, so callers treat it the same
    // way as a missing address row.
    if (addrBean.getEzTimeZoneId() == null)
    {
      throw new ItemNotFoundException();
    }

    return EzDaoFactory.getEzTimeZoneDao().load(addrBean.getEzTimeZoneId().longValue(), conn);
  }

  public static EzTimeZoneBean loadTimeZoneBeanUsingAbbr(String abbr, Connection conn) throws ItemNotFoundException
  {
    EzTimeZoneFilterBean bean = new EzTimeZoneFilterBean();
    bean.setTimeZoneSn(abbr);  // tz abbreviation
    // Returns the first matching row; the argument is stored as the sn filter as given.
    return (EzTimeZoneBean) EzDaoFactory.getEzTimeZoneDao().filterLoad(bean, conn).iterator().next();
  }

  /**
   * Finds timezone's short name (PST, CST, etc.) based on the region and the given date.
   *
   * @param ezTzBean the time zone bean.
   * @param ezDt     an {@link EzDate}.
   * @return the short display name of the timezone
   */
  public static String getTimezoneShortName(EzTimeZoneBean ezTzBean, EzDate ezDt)
  {
    // TimeZone.getTimeZone returns GMT for an unrecognized ID, so an unknown sn yields GMT names
    // rather than an error.
    final TimeZone tz = TimeZone.getTimeZone(ezTzBean.getTimeZoneSn());
    return getTimezoneShortName(tz, ezDt);
  }

  private static String getTimezoneShortName(TimeZone tz, EzDate ezDt)
  {
    boolean inDST = false;
    final GregorianCalendar cal = new GregorianCalendar(tz);
    cal.setTime(ezDt.getDate());
    cal.setTime(cal.getTime());
    // Daylight status is checked for the given instant, so New York yields EST for a January date
    // and EDT for a July date. The display name uses the JVM default locale.
    inDST = cal.getTimeZone().inDaylightTime(cal.getTime());

    return cal.getTimeZone().getDisplayName(inDST, TimeZone.SHORT);
  }

  /**
   * load the GMT timezone
   *
   * @param conn connection to use
   * @return EzTimezoneBean
   * @throws SupplyWebSystemError if bean could not be found
   */
  public static EzTimeZoneBean loadGmtTimeZone(Connection conn) throws SupplyWebSystemError
  {
    EzTimeZoneFilterBean filter = new EzTimeZoneFilterBean();
    // Requires an exact match on zero offset and no daylight saving; unlike the TimeZone overload,
    // the equality operators are set explicitly.
    filter.setOffset(new Long(0));
    filter.setOpOffset(FilterBeanOp.IS_EQUAL);
    filter.setUseDaylightYn(Boolean.FALSE);
    filter.setOpUseDaylightYn(FilterBeanOp.IS_EQUAL);
    try
    {
      Collection col = EzDaoFactory.getEzTimeZoneDao().filterLoad(filter, conn);
      EzTimeZoneBean tz = (EzTimeZoneBean) col.iterator().next();
      return tz;
    }
    catch (ItemNotFoundException e)
    {
      Debug.println(Debug.ERROR, "Couldn't find GMT EzTimeZoneBean");
      throw new SupplyWebSystemError(1006);
    }
  }
}
