package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface HlTopicTaskViewDao  {
    /**
     * Load HlTopicTaskBeans from the database.
     * @return collection of HlTopicTaskBeans
     * @throws ItemNotFoundException when no HlTopicTaskBeans found
     */
    public Collection load( Connection con ) throws ItemNotFoundException;
    /**
     * Load HlTopicTaskBean instances from DB based on the matching logic of the filterbean.
     * @param filter    instance of HlTopicTaskViewFilterBean holding the filter criteria
     * @return a collection of HlTopicTaskBean instances
     * @throws ItemNotFoundException when no HlTopicTaskBean instances found
     */
    public Collection filterLoad( HlTopicTaskViewFilterBean filter, Connection con ) throws ItemNotFoundException;
    /**
     * Count the rows matching the filter bean.
     */
    public long filterLoadCount ( HlTopicTaskViewFilterBean filter, Connection con )
            throws ItemNotFoundException;
	/**
	 * used to form the order by clause
	 */
	public String getOrderBy();

	/**
	 * reset order by changes
	 */
	public void resetOrderBy();
	/**
	* for sorting when loadtogether is used
	*/
	public void setOrderByHlTopicId();

	/**
	* for sorting when loadtogether is used
	*/
	public void setOrderByHlMenuId();

	/**
	* for sorting when loadtogether is used
	*/
	public void setOrderByTopicHlRecordStatusId();

	/**
	* for sorting when loadtogether is used
	*/
	public void setOrderByHlUserTypeId();

	/**
	* for sorting when loadtogether is used
	*/
	public void setOrderByHlTopicTitleTcd();

	/**
	* for sorting when loadtogether is used
	*/
	public void setOrderByHlTopicTcd();

	/**
	* for sorting when loadtogether is used
	*/
	public void setOrderByHlTaskId();

	/**
	* for sorting when loadtogether is used
	*/
	public void setOrderByTaskHlRecordStatusId();

	/**
	* for sorting when loadtogether is used
	*/
	public void setOrderByHlTaskTitleTcd();

	/**
	* for sorting when loadtogether is used
	*/
	public void setOrderByHlTaskTcd();

	/*
	* for sorting when loadtogether is used
	* @param  hlTopicIdOrderNo used to create an order by string
	*/
	public void setOrderByHlTopicId(int direction);

	/*
	* for sorting when loadtogether is used
	* @param  hlMenuIdOrderNo used to create an order by string
	*/
	public void setOrderByHlMenuId(int direction);

	/*
	* for sorting when loadtogether is used
	* @param  hlRecordStatusIdOrderNo used to create an order by string
	*/
	public void setOrderByTopicHlRecordStatusId(int direction);

	/*
	* for sorting when loadtogether is used
	* @param  hlUserTypeIdOrderNo used to create an order by string
	*/
	public void setOrderByHlUserTypeId(int direction);

	/*
	* for sorting when loadtogether is used
	* @param  hlTopicTitleTcdOrderNo used to create an order by string
	*/
	public void setOrderByHlTopicTitleTcd(int direction);

	/*
	* for sorting when loadtogether is used
	* @param  hlTopicTcdOrderNo used to create an order by string
	*/
	public void setOrderByHlTopicTcd(int direction);

	/*
	* for sorting when loadtogether is used
	* @param  hlTaskIdOrderNo used to create an order by string
	*/
	public void setOrderByHlTaskId(int direction);

	/*
	* for sorting when loadtogether is used
	* @param  hlRecordStatusIdOrderNo used to create an order by string
	*/
	public void setOrderByTaskHlRecordStatusId(int direction);

	/*
	* for sorting when loadtogether is used
	* @param  hlTaskTitleTcdOrderNo used to create an order by string
	*/
	public void setOrderByHlTaskTitleTcd(int direction);

	/*
	* for sorting when loadtogether is used
	* @param  hlTaskTcdOrderNo used to create an order by string
	*/
	public void setOrderByHlTaskTcd(int direction);
	/**
    * used when paging through data
    */
   public int getLoadStartIndex();
   /**
    * used when paging through data
    * @param startIndex in collection to return to
    */
   public void setLoadStartIndex(int startIndex);
   /**
    * used when paging through data
    */
   public int getLoadCount();
   /**
    * used when paging through data
    */
   public void setLoadCount(int count);
   /**
    * used when paging through data
    */
   public int getLoadQueryCount();
   /**
    * reset the paging variables
    */
   public void resetLoadVariables();
}
