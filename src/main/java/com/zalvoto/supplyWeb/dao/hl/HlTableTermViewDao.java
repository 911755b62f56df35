package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * 
 * A view of table TERM ids and title plus the order no.
 * 
**/
public interface HlTableTermViewDao
{

	/** 
	 * Loads all HlTableTermView Vo's from the data store.
	 *
	 * @param con A database connection to be used.
	 * 
	 * @return A collection of HlTableTermViewBean objects.
	 * 
	*/
	Collection load( Connection con ) throws ItemNotFoundException;

  /** 
	 * Loads HlTableTermView Vo's from the data store.
	 * Uses filtering features of HlTableTermViewFilterBean object.
	 * 
	 * @param filter The HlTableTermViewFilterBean object used to filter the collection
	 * result set.
	 * @param con A database connection to be used.
	 *
	 * @return A collection of HlTableTermViewBean objects.
	 * 
	*/
  Collection filterLoad( HlTableTermViewFilterBean filter, Connection con ) throws ItemNotFoundException;

	/** 
	 * Counts and returns number of entries for objects meeting filter criterea.
	 * Uses filtering features of HlTableTermViewFilterBean object.
	 * 
	 * @param filter The HlTableTermViewFilterBean object used to filter the collection
	 * result set.
	 * @param con A database connection to be used.
	 * 
	 * @return total number of count of objects meeting filter criterea.
	 * 
	*/
	long filterLoadCount( HlTableTermViewFilterBean filter, Connection con ) throws ItemNotFoundException;

  /**
	 * Gets the order by clause used during a load or filterLoad operation.
	 * 
	 * @return Return user order by clause.
	 * 
	 */
	String getOrderBy();

  /**
	 * Clears the order by clause.
	 * 
	 */
	void resetOrderBy();

  /**
   * These setters with no argument order by one column with a default direction.
   */
  void setOrderByHlTableId();
  void setOrderByHlTableTitleTcd();
  void setOrderByHlTermId();
  void setOrderByHlRecordStatusId();
  void setOrderByHlUserTypeId();
  void setOrderByHlTermTitleTcd();
  void setOrderByHlTermTcd();
  void setOrderByOrderNo();

	/**
	 * Going by its name, ascdec selects ascending or descending order; its accepted values are
	 * defined by the implementation.
	 */
	void setOrderByHlTableId( int direction );
  void setOrderByHlTableTitleTcd( int direction );
  void setOrderByHlTermId( int direction );
  void setOrderByHlRecordStatusId( int direction );
  void setOrderByHlUserTypeId( int direction );
  void setOrderByHlTermTitleTcd( int direction );
  void setOrderByHlTermTcd( int direction );
  void setOrderByOrderNo( int direction );


	/** 
	 * Gets the first row number of objects in a collection paged result set created with filterLoad set.
	 * 
	 * @return First row returned for number of rows specified by getLoadCount.
	 * 
	*/
	int getLoadStartIndex();

  /** 
	 * Sets the first row number of objects in a collection paged result set created with filterLoad set.
	 * 
	 * @param startIndex First row returned for number of rows specified by setLoadCount.
	 * 
	*/
	void setLoadStartIndex( int startIndex );

  
	/** 
	 * Gets the total number of rows returned in a collection paged result set created with filterLoad set.
	 * 
	 * @return Total number of objects to be returned from the data store for a paged set.
	 * 
	*/
	int getLoadCount();

  /** 
	 * Sets the total number of objects in a collection paged result set created with filterLoad set.
	 * 
	 * @param count Total number of objects to be returned from the data store for a paged set.
	 * 
	*/
	void setLoadCount( int count );

	/** 
	 * Gets the total number of rows returned from LoadCount.
	 * 
	 * @return Number of rows returned from LoadCount.
	 * 
	*/
	int getLoadQueryCount();

  /** 
	 * Resets LoadCount, LoadQueryCount to defaults.
 	 * 
  */
	void resetLoadVariables();

}
