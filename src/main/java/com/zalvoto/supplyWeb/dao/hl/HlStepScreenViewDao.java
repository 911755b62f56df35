package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface HlStepScreenViewDao {
    /** *
     * Executes a load of Objects from a view
     * @param    con  value .
     * @return Collection of HlStepScreenView
     * @exception  ItemNotFoundException
     */

    public Collection load(Connection con) throws ItemNotFoundException; 

    /** *
     * Executes a load of Objects from a view  with a view filter WHERE clause
     * @param filter HlStepScreenViewFilterBean
     * @param    con  value .
     * @return Collection of HlStepScreenView
     * @exception  ItemNotFoundException
     */

    public Collection filterLoad(HlStepScreenViewFilterBean filter, Connection con) throws ItemNotFoundException; 


    /** *
     * Counts the Objects of a view identified by a view filter WHERE clause
     * @param hlStepScreenFilter HlStepScreenViewFilterBean
     * @param    con  value .
     * @return long number of records identified by filter.
     * @exception  ItemNotFoundException
     */
    public long filterLoadCount(HlStepScreenViewFilterBean hlStepScreenFilter, Connection con)
            throws ItemNotFoundException;
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByHlStepId();
    public void setOrderByHlStepTcd();
    public void setOrderByHlScreenId();
    public void setOrderByHlRecordStatusId();
    public void setOrderByHlUserTypeId();
    public void setOrderByHlScreenTitleTcd();
    public void setOrderByHlScreenTcd();
    public void setOrderByHlStepId(int direction);
    public void setOrderByHlStepTcd(int direction);
    public void setOrderByHlScreenId(int direction);
    public void setOrderByHlRecordStatusId(int direction);
    public void setOrderByHlUserTypeId(int direction);
    public void setOrderByHlScreenTitleTcd(int direction);
    public void setOrderByHlScreenTcd(int direction);
    public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);
    public int getLoadCount();
    public void setLoadCount(int loadCount);
    public int getLoadQueryCount();

    public void resetLoadVariables();
}
