package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.util.Collection;

/**
 * Data access for the label data security view. An implementation keeps order-by and paging state
 * between calls, so one instance should serve one query sequence at a time.
 */
public interface BcLabelDataSecurityViewDao {

    /**
	 *  Loads a collection of BcLabelDataSecurityView objects from the datastore. It should be used with caution.
	 * @return An collection of BcLabelDataSecurityView objects.
	 */
    public Collection load(java.sql.Connection con) throws ItemNotFoundException;

    /**
	 *  Loads a collection of BcLabelDataSecurityView objects from the datastore based on condition.
	 * <p>
	 * @return An collection of BcLabelDataSecurityView objects.
	 */
    public Collection filterLoad(BcLabelDataSecurityViewFilterBean filter, java.sql.Connection con) throws ItemNotFoundException;

    /**
	 *  Loads the number of records in the datastore based on condition.
	 * <p>
	 * @return The number of matching records.
	 */
    public long filterLoadCount(BcLabelDataSecurityViewFilterBean filter, java.sql.Connection con) throws ItemNotFoundException;

    /**
	 *  Returns the current Order By clause string.
	 */
    public String getOrderBy();

    /**
	 *  Resets the Order By Clause to be empty.
	 */
    public void resetOrderBy();

    /**
	 *  Sets the order by clause for this field in ascending order.
	 */
    public void setOrderByBcLabelDataId();

    /**
	 *  Sets the order by clause for this field in ascending order.
	 */
    public void setOrderByEzFacilityId();

    /**
	 *  Sets the order by clause for this field in ascending order.
	 */
    public void setOrderByEzBuyerSupplierId();

    /**
	 *  Sets the order by clause for this field in ascending order.
	 */
    public void setOrderByEzBuyerId();

    /**
	 *  Sets the order by clause for this field in ascending order.
	 */
    public void setOrderByEzSupplierId();

    /**
	 *  Sets the order by clause for this field in descending or ascending order.
	 * @param int direction The direction an integer: 1 Ascending, 2 Descending
	 */
    public void setOrderByBcLabelDataId(int direction);

    /**
	 *  Sets the order by clause for this field in descending or ascending order.
	 * @param int direction The direction an integer: 1 Ascending, 2 Descending
	 */
    public void setOrderByEzFacilityId(int direction);

    /**
	 *  Sets the order by clause for this field in descending or ascending order.
	 * @param int direction The direction an integer: 1 Ascending, 2 Descending
	 */
    public void setOrderByEzBuyerSupplierId(int direction);

    /**
	 *  Sets the order by clause for this field in descending or ascending order.
	 * @param int direction The direction an integer: 1 Ascending, 2 Descending
	 */
    public void setOrderByEzBuyerId(int direction);

    /**
	 *  Sets the order by clause for this field in descending or ascending order.
	 * @param int direction The direction an integer: 1 Ascending, 2 Descending
	 */
    public void setOrderByEzSupplierId(int direction);

    /**
	 *  Returns the start index for the next result set loaded .
	 */
    public int getLoadStartIndex();

    /**
	 *  Sets the start index for the next result set loaded.
	 * @param int startIndex
	 */
    public void setLoadStartIndex(int startIndex);

    /**
	 *  Returns the number of entries to return for the next result set loaded .
	 */
    public int getLoadCount();

    /**
	 *  Sets the number of enties to return for the next result set loaded.
	 * @param int count
	 */
    public void setLoadCount(int count);

    /**
	 *  Returns the total number of records that would of been returned by the query .
	 */
    public int getLoadQueryCount();

    /**
	 *  Resets the load variables to their initial defaults.
	 */
    public void resetLoadVariables();
}
