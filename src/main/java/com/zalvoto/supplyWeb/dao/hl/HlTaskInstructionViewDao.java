package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * 
 * HlTaskInstructionViewDao interface. This interface should be used with instances of 
 * HlTaskInstructionViewBean and HlTaskInstructionViewFilterBean.
 */
public interface HlTaskInstructionViewDao
{


    /**
     * This method will load a collection of Beans
     * using a SQL Select.
     */
    public Collection load(Connection con) throws ItemNotFoundException;


    /**
     * This method will load a collection of Beans
     * using a SQL Select.
     * 
     * If a Filter Bean is passed in, all non-default
     * vales will be pulled out and added to the
     * WHERE clause of the query. 
     */
    public Collection filterLoad(HlTaskInstructionViewFilterBean filterBean, 
				 Connection con) throws ItemNotFoundException;



    /**
     * This method will return the number of records that match 
     * the filterBean.
     * 
     * If a Filter Bean is passed in, all non-default
     * vales will be pulled out and added to the
     * WHERE clause of the query. 
     */
    public long filterLoadCount(HlTaskInstructionViewFilterBean filterBean, 
				Connection con) throws ItemNotFoundException;




    /**
     * Get the trailing Order By Statement.
     */
    public String getOrderBy();


    /**
     * Reset the Order By statement 
     */
    public void resetOrderBy();


    /**
     * Appends a expression to the trailing order by statement
     * for the column
     */
    public void setOrderByHlTaskId();

    /**
     * Appends a expression to the trailing order by statement
     * for the column
     */
    public void setOrderByHlMenuId();

    /**
     * Appends a expression to the trailing order by statement
     * for the column
     */
    public void setOrderByHlRecordStatusId();

    /**
     * Appends a expression to the trailing order by statement
     * for the column
     */
    public void setOrderByHlUserTypeId();

    /**
     * Appends a expression to the trailing order by statement
     * for the column
     */
    public void setOrderByHlTaskTitleTcd();

    /**
     * Appends a expression to the trailing order by statement
     * for the column
     */
    public void setOrderByHlTaskTcd();

    /**
     * Appends a expression to the trailing order by statement
     * for the column
     */
    public void setOrderByHlInstructionId();

    /**
     * Appends a expression to the trailing order by statement
     * for the column
     */
    public void setOrderByHlInstructionTitleTcd();

    /**
     * Appends a expression to the trailing order by statement
     * for the column
     */
    public void setOrderByOrderNo();


    /**
     * This makes the Order By names positional. This call will not 
     * resolve the value to the name of the attribute. 
     */ 
    public void setOrderByHlTaskId(int direction);

    /**
     * This makes the Order By names positional. This call will not 
     * resolve the value to the name of the attribute. 
     */ 
    public void setOrderByHlMenuId(int direction);

    /**
     * This makes the Order By names positional. This call will not 
     * resolve the value to the name of the attribute. 
     */ 
    public void setOrderByHlRecordStatusId(int direction);

    /**
     * This makes the Order By names positional. This call will not 
     * resolve the value to the name of the attribute. 
     */ 
    public void setOrderByHlUserTypeId(int direction);

    /**
     * This makes the Order By names positional. This call will not 
     * resolve the value to the name of the attribute. 
     */ 
    public void setOrderByHlTaskTitleTcd(int direction);

    /**
     * This makes the Order By names positional. This call will not 
     * resolve the value to the name of the attribute. 
     */ 
    public void setOrderByHlTaskTcd(int direction);

    /**
     * This makes the Order By names positional. This call will not 
     * resolve the value to the name of the attribute. 
     */ 
    public void setOrderByHlInstructionId(int direction);

    /**
     * This makes the Order By names positional. This call will not 
     * resolve the value to the name of the attribute. 
     */ 
    public void setOrderByHlInstructionTitleTcd(int direction);

    /**
     * This makes the Order By names positional. This call will not 
     * resolve the value to the name of the attribute. 
     */ 
    public void setOrderByOrderNo(int direction);


    /**
     * Returns the startIndex
     */
    public int getLoadStartIndex();


    /**
     * Sets the startIndex
     */
    public void setLoadStartIndex(int startIndex);



    /**
     * Returns the load count
     */
    public int getLoadCount();


    /**
     * Sets the load count
     */
    public void setLoadCount(int count);

    /**
     * Returns the running total of rows found on 
     * load since start of the page.
     */
    public int getLoadQueryCount();


    /**
     * Resets the start index and load count.
     */
    public void resetLoadVariables();



}
