package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * CRUD and batch transaction operations for records in the HL_TASK_INSTRUCTION table.
 */
public interface HlTaskInstructionDao {
    /**
     * Load 1 record from database.
     *
     */
    public HlTaskInstructionBean load(long pk, Connection con)
            throws ItemNotFoundException;

    /**
     * Load all records from database.
     *
     */
    public Collection load(Connection con) throws ItemNotFoundException;

    /**
     * Filter the table.
     *
     * @param filterBean
     * @param con
     * @return Collection of beans
     * @throws ItemNotFoundException
     */
    public Collection filterLoad(HlTaskInstructionFilterBean filterBean,
                                 Connection con) throws ItemNotFoundException;

    /**
     * Filter the table and return the count.
     *
     * @param filterBean
     * @param con
     * @return count of filtered records
     * @throws ItemNotFoundException
     */
    public long filterLoadCount(HlTaskInstructionFilterBean filterBean,
                                Connection con) throws ItemNotFoundException;

    /**
     * Create record in database with values in bean.
     *
     */
    public long create(HlTaskInstructionBean value, User user, Connection con)
            throws ItemAlreadyExistsException;

    /**
     * Add CreateBean to batch.
     *
     */
    public void addCreateToBatch(HlTaskInstructionBean value, User user);

    /**
     * Add CreateBean to batch as a child-of insert.
     *
     */
    public void addCreateToBatchChildOf(HlTaskInstructionBean value, User user);

    /**
     * Add UpdateBean to batch.
     *
     */
    public void addUpdateToBatch(HlTaskInstructionBean value, User user);

    /**
     * get the batch list of SQL strings.
     *
     */
    public Collection getBatchStrings();

    /**
     * Execute sql string of insert/update statements for the class
     * defined in Dao.
     *
     */
    public void executeBatch(Connection con)
            throws ItemAlreadyExistsException;

    /**
     * Reset the batch for reuse.
     *
     */
    public void resetBatch();

    /**
     * Store bean in database.
     *
     */
    public boolean store(HlTaskInstructionBean value, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Store bean in database, checked against the filter bean for stale data.
     *
     */
    public boolean store(HlTaskInstructionBean value,
                         HlTaskInstructionFilterBean filterBean, User user,
                         Connection con) throws StaleDataError,
                                                ItemAlreadyExistsException;

    /**
     * Remove a record from the database with the specific ID supplied.
     *
     * @param pk
     * @param con
     * @return boolean
     */
    public boolean remove(long pk, Connection con)
            throws ChildRowExistsException;

    /**
     * Remove a record from the database with the specific ID supplied.
     *
     */
    public boolean remove(HlTaskInstructionBean value, Connection con)
            throws ChildRowExistsException;

    /**
     * Remove a record from the database that match the filter supplied.
     *
     */
    public boolean remove(HlTaskInstructionFilterBean filterBean,
                          Connection con) throws ChildRowExistsException;

    /**
     * Remove all records from the database that match the values in the
     * collection.
     *
     */
    public boolean remove(Collection values, Connection con)
            throws ChildRowExistsException;

    /**
     * Return the order by clause.
     *
     */
    public String getOrderBy();

    /**
     * Reset order by.
     *
     */
    public void resetOrderBy();

    /**
     * Set order by HLTASKINSTRUCTIONID column ASC.
     *
     */
    public void setOrderByHlTaskInstructionId();

    /**
     * Set order by HLTASKID column ASC.
     *
     */
    public void setOrderByHlTaskId();

    /**
     * Set order by HLINSTRUCTIONID column ASC.
     *
     */
    public void setOrderByHlInstructionId();

    /**
     * Set order by ORDERNO column ASC.
     *
     */
    public void setOrderByOrderNo();

    /**
     * Set order by HLTASKINSTRUCTIONID column in the given direction.
     *
     */
    public void setOrderByHlTaskInstructionId(int direction);

    /**
     * Set order by HLTASKID column in the given direction.
     *
     */
    public void setOrderByHlTaskId(int direction);

    /**
     * Set order by HLINSTRUCTIONID column in the given direction.
     *
     */
    public void setOrderByHlInstructionId(int direction);

    /**
     * Set order by ORDERNO column in the given direction.
     *
     */
    public void setOrderByOrderNo(int direction);

    /**
     * Return the start index of loaded records.
     *
     * @return int
     */
    public int getLoadStartIndex();

    /**
     * Set the start index of loaded records.
     *
     * @param startIndex
     */
    public void setLoadStartIndex(int startIndex);

    /**
     * Return the count of max rows to load.
     *
     * @return int
     */
    public int getLoadCount();

    /**
     * Set the count of max rows to load.
     *
     * @param count
     */
    public void setLoadCount(int count);

    /**
     * Return the total count when the LoadCount is set.
     *
     * @return int
     */
    public int getLoadQueryCount();

    /**
     * Reset the load variables.
     *
     */
    public void resetLoadVariables();
}
