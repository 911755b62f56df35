/*
 * Reads rows of a joined shipper, schedule and ASN view into beans, with every query restricted by
 * the security clause that DaoUtility builds for the current user. The subclasses supply the
 * dialect-specific SELECT and COUNT text, and this class appends the filter, security and order-by
 * clauses. It then binds the parameters in the same order the placeholders were written and pages
 * through a scrollable result. The order-by text and the paging fields are instance state, so they
 * carry over between calls until they are reset.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public abstract class RlCumShippedHistoryUpdateViewDaoImpl implements RlCumShippedHistoryUpdateViewDao
{
    /**
     * Passed to appendSecurityWhere so that DaoUtility can pick the security rules for this view.
     */
    protected static final String tableName = "RL_CUM_SHIPPED_HISTORY_UPDATE_VIEW";
    protected DaoUtility utility;
//order by stuff
    protected String orderBy = "";
    /**
     * A 1-based row position for ResultSet.absolute; loadCollection sets it back to 1 after each
     * load, so the caller must set it again before every paged call.
     */
    protected int loadStartIndex = 1;
    /**
     * Zero or less means no limit; a positive value caps how many rows loadCollection returns.
     */
    protected int loadCount = 0;
    /**
     * The total number of rows in the last result set that returned at least one row, not just the
     * rows on the returned page.
     */
    protected int loadQueryCount = 0;
    protected User user = null;

    /**
     * This constructor has package access, so only code in this package can create instances,
     * which in practice means the dialect subclasses.
     */
    RlCumShippedHistoryUpdateViewDaoImpl( User u )
    {
      user = u;
    }
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }
    
    
    
  public Collection load ( Connection con ) throws ItemNotFoundException
        {
            StringBuffer sql = selectFrom();
            StringBuffer tempSql = new StringBuffer();
       		// The security text goes into its own buffer because the WHERE keyword is only added
       		// once it is known that security arguments exist.
       		long[] securityArgs = utility.appendSecurityWhere(tempSql,user,tableName,true);
                // When no arguments come back, the query runs with no WHERE clause at all and
                // whatever text landed in tempSql is dropped.
                if (securityArgs != null && securityArgs.length != 0)
                {
                    sql.append("WHERE ");
                    sql.append(tempSql.toString());
                }
     		//Add the orderBy fields.
            if (orderBy.length() > 0)
            {
                sql.append(orderBy);
            }
            Debug.println(Debug.SQL,sql.toString());

        PreparedStatement prepStmt = null;
        ResultSet rSet = null;

        try
        {
            // The cursor has to be scroll-insensitive, because loadCollection jumps to rows with
            // absolute() and counts them with last().
            prepStmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            //Set any security filters
            if (securityArgs!=null)
            {
                for (int i=0; i < securityArgs.length; i++)
                {
                    // Only security placeholders exist in this query, so they bind at positions 1
                    // to n. The text appended to sql after the prepare only enriches the debug
                    // line that follows.
                    prepStmt.setLong(i+1,securityArgs[i]);
                    sql.append("; "+(i+1)+"=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }
            Debug.println(Debug.SQL,sql.toString());
    		rSet = prepStmt.executeQuery();

            Collection list =loadCollection(rSet,con);
            return list;

       	}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError( 1000, e );
		}
	    finally
        {
            if ( prepStmt != null )
            {
                utility.closeStatement( prepStmt );
            }
        }

        }

    public Collection filterLoad( RlCumShippedHistoryUpdateViewFilterBean filter, Connection con ) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // The filter fragments and the security clause are written straight after this keyword by
        // buildWhereClauseWithoutBindVariables.
        sql.append(" where ");

        long[] securityArgs = null;
        // This returns the security arguments, whose placeholders come after all of the filter
        // placeholders.
        securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

    	//Add the orderBy fields.
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try
        {
        // The inner try reports a failed prepare, and in that case stmt stays null so the finally
        // block skips closing it. The outer finally closes the statement on every later path,
        // including the return.
        try
        {
   	        stmt = con.prepareStatement( sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY );
		}
		catch ( SQLException e )
		{
		  Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
		  throw new SupplyWebSystemError( 1000, e );
		}

        StringBuffer strDebug = new StringBuffer( sql.toString() );
        // Binding walks the filter fields in the same order the WHERE text was built, so the
        // placeholder positions line up. The returned string holds only the bound values, for
        // logging.
        strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs ));



        Debug.println(Debug.SQL, strDebug.toString());

	    ResultSet rSet = null;

    	try
    	{
    		rSet = stmt.executeQuery();

            Collection list =loadCollection(rSet,con);
            return list;

       	}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
		    throw new SupplyWebSystemError( 1000, e );
		}
        }
        finally
        {
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }    }
    



  public long filterLoadCount ( RlCumShippedHistoryUpdateViewFilterBean filter, Connection con ) throws ItemNotFoundException
{
  // Builds the same WHERE clause as filterLoad but without an ORDER BY, so the count matches the
  // number of rows filterLoad would find before paging.
  StringBuffer sql = selectCount();
  sql.append(" where ");

  long[] securityArgs = null;
  securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

  PreparedStatement stmt = null;
  try
  {
  try
    {
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    } catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }

  StringBuffer strDebug = new StringBuffer(sql.toString());
  strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

  Debug.println(Debug.SQL, strDebug.toString());

  ResultSet rSet = null;
  long count=0;

  try
    {
      rSet = stmt.executeQuery();
      // The loop keeps the value from the last row it reads, and the count stays 0 if the query
      // returns no row.
      while (rSet.next()) {
        count = rSet.getLong(1);} 

      return count;
       
    }catch (SQLException e)
    {
      Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
      throw new SupplyWebSystemError( 1000, e );
    }
  }
  finally
  {
    if ( stmt != null )
      {
        utility.closeStatement( stmt );
      }
  }
}

    protected abstract StringBuffer selectFrom();

    protected abstract StringBuffer selectCount();

    /**
     * Delegates with a null connection, so the loaded event receives no connection.
     */
    protected Collection loadCollection( ResultSet rSet) throws ItemNotFoundException,SQLException
    {
      return loadCollection(rSet,null);
    }
    
    protected Collection loadCollection( ResultSet rSet, Connection con) throws ItemNotFoundException,SQLException
    {
        Collection list = new ArrayList();

        int rowsLoaded = 0;
        RlCumShippedHistoryUpdateViewBean bean;
        // Each pass moves to the next absolute row. absolute() returns false past the last row,
        // which ends the loop. For example, with loadStartIndex 11 and loadCount 10, rows 11 to 20
        // are returned.
        while(rSet.absolute( loadStartIndex++ ))
    		{
			int i = 1;
		    // The columns are read by position, 1 to 7, so this order must match the select list
		    // in selectFrom.
		    Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
		    Long ScShipperHdrId = utility.getLong(i++, rSet);
		    Long RlDemandId = utility.getLong(i++, rSet);
		    Long RlScheduleId = utility.getLong(i++, rSet);
		    Long GwDocumentTypeId = utility.getLong(i++, rSet);
		    String ShipperIdTx = utility.getString(i++, rSet);
		    Long ScAsnId = utility.getLong(i++, rSet);

			bean = new RlCumShippedHistoryUpdateViewBean(PtBuyerPartMstrId, ScShipperHdrId, RlDemandId, RlScheduleId, GwDocumentTypeId, ShipperIdTx, ScAsnId);


            DaoEventRegistrar.fireLoadedEvent(bean,null,con);
        list.add( bean );

            // With no limit (loadCount 0), the loop runs until the rows run out.
            if ( loadCount > 0 )
            {
                rowsLoaded++;
                if ( rowsLoaded == loadCount )
                {
                    break;
                }
            }

        }

        Debug.println(Debug.INFO,"ResultSet.size="+list.size());

        // The start index is reset before throwing, so a failed page request does not leave a
        // stale offset behind.
        if ( list.size() == 0 )
        {
          loadStartIndex = 1;
          throw new ItemNotFoundException( 121 );
        }

        //Find the total number of rows
        rSet.last();
        loadQueryCount = rSet.getRow();

        loadStartIndex = 1;

        return list;
    }

   public String getOrderBy()
   {
      return orderBy;
   }
   /**
    * The first call starts the clause with " order by " and later calls add ", ". A "String"
    * column is wrapped in upper(), and DESC is added only for LoadOrder.DESC, so any other
    * direction sorts ascending. For example, DESC on SHIPPER_ID_TX followed by an ascending
    * SC_ASN_ID gives " order by upper(SHIPPER_ID_TX) DESC, SC_ASN_ID".
    */
   private void appendToOrderBy( String orderByAppend, String strType, int direction )
   {
      if (orderBy.length() > 0)
      {
         orderBy = orderBy + ", ";
      }else
      {
         orderBy = " order by ";
      }
      boolean bString = strType.equals("String");
      if (bString) { orderBy = orderBy + "upper(";}
      orderBy = orderBy + orderByAppend;
      if (bString) { orderBy = orderBy + ")";}

      if (LoadOrder.DESC == direction)
      {
         orderBy = orderBy + " DESC";
      }

   }
   public void resetOrderBy()
   {
      this.orderBy = "";
   }

   public void setOrderByPtBuyerPartMstrId()
   { appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",LoadOrder.ASC ); }

   public void setOrderByPtBuyerPartMstrId(int direction)
   { appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",direction ); }

   public void setOrderByScShipperHdrId()
   { appendToOrderBy("SC_SHIPPER_HDR_ID", "Long",LoadOrder.ASC ); }

   public void setOrderByScShipperHdrId(int direction)
   { appendToOrderBy("SC_SHIPPER_HDR_ID", "Long",direction ); }

   public void setOrderByRlDemandId()
   { appendToOrderBy("RL_DEMAND_ID", "Long",LoadOrder.ASC ); }

   public void setOrderByRlDemandId(int direction)
   { appendToOrderBy("RL_DEMAND_ID", "Long",direction ); }

   public void setOrderByRlScheduleId()
   { appendToOrderBy("RL_SCHEDULE_ID", "Long",LoadOrder.ASC ); }

   public void setOrderByRlScheduleId(int direction)
   { appendToOrderBy("RL_SCHEDULE_ID", "Long",direction ); }
   
   public void setOrderByGwDocumentTypeId()
   { appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long",LoadOrder.ASC ); }

   public void setOrderByGwDocumentTypeId(int direction)
   { appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long",direction ); }

   public void setOrderByShipperIdTx()
   { appendToOrderBy("SHIPPER_ID_TX", "String",LoadOrder.ASC ); }

   public void setOrderByShipperIdTx(int direction)
   { appendToOrderBy("SHIPPER_ID_TX", "String",direction ); }

   public void setOrderByScAsnId()
   { appendToOrderBy("SC_ASN_ID", "Long",LoadOrder.ASC ); }

   public void setOrderByScAsnId(int direction)
   { appendToOrderBy("SC_ASN_ID", "Long",direction ); }

   public int getLoadStartIndex()
   {
      return loadStartIndex;
   }
   public void setLoadStartIndex(int startIndex)
   {
      this.loadStartIndex = startIndex;
   }
   public int getLoadCount()
   {
      return loadCount;
   }
   public void setLoadCount(int count)
   {
      this.loadCount = count;
   }
   public int getLoadQueryCount()
   {
      return this.loadQueryCount;
   }

     /**
      * Puts the paging fields back to their starting values but leaves orderBy alone; resetOrderBy
      * clears that separately.
      */
     public void resetLoadVariables()
     {

         this.loadStartIndex = 1;
         this.loadCount = 0;
         this.loadQueryCount = 0;

     }


   protected long[] buildWhereClauseWithoutBindVariables( RlCumShippedHistoryUpdateViewFilterBean filter , StringBuffer sql)
    {
        // Each column is tested twice, once against its single value and once against its Params
        // list, and both tests use the same operator.
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(),sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(),sql, filter.getOpPtBuyerPartMstrId()));

        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(),sql, filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(),sql, filter.getOpScShipperHdrId()));

        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(),sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(),sql, filter.getOpRlDemandId()));

        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(),sql, filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(),sql, filter.getOpRlScheduleId()));

        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(),sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(),sql, filter.getOpGwDocumentTypeId()));

        // The text column is compared through upper(), the same way appendToOrderBy sorts it.
        sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(),sql, filter.getOpShipperIdTx()));
        sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(),sql, filter.getOpShipperIdTx()));

        sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnId(),sql, filter.getOpScAsnId()));
        sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnIdParams(),sql, filter.getOpScAsnId()));

        // The security clause is appended last, so its placeholders follow every filter
        // placeholder, and bindWhereVariables relies on that order.
        long[] securityArgs = utility.appendSecurityWhere( sql, user, tableName, false );

        return securityArgs;
    }

    protected String bindWhereVariables( RlCumShippedHistoryUpdateViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs )
    {

        StringBuffer retString = new StringBuffer();
        int iParam=1;

        // prepAndString returns how many placeholders it bound, which moves iParam forward. For
        // example, if only the RlDemandId filter binds one value, the first security argument goes
        // to position 2.
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId()  , filter.getPtBuyerPartMstrIdParams() , stmt, sql, iParam, retString, "RlCumShippedHistoryUpdateView");
        iParam += utility.prepAndString(filter.getScShipperHdrId()  , filter.getScShipperHdrIdParams() , stmt, sql, iParam, retString, "RlCumShippedHistoryUpdateView");
        iParam += utility.prepAndString(filter.getRlDemandId()  , filter.getRlDemandIdParams() , stmt, sql, iParam, retString, "RlCumShippedHistoryUpdateView");
        iParam += utility.prepAndString(filter.getRlScheduleId()  , filter.getRlScheduleIdParams() , stmt, sql, iParam, retString, "RlCumShippedHistoryUpdateView");
        iParam += utility.prepAndString(filter.getGwDocumentTypeId()  , filter.getGwDocumentTypeIdParams() , stmt, sql, iParam, retString, "RlCumShippedHistoryUpdateView");
        iParam += utility.prepAndString(filter.getShipperIdTx()  , filter.getShipperIdTxParams() , stmt, sql, iParam, retString, "RlCumShippedHistoryUpdateView");
        iParam += utility.prepAndString(filter.getScAsnId()  , filter.getScAsnIdParams() , stmt, sql, iParam, retString, "RlCumShippedHistoryUpdateView");

        if (securityArgs!=null)
		{
			for (int i=0; i < securityArgs.length; i++)
			{
        		try
        		{
					stmt.setLong(iParam + i,securityArgs[i]);
					retString.append("; "+(iParam + i)+"=");
					retString.append(String.valueOf(securityArgs[i]));
        		}
        		catch (SQLException se)
        		{
    			    // On a bind failure the statement is closed here before the error is raised.
    			    utility.closeStatement( stmt );

            		Debug.println(Debug.ERROR,
				    	"SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()+" : "+se.getMessage());
		    		throw new SupplyWebSystemError( 1000, se );
        		}
			}
     	}

        return retString.toString();
    }

    /**
     * Appended by the subclasses' selectFrom. A single space keeps the order-by text separate from
     * the derived-table alias.
     */
    public String getLockStrategy() { return " ";}

}
