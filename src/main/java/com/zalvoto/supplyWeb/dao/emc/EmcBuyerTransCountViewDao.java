package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data Access Object Interface class for SupplyView: EmcBuyerTransCountView
*/
public interface EmcBuyerTransCountViewDao {

 /**
  * load all items from a view
  * @param con JDBC connection
  * @return Collection of EmcBuyerTransCountView objects
  * @throws ItemNotFoundException when no items are found
  */
 public Collection load(Connection con) throws ItemNotFoundException; 

 /**
  * load all items from a view which match the filter conditions
  * @param filter EmcBuyerTransCountViewFilterBean filter object
  * @param con JDBC connection
  * @return Collection of EmcBuyerTransCountView objects which match the filter
  */
 public Collection filterLoad(EmcBuyerTransCountViewFilterBean filter,Connection con) throws ItemNotFoundException; 

 /**
  * get the row count for the rows which match the filter conditions
  * @param filter EmcBuyerTransCountViewFilterBean filter object
  * @param con JDBC connection
  * @return long row count
  */
 public long filterLoadCount(EmcBuyerTransCountViewFilterBean filter,Connection con) throws ItemNotFoundException; 

 /**
  * get the "ORDER BY" clause used in the SQL query
  * @return String "ORDER BY" clause 
  */
 public String getOrderBy();

 /**
  * reset the Order by clause to its default value
  */
 public void resetOrderBy();

 /**
  * set the column to order by
  */
 public void setOrderByEzBuyerId();


 /**
  * set the column to order by
  */
 public void setOrderByEzBuyerSupplierId();


 /**
  * set the column to order by
  */
 public void setOrderByEzFacilityId();


 /**
  * set the column to order by
  */
 public void setOrderByEzShipToId();


 /**
  * set the column to order by
  */
 public void setOrderByEzSupplierId();


 /**
  * set the column to order by
  */
 public void setOrderByEzShipFromId();


 /**
  * set the column to order by
  */
 public void setOrderByTypeId();


 /**
  * set the column to order by
  */
 public void setOrderByCount();


 /**
  * set the column to order by
  * @param direction 1=acending;-1=desending
  */
 public void setOrderByEzBuyerId(int direction);


 /**
  * set the column to order by
  * @param direction 1=acending;-1=desending
  */
 public void setOrderByEzBuyerSupplierId(int direction);


 /**
  * set the column to order by
  * @param direction 1=acending;-1=desending
  */
 public void setOrderByEzFacilityId(int direction);


 /**
  * set the column to order by
  * @param direction 1=acending;-1=desending
  */
 public void setOrderByEzShipToId(int direction);


 /**
  * set the column to order by
  * @param direction 1=acending;-1=desending
  */
 public void setOrderByEzSupplierId(int direction);


 /**
  * set the column to order by
  * @param direction 1=acending;-1=desending
  */
 public void setOrderByEzShipFromId(int direction);


 /**
  * set the column to order by
  * @param direction 1=acending;-1=desending
  */
 public void setOrderByTypeId(int direction);


 /**
  * set the column to order by
  * @param direction 1=acending;-1=desending
  */
 public void setOrderByCount(int direction);


 /**
  * getLoadStartIndex
  * @return the index of the first row to load
  */
 public int getLoadStartIndex();

 /**
  * set the load start index
  * @param startIndex the index of the first row to load
  */
 public void setLoadStartIndex(int startIndex);

 /**
  * get the number of rows the DAO is set to load
  * @return int count
  */
 public int getLoadCount();

 /**
  * set the number of rows to return from the database
  * @param count the number of rows
  */
 public void setLoadCount(int count);

 /**
  * get the number of rows to load returned from the database
  * @return int count of rows loaded
  */
 public int getLoadQueryCount();

 /**
  * reset the load count and load start index 
  */
 public void resetLoadVariables();

 /** 
  * call getTransCount
  * @param buyerId search buyer id
  * @param supplierId search supplier id
  * @param con JDBC connection
  * @return Collection of bean objects
  */
 public Collection getTransCount(long buyerId, long supplierId, Connection con) throws ItemNotFoundException;

}
