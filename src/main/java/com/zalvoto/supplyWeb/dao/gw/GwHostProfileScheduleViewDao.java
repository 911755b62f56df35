/*
 * Declares read access to a host-profile schedule view: an unfiltered load, a filtered load driven
 * by a GwHostProfileScheduleViewFilterBean, and a count of the filtered matches, each run on a
 * caller-supplied JDBC Connection. Ordering is configured per column through setOrderBy* methods
 * before loading, and paging through the load start index and count, with resetOrderBy and
 * resetLoadVariables clearing those settings.
 */
package com.zalvoto.supplyWeb.dao.gw;

import java.sql.Connection;

public interface GwHostProfileScheduleViewDao
{
    /**
     * Returns a raw Collection with no element type declared, and is declared to throw
     * ItemNotFoundException.
     */
    public java.util.Collection load( Connection conn )
    throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

    public java.util.Collection filterLoad( GwHostProfileScheduleViewFilterBean filter, Connection conn )
    throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

    /**
     * Takes the same filter bean as filterLoad but returns a long count rather than the rows.
     */
    public long filterLoadCount( GwHostProfileScheduleViewFilterBean filter, Connection conn )
    throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

    /**
     * Exposes the ordering built up by the setOrderBy* calls as a String.
     */
    public String getOrderBy();

    public void resetOrderBy();

    /**
     * Each column has a no-argument form and an overload that takes an int direction; the
     * interface does not define which int values are valid.
     */
    public void setOrderByGwScheduleId();

    public void setOrderByGwHostProfileId();

    public void setOrderByNextScheduledTime();

    public void setOrderByGwScheduleTimeId();

    public void setOrderByGwDocFmtActionId();

    public void setOrderByGwFileActionId();

    public void setOrderByGwDocFmtId();

    public void setOrderByGwDocumentTypeId();

    public void setOrderByGwFileFmtId();

    public void setOrderByEzTimeZoneId();

    public void setOrderByTimeZoneSn();

    public void setOrderByEffectiveDt();

    public void setOrderByDowNo();

    public void setOrderByHourNo();

    public void setOrderByMinNo();

    public void setOrderByUserTypeCd();

    public void setOrderByActionCdTcd();

    public void setOrderByDocumentTypeNmTcd();

    public void setOrderByDocumentTypeSn();

    public void setOrderByFileFormatCd();

    public void setOrderByFileFormatNmTcd();

    public void setOrderByDstYn();

    public void setOrderByGwScheduleId( int direction );

    public void setOrderByGwHostProfileId( int direction );

    public void setOrderByNextScheduledTime( int direction );

    public void setOrderByGwScheduleTimeId( int direction );

    public void setOrderByGwDocFmtActionId( int direction );

    public void setOrderByGwFileActionId( int direction );

    public void setOrderByGwDocFmtId( int direction );

    public void setOrderByGwDocumentTypeId( int direction );

    public void setOrderByGwFileFmtId( int direction );

    public void setOrderByEzTimeZoneId( int direction );

    public void setOrderByTimeZoneSn( int direction );

    public void setOrderByEffectiveDt( int direction );

    public void setOrderByDowNo( int direction );

    public void setOrderByHourNo( int direction );

    public void setOrderByMinNo( int direction );

    public void setOrderByUserTypeCd( int direction );

    public void setOrderByActionCdTcd( int direction );

    public void setOrderByDocumentTypeNmTcd( int direction );

    public void setOrderByDocumentTypeSn( int direction );

    public void setOrderByFileFormatCd( int direction );

    public void setOrderByFileFormatNmTcd( int direction );

    public void setOrderByDstYn( int direction );

    /**
     * The start index and count are plain int settings read and written here; resetLoadVariables
     * is the declared way to clear them.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex( int loadStartIndex );

    public int getLoadCount();

    public void setLoadCount( int loadCount);

    public int getLoadQueryCount();

    public void resetLoadVariables();
}
