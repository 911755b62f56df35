package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/** This interface defines methods for managing the UI_WIZARD_STEP table.
 * see {@link UiWizardStepBean}
 */
public interface UiWizardStepDao
{
    //------------------------------------- SELECTS --------------------------------------------------------
    /** Load a particular Step in the UiWizardStep Entity Hierarchy defined by primary key
     * described by UiWizardStepBean
     * called every-time a root collection is required to be refreshed
     */
    //Table hierarchy is as follows:
    //     UI_WIZARD
    //         |
    //    UI_WIZARD_STEP
    //
    public UiWizardStepBean load(long pk, Connection con ) throws ItemNotFoundException;

    /** Load all the items in the UiWizardStep Entity Hierarchy
     * described by UiWizardStepBean
     * called every-time a root collection is required to be refreshed
     */
    public Collection load(Connection con)
                        throws ItemNotFoundException;

    /** Load all the items in the UiWizardStep Entity Hierarchy which match the
     * supplied filter described by UiWizardStepBean filter
     * called every-time a root collection is required to be refreshed
     */
    public Collection filterLoad(UiWizardStepFilterBean filter, Connection con)
                        throws ItemNotFoundException;

    /** Load the number of items in the UiWizardStep table which match the
     * supplied filter described by UiWizardStepBean filter
     * called every-time a root collection is required to be refreshed
     */
    public long filterLoadCount(UiWizardStepFilterBean filter, Connection con)
                        throws ItemNotFoundException;


    //------------------------------------- INSERTS --------------------------------------------------------
    /** Create a UiWizardStep.
     * see {@link UiWizardStepBean}.
     */
    public long create(UiWizardStepBean value, User user, Connection con)throws ItemAlreadyExistsException;


    /** Add the SQL String to create a UiWizardStep to the current batch.
     * The batch is stored in the Dao and accessed when the dao is called for
     * execute.
     * see {@link UiWizardStepBean}.
     */
    public void addCreateToBatch(UiWizardStepBean value, User user);

    /** Add the SQL String to create a UiWizardStep as a child row to the current batch.
     * The batch is stored in the Dao and accessed when the dao is called for
     * execute.
     * see {@link UiWizardStepBean}.
     */
    public void addCreateToBatchChildOf(UiWizardStepBean value, User user);


    // ----------------------------------- UPDATES --------------------------------------------------------
    /** Add the info representing a UiWizardStep Bean to an SQL batch to update multiple records
     * in UI_WIZARD_STEP.
     * see {@link UiWizardStepBean}.
     */
    public void addUpdateToBatch(UiWizardStepBean bean, User user);

    /** Return a collection of strings corresponding to the statements in the current batch
     */
    public Collection getBatchStrings();

    /** Executes the Batch of SQL statements which have been added to the Dao using the
     * Add To Batch methods.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;

    /** reset the current batch of SQL statements held in this dao
     */
    public void resetBatch();


    // ----------------------------------- UPDATES --------------------------------------------------------
    /** Update the UI_WIZARD_STEP table with the info representing the bean.
     * see {@link UiWizardStepBean}.
     */
    public boolean store(UiWizardStepBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /** Update the UI_WIZARD_STEP rows which match the filter with the info representing the bean.
     * see {@link UiWizardStepBean}.
     */
    public boolean store(UiWizardStepBean value, UiWizardStepFilterBean filter, User user, Connection con) throws StaleDataError,
            ItemAlreadyExistsException;


    //----------------------------------- DELETES ----------------------------------------------------------

    /** Delete a UiWizardStep row from the database,
     * see {@link UiWizardStepBean}
     */
    public boolean remove(long pk, Connection con) throws ChildRowExistsException;

    /** Delete a UiWizardStep row from the database,
     * see {@link UiWizardStepBean}
     */
    public boolean remove(UiWizardStepBean value, Connection con) throws ChildRowExistsException;

    /** Delete each UiWizardStep row in the database which matches the filter,
     * see {@link UiWizardStepBean}
     */
    public boolean remove(UiWizardStepFilterBean value, Connection con) throws ChildRowExistsException;


    /** Delete each UiWizardStep row in the supplied collection from the database,
     * see {@link UiWizardStepBean}
     */
    public boolean remove(Collection colDeleteAudit, Connection con) throws ChildRowExistsException;


    //------------------------------------------------------------------------------------------------------
    /** get the sql order by which will be used for sql queries
     * @param none
     * @return String sql order by
     * @effects returns order by set in method call
     * @see none
     * @modifies none
     */
    public String  getOrderBy();


    /** reset the order by used by sql queries
     * @param none
     * @effects resets sql ordering
     * @see none
     * @modifies none
     */
    public void resetOrderBy();

    /** set the order by used for sql queries
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByUiWizardStepId();


    /** set the order by used for sql queries
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByUiWizardId();


    /** set the order by used for sql queries
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByCreateUserId();


    /** set the order by used for sql queries
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByCreateTs();


    /** set the order by used for sql queries
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByUpdateUserId();


    /** set the order by used for sql queries
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByUpdateTs();


    /** set the order by used for sql queries
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByStepNo();


    /** set the order by used for sql queries
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByScreenNmTcd();


    /** set the order by used for sql queries
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByUrlNm();


    /** set the order by used for sql queries
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByInstructionTxTcd();


    /** set the order by used for sql queries
     * @param direction sort order
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByUiWizardStepId(int direction);


    /** set the order by used for sql queries
     * @param direction sort order
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByUiWizardId(int direction);


    /** set the order by used for sql queries
     * @param direction sort order
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByCreateUserId(int direction);


    /** set the order by used for sql queries
     * @param direction sort order
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByCreateTs(int direction);


    /** set the order by used for sql queries
     * @param direction sort order
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByUpdateUserId(int direction);


    /** set the order by used for sql queries
     * @param direction sort order
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByUpdateTs(int direction);


    /** set the order by used for sql queries
     * @param direction sort order
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByStepNo(int direction);


    /** set the order by used for sql queries
     * @param direction sort order
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByScreenNmTcd(int direction);


    /** set the order by used for sql queries
     * @param direction sort order
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByUrlNm(int direction);


    /** set the order by used for sql queries
     * @param direction sort order
     * @effects sets sql ordering
     * @see none
     * @modifies none
     */
    public void setOrderByInstructionTxTcd(int direction);


   /**
    * retrieves the load startIndex to be used for view data
    * @requires
    * @param None
    * @return Value of loadStartIndex property
    */
    public int getLoadStartIndex();

     /**
    * sets the load startIndex to be used when loading data
    * @requires
    * @param loadStartIndex to be recorded
    * @return Nothing
    */
    public void setLoadStartIndex(int loadStartIndex);

    /**
    * retrieves the maximum number of records to load
    * @requires
    * @param None
    * @return Value of loadCount property
    */
    public int getLoadCount() ;

    /**
    * sets the load count of record to be captured when loading data
    * @requires
    * @param loadCount of records to load to the page
    * @return Nothing
    */
    public void setLoadCount(int loadCount);

    /**
    * retrieves the maximum number of records that could be returned by the load command
    * @requires none
    * @param None
    * @return The maximum number of records that could be returned by the load command
    */
    public int getLoadQueryCount();

    /**
    * reset all load parameters
    * @requires none
    * @param None
    * @return Nothing
    */
    public void resetLoadVariables();


}
