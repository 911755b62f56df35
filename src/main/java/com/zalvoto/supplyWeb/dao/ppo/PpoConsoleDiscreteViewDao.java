package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Loads the discrete console view. Paging and ORDER BY settings are kept on the DAO between calls,
 * so one instance carries query state across loads.
 */
public interface PpoConsoleDiscreteViewDao
{
   //To load all records without filtering
   public Collection load(Connection con) throws ItemNotFoundException;

   //To load records with filtering
   public Collection filterLoad(PpoConsoleDiscreteViewFilterBean filterBean, Connection con) throws ItemNotFoundException;

   /**
    * Counts the rows the filter matches. Paired with the start-index and count settings, this
    * supports paged display.
    */
   public long filterLoadCount (PpoConsoleDiscreteViewFilterBean filterBean, Connection con) throws ItemNotFoundException;

   /** Get the ORDER BY Clause of the SQL query that was formed.
    *  @return String.
    */
   public String getOrderBy();

   /** Clears the ORDER BY Clause of the query.
    *  @return none.
    */
   public void resetOrderBy();

   //------ Set Orderby ------
   /** Set the PoHeaderId ORDER BY  */
   public void setOrderByPoHeaderId();

   /** Set the EzBuyerSupplierId ORDER BY  */
   public void setOrderByEzBuyerSupplierId();

   /** Set the PtBuyerPartMstrId ORDER BY  */
   public void setOrderByPtBuyerPartMstrId();

   /** Set the EzFacilityId ORDER BY  */
   public void setOrderByEzFacilityId();

   /** Set the EzShipToId ORDER BY  */
   public void setOrderByEzShipToId();

   /** Set the EzBuyerId ORDER BY  */
   public void setOrderByEzBuyerId();

   /** Set the PoDt ORDER BY  */
   public void setOrderByPoDt();

   /** Set the ClosedYn ORDER BY  */
   public void setOrderByClosedYn();


   //------ Set Orderby with given direction ------
   /** Set the OrderByPoHeaderId  ORDER BY  */
   public void setOrderByPoHeaderId(int direction);

   /** Set the OrderByEzBuyerSupplierId  ORDER BY  */
   public void setOrderByEzBuyerSupplierId(int direction);

   /** Set the OrderByPtBuyerPartMstrId  ORDER BY  */
   public void setOrderByPtBuyerPartMstrId(int direction);

   /** Set the OrderByEzFacilityId  ORDER BY  */
   public void setOrderByEzFacilityId(int direction);

   /** Set the OrderByEzShipToId  ORDER BY  */
   public void setOrderByEzShipToId(int direction);

   /** Set the OrderByEzBuyerId  ORDER BY  */
   public void setOrderByEzBuyerId(int direction);

   /** Set the OrderByPoDt  ORDER BY  */
   public void setOrderByPoDt(int direction);

   /** Set the OrderByClosedYn  ORDER BY  */
   public void setOrderByClosedYn(int direction);



   /** Get the Query's StartIndex option.
    *  @return int.
    */
   public int getLoadStartIndex();

   /** Sets a StartIndex for query.
    *  @return none.
    */
   public void setLoadStartIndex(int startIndex);

   /** Get the Query's Count option.
    *  @return int.
    */
   public int getLoadCount();

   /** Sets a Count for query.
    *  @return none.
    */
   public void setLoadCount(int count);

   /** Get the Total query Count.
    *  @return int.
    */
   public int getLoadQueryCount();

   /** Resets the load variables
    *  @return none.
    */
   public void resetLoadVariables();

}
