package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for OP_SKID_FLEX_DATA rows (the flex field values of a work order container). Every
 * database call takes the caller's Connection, so the caller owns the transaction and closing it.
 */
public interface OpSkidFlexDataDao
{
    /**
     * Inserts the bean as a new row; the new key is set on the bean and returned.
     */
    public long create(OpSkidFlexDataBean value, User user, Connection connection);

    /**
     * Loads the values of the container, by flex field definition; none throws ItemNotFoundException.
     */
    public Collection loadByOpLineOperSkidId(long opLineOperSkidId, Connection connection)
    throws ItemNotFoundException;

    /**
     * Deletes the values of the container; gives the number of rows deleted.
     */
    public int removeByOpLineOperSkidId(long opLineOperSkidId, Connection connection);
}
