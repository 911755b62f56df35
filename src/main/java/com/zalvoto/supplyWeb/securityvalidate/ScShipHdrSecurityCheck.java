/*
 * Checks that the shipper headers named in a request fall within the current user's supplier or
 * buyer scope, using the shipper header security view. execute builds one filter from the user and
 * then picks the header ids. It first looks for a multi-valued list under scShipperHdrIdToReceive,
 * then under selectedShipperHdrId, and otherwise uses single header and ship association ids. With
 * a list, one query runs per id on the same filter; otherwise a single query runs. The result is
 * false when the user has no scope or any query throws ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class ScShipHdrSecurityCheck extends SecurityCheckCommand {
    public ScShipHdrSecurityCheck( HashMap input, User user, Connection conn ) {
        super( input, user, conn );
    }

    public boolean execute() {
        boolean success = true;
        Collection  results=null;
        ScShipperHdrSecurityViewFilterBean filter = new ScShipperHdrSecurityViewFilterBean();

        if ( this.getUser().getEzUserContactBean().getEzSupplierId() != null ) {
            filter.setEzSupplierId( this.getUser().getEzUserContactBean().getEzSupplierId() );
        } else if ( this.getUser().getEzUserContactBean().getEzBuyerId() != null ) {
            filter.setEzBuyerId( this.getUser().getEzUserContactBean().getEzBuyerId() );
        } else {
            Debug.println( Debug.WARNING, "Some body try to hack the system " );
            return false;
        }
        Object[] shipHdrIdList =null;
        Long shipperHdrId = this.getShipperHdrId();
        Long shipAssnId = this.getShipperAssnId();

        // Only the first key that has values is used, and when a list is found the single header
        // and association ids read above are not applied to the filter.
        if ( ArrayUtil.getLongIdValues( "scShipperHdrIdToReceive", this.getInput() ) != null ) {
            shipHdrIdList = this.getShipperHdrIdList( "scShipperHdrIdToReceive" );
        } else if ( ArrayUtil.getLongIdValues( "selectedShipperHdrId", this.getInput() ) != null ) {
            shipHdrIdList = this.getShipperHdrIdList( "selectedShipperHdrId" );
        } else {
            if ( shipperHdrId != null&&shipperHdrId!=-1 )
                filter.setScShipperHdrId( shipperHdrId );
            if ( shipAssnId != null&&shipAssnId!=-1 )
                filter.setEzShipAssnId( shipAssnId );
        }

        if( shipHdrIdList!=null ) {
          // The header id is overwritten on each pass, so every query checks one id. A failure
          // sets success to false but later ids are still checked, so one bad id out of three
          // still yields false.
          for(int i=0;i<shipHdrIdList.length; i++){
            filter.setScShipperHdrId( (Long)shipHdrIdList[i]);
            try {
                results = ScDaoFactory.getScShipperHdrSecurityViewDao( this.getUser() ).filterLoad( filter, this.getConn() );
                Debug.println( Debug.INFO, "Security check need to be implemented " + results.size() );
            }
            catch ( ItemNotFoundException INFE ) {
                Debug.println( Debug.WARNING, "Some body try to hack the system " );
                success = false;
            }
          }
        }else {
          try {
                results = ScDaoFactory.getScShipperHdrSecurityViewDao( this.getUser() ).filterLoad( filter, this.getConn() );
                Debug.println( Debug.INFO, "Security check need to be implemented " + results.size() );
            }
            catch ( ItemNotFoundException INFE ) {
                Debug.println( Debug.WARNING, "Some body try to hack the system " );
                success = false;
            }
          }
                
        return success;
    }
    
    /**
     * Reads the raw string values under the given key and converts each one, keeping their order:
     * " 15 " and "abc" give [15, -1]. execute calls it only after ArrayUtil.getLongIdValues has
     * reported values for that key.
     */
    public Object[] getShipperHdrIdList( String hdrList ) {
      ArrayList list = new ArrayList();
       String[] shhipHdrIdList = ArrayUtil.getStringValues( hdrList, this.getInput() );
        for(int j=0;j<shhipHdrIdList.length; j++){
      list.add( parseShipperHdrId( shhipHdrIdList[j] ));
      }
      return list.toArray();
    }

    /**
     * Null, or text that Long.valueOf rejects after trimming, becomes -1, so a bad entry is
     * queried as header -1 rather than throwing.
     */
    private static Long parseShipperHdrId( String value ) {
        if ( value == null ) {
            return Long.valueOf( -1L );
        }
        try {
            return Long.valueOf( value.trim() );
        } catch ( NumberFormatException e ) {
            return Long.valueOf( -1L );
        }
    }

    /**
     * shipperHdrId wins over shipHdrId when both are present, and the result is null when neither
     * yields a value.
     */
    public Long getShipperHdrId() {
        Long shipHdrId = null;
        if ( ArrayUtil.getLongId( "shipperHdrId", this.getInput() ) != null ) {
            shipHdrId = ArrayUtil.getLongId( "shipperHdrId", this.getInput() );
        } else if ( ArrayUtil.getLongId( "shipHdrId", this.getInput() ) != null ) {
            shipHdrId = ArrayUtil.getLongId( "shipHdrId", this.getInput() );
        }
        return shipHdrId;
    }

    public Long getShipperAssnId() {
        Long shipAssnId = null;
        if ( ArrayUtil.getLongId( "ezShipAssnId", this.getInput() ) != null ) {
            shipAssnId = ArrayUtil.getLongId( "ezShipAssnId", this.getInput() );
        } else if ( ArrayUtil.getLongId( "shipAssnId", this.getInput() ) != null ) {
            shipAssnId = ArrayUtil.getLongId( "shipAssnId", this.getInput() );
        }
        return shipAssnId;
    }
}
