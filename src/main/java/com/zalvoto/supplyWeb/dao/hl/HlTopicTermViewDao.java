/*
 * Read access to the HL topic-term view: it loads every row or the rows matching a
 * HlTopicTermViewFilterBean, and counts the matches. Ordering, start index and row count are
 * settings kept on the object, cleared through resetOrderBy and resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * The HL Topic Terms view
 *
 */
public interface HlTopicTermViewDao {
	
	Collection load( Connection con ) throws ItemNotFoundException;
	Collection filterLoad( HlTopicTermViewFilterBean filter, Connection con ) throws ItemNotFoundException;
	/**
	 * Returns how many rows the filter matches, as a count instead of loaded rows.
	 */
	long filterLoadCount( HlTopicTermViewFilterBean filter, Connection con ) throws ItemNotFoundException;
	
	String getOrderBy();
	
	void resetOrderBy();
	
	void setOrderByHlTopicId();
	void setOrderByHlMenuId();
	void setOrderByTopicHlRecordStatusId();
	void setOrderByHlUserTypeId();
	void setOrderByHlTopicTitleTcd();
	void setOrderByHlTopicTcd();
	void setOrderByHlTermId();
	void setOrderByTermHlRecordStatusId();
	void setOrderByHlTermTitleTcd();
	void setOrderByHlTermTcd();
	/**
	 * Each int overload takes a direction argument alongside the column choice made by its
	 * no-argument form.
	 */
	void setOrderByHlTopicId( int direction );
	void setOrderByHlMenuId( int direction );
	void setOrderByTopicHlRecordStatusId( int direction );
	void setOrderByHlUserTypeId( int direction );
	void setOrderByHlTopicTitleTcd( int direction );
	void setOrderByHlTopicTcd( int direction );
	void setOrderByHlTermId( int direction );
	void setOrderByTermHlRecordStatusId( int direction );
	void setOrderByHlTermTitleTcd( int direction );
	void setOrderByHlTermTcd( int direction );
	
	int getLoadStartIndex();
	void setLoadStartIndex( int lStartIndex );


	int getLoadCount();
	void setLoadCount( int lCount );

	
	int getLoadQueryCount();

	
	/**
	 * Reset all variables that can change during usage of this bean
	 */
	void resetLoadVariables();

}
