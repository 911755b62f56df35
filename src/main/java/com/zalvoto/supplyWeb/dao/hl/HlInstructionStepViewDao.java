package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to the instruction step view, with filtering, ordering and paging.
 */
public interface HlInstructionStepViewDao
{
/**
	 * Load all records from the database.
	 * @param con Open database connection to be used for the load.
	 * @return Collection of HlInstructionStepViewBeans.
	 * @exception ItemNotFoundException
	 */
	Collection load(Connection con)
		throws ItemNotFoundException;
	
	/**
	 * Filter records in the database and load them into a collection for paging and display.
	 * @param filter The filter bean used to specify the actual filtering parameters.
	 * @exception ItemNotFoundException
	 */
	Collection filterLoad(HlInstructionStepViewFilterBean filter, Connection con)
		throws ItemNotFoundException;
		
	/**
	 * Counts all records in the filtered recordset.
	 * @param filter The filter bean used to specify the actual filtering parameters.
	 * @exception ItemNotFoundException
	 */
	long filterLoadCount(HlInstructionStepViewFilterBean filter, Connection con)
		throws ItemNotFoundException;
	
	
	/**
	 * @return java.lang.String The database specific order by string..
	 */
	String getOrderBy();
	
	/**
	 * Resets the order by to the default ordering.
	 */
	void resetOrderBy();
	
	/**
	 * Sets the OrderBy to be HlInstructionId.
	 * This will ensure that any future queries on this DAO will be ordered by Hl Instruction Id - unless overridden.
	 */
	void setOrderByHlInstructionId();
	/**
	 * Sets the OrderBy to be HlInstructionTitleTcd.
	 * This will ensure that any future queries on this DAO will be ordered by Hl Instruction Title Tcd - unless overridden.
	 */
	void setOrderByHlInstructionTitleTcd();
	/**
	 * Sets the OrderBy to be HlStepId.
	 * This will ensure that any future queries on this DAO will be ordered by Hl Step Id - unless overridden.
	 */
	void setOrderByHlStepId();
	/**
	 * Sets the OrderBy to be HlStepTcd.
	 * This will ensure that any future queries on this DAO will be ordered by Hl Step Tcd - unless overridden.
	 */
	void setOrderByHlStepTcd();
	/**
	 * Sets the OrderBy to be HlInstructionStepId.
	 * This will ensure that any future queries on this DAO will be ordered by Hl Instruction Step Id - unless overridden.
	 */
	void setOrderByHlInstructionStepId();
	/**
	 * Sets the OrderBy to be OrderNo.
	 * This will ensure that any future queries on this DAO will be ordered by Order No - unless overridden.
	 */
	void setOrderByOrderNo();
	/**
	 * Sets the OrderBy to be HlInstructionId.
	 * This will ensure that any future queries on this DAO will be ordered by Hl Instruction Id - unless overridden.
	 * @param direction can be <STRONG>1 DB_ASC</STRONG> or <STRONG>2 DB_DEC</STRONG> for ordering.
	 */
	void setOrderByHlInstructionId(int direction);
	/**
	 * Sets the OrderBy to be HlInstructionTitleTcd.
	 * This will ensure that any future queries on this DAO will be ordered by Hl Instruction Title Tcd - unless overridden.
	 * @param direction can be <STRONG>1 DB_ASC</STRONG> or <STRONG>2 DB_DEC</STRONG> for ordering.
	 */
	void setOrderByHlInstructionTitleTcd(int direction);
	/**
	 * Sets the OrderBy to be HlStepId.
	 * This will ensure that any future queries on this DAO will be ordered by Hl Step Id - unless overridden.
	 * @param direction can be <STRONG>1 DB_ASC</STRONG> or <STRONG>2 DB_DEC</STRONG> for ordering.
	 */
	void setOrderByHlStepId(int direction);
	/**
	 * Sets the OrderBy to be HlStepTcd.
	 * This will ensure that any future queries on this DAO will be ordered by Hl Step Tcd - unless overridden.
	 * @param direction can be <STRONG>1 DB_ASC</STRONG> or <STRONG>2 DB_DEC</STRONG> for ordering.
	 */
	void setOrderByHlStepTcd(int direction);
	/**
	 * Sets the OrderBy to be HlInstructionStepId.
	 * This will ensure that any future queries on this DAO will be ordered by Hl Instruction Step Id - unless overridden.
	 * @param direction can be <STRONG>1 DB_ASC</STRONG> or <STRONG>2 DB_DEC</STRONG> for ordering.
	 */
	void setOrderByHlInstructionStepId(int direction);
	/**
	 * Sets the OrderBy to be OrderNo.
	 * This will ensure that any future queries on this DAO will be ordered by Order No - unless overridden.
	 * @param direction can be <STRONG>1 DB_ASC</STRONG> or <STRONG>2 DB_DEC</STRONG> for ordering.
	 */
	void setOrderByOrderNo(int direction);
	
	
	/**
	 * This is a useful method if you are doing a find and you require the number of rows qualifying for
	 * your criteria, but the find has used filterLoad, therefore the loadQueryCount will hold this.
	 * It is also useful in a paging interface to be able to determine the total pages for the display.
	 * @return int The number of records qualifying for the last load or filterLoad.
	 */
	int getLoadQueryCount();
	/**
	 * Resets the load start index and count.
	 */
public void resetLoadVariables();

	/**
	 * Returns the recordset start index.
	 */
	int getLoadStartIndex();

	/**
	 * Sets the recordset start index.
	 */
	void setLoadStartIndex(int loadStartIndex);

	/**
	 * Returns the recordset reported count i.e. number of records to return.
	 */
	int getLoadCount();

	/**
	 * Sets the number of records to return.
	 */
	void setLoadCount(int loadCount);


}
