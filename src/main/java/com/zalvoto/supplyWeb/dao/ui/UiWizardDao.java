package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface UiWizardDao {

    public UiWizardBean load(long key, Connection con) throws ItemNotFoundException;
    
    public Collection load(Connection con) throws ItemNotFoundException;

    public Collection filterLoad(UiWizardFilterBean myFB, Connection con) throws ItemNotFoundException;

    public long filterLoadCount(UiWizardFilterBean myFB, Connection con) throws ItemNotFoundException;

    public long create(UiWizardBean value, User user, Connection con)
	     throws ItemAlreadyExistsException;
    

    /** <br>Add a value to the batch to be executed at some later time.<br>
     */
    public void addCreateToBatch(UiWizardBean value, User user);

    /** <br>Add a value to the batch to be executed as a child row at some later time.<br>
     */
    public void addCreateToBatchChildOf(UiWizardBean value, User user);

    /** <br>Add a value to the batch to be executed at some later time.<br>
     * @param value the bean
     * @param user user info
     */
    public void addUpdateToBatch(UiWizardBean value, User user);

    // admin //

    public Collection getBatchStrings();

    /** <br>Executes any sql statements batch previously by calling creates.<br>
     * @exception com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
     * @exception com.zalvoto.supplyWeb.util.SupplyWebSystemError
     */
    public void executeBatch(Connection con)
	     throws ItemAlreadyExistsException;

    /**  
     * Clears the batched statements.<br>
     */
    public void resetBatch();

    public boolean store(UiWizardBean value, User user, Connection con)
	     throws StaleDataError, ItemAlreadyExistsException;

    public boolean store(UiWizardBean value, UiWizardFilterBean myFB, User user, Connection con)	     throws StaleDataError, ItemAlreadyExistsException;

    //***Remove***//	
    public boolean remove(long key, Connection con)	     throws ChildRowExistsException;
    
    public boolean remove(UiWizardBean value, Connection con)	     throws ChildRowExistsException;

    public boolean remove(UiWizardFilterBean myFB, Connection con)   throws ChildRowExistsException;

    public boolean remove(Collection collPks, Connection con)	     throws ChildRowExistsException;

    
    //***Order By stuff***/
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByUiWizardId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByTotalStepNo();
    public void setOrderByWizardNmTcd();
    public void setOrderByUiWizardId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByTotalStepNo(int direction);
    public void setOrderByWizardNmTcd(int direction);
    
    //***Paging stuff***//
    public int getLoadStartIndex();
    public void setLoadStartIndex(int index);

    public int getLoadCount();
    public void setLoadCount(int count);

    public int getLoadQueryCount();
    
    public void resetLoadVariables();

}
