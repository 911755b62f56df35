/*
 * Declares read access to screen-table view rows: loading every row, loading rows that match a
 * HlScreenTableViewFilterBean, and counting those matches. Sort order and paging are not passed to
 * the load calls; the setters and reset methods set them on the DAO object beforehand.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface HlScreenTableViewDao
{		
		public Collection load(Connection con) throws ItemNotFoundException;

		public Collection filterLoad(HlScreenTableViewFilterBean value, Connection con) throws ItemNotFoundException;
		
		public long filterLoadCount(HlScreenTableViewFilterBean value, Connection con) throws ItemNotFoundException;
		
		public String getOrderBy();
		
		public void resetOrderBy();

		/**
		 * The no-argument sort setters leave the direction to the implementation; the overloads
		 * below take it as an int.
		 */
		public void setOrderByHlScreenId();
		public void setOrderByHlRecordStatusId();
		public void setOrderByHlUserTypeId();
		public void setOrderByHlScreenTitleTcd();
		public void setOrderByHlScreenTcd();
		public void setOrderByHlTableId();
		public void setOrderByHlTableTitleTcd();
		public void setOrderByOrderNo();


		public void setOrderByHlScreenId(int direction);
		public void setOrderByHlRecordStatusId(int direction);
		public void setOrderByHlUserTypeId(int direction);
		public void setOrderByHlScreenTitleTcd(int direction);
		public void setOrderByHlScreenTcd(int direction);
		public void setOrderByHlTableId(int direction);
		public void setOrderByHlTableTitleTcd(int direction);
		public void setOrderByOrderNo(int direction);

		//Methods for bean level dao load methods
		public int getLoadStartIndex();
		
		public void setLoadStartIndex(int offset);
		
		public int getLoadCount();
		
		public void setLoadCount(int numberOfRecords);

		public int getLoadQueryCount();
		
		/**
		 * Resets the paging values that the start-index and count setters configure.
		 */
		public void resetLoadVariables();
}
