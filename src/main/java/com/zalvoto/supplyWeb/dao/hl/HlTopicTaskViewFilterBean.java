/*
 * Extends the topic-task view bean with filter settings for ten columns, pairing a comparison
 * operator with a list of values for each one. Callers choose operators with the setOp methods and
 * add values one at a time or in bulk. Both are read back through the getOp and Params getters.
 * resetOps returns every column to IS_EQUAL with an empty list but leaves the inherited single
 * values alone. toString reports only columns whose inherited value is set or whose operator tests
 * for null.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class HlTopicTaskViewFilterBean extends HlTopicTaskViewBean {
	/**
	 * Every operator starts as IS_EQUAL, so a column compares by equality until a setter replaces
	 * it; resetOps restores the same default.
	 */
	protected FilterBeanOp opHlTopicId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlMenuId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTopicHlRecordStatusId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlUserTypeId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTopicTitleTcd=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTopicTcd=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTaskId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTaskHlRecordStatusId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTaskTitleTcd=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTaskTcd=FilterBeanOp.IS_EQUAL;
	
	/**
	 * One list per column holds the added values, separate from the single value inherited from
	 * the parent bean; each list starts empty and is never replaced, only cleared.
	 */
	protected Collection colHlTopicId=new ArrayList();
	protected Collection colHlMenuId=new ArrayList();
	protected Collection colTopicHlRecordStatusId=new ArrayList();
	protected Collection colHlUserTypeId=new ArrayList();
	protected Collection colHlTopicTitleTcd=new ArrayList();
	protected Collection colHlTopicTcd=new ArrayList();
	protected Collection colHlTaskId=new ArrayList();
	protected Collection colTaskHlRecordStatusId=new ArrayList();
	protected Collection colHlTaskTitleTcd=new ArrayList();
	protected Collection colHlTaskTcd=new ArrayList();
	
	/**
	 * Every column repeats this five-member pattern, so a new column needs its op field, list
	 * field, these five methods, a reset pair and a toString block.
	 */
	public void setOpHlTopicId(FilterBeanOp op){ opHlTopicId=op; }
	public FilterBeanOp getOpHlTopicId(){ return opHlTopicId; }
	/**
	 * Appends one value; null is stored as given and duplicates are kept, since the list is an
	 * ArrayList.
	 */
	public void addHlTopicId(Long in){ colHlTopicId.add(in); }
	/**
	 * Bulk add goes through ArrayList.addAll, which throws NullPointerException when the argument
	 * itself is null.
	 */
	public void addHlTopicId(Collection in){ colHlTopicId.addAll(in); }
	/**
	 * Returns the live list rather than a copy, so changes made by the caller change this filter.
	 */
	public Collection getHlTopicIdParams(){ return colHlTopicId; }

	public void setOpHlMenuId(FilterBeanOp op){ opHlMenuId=op; }
	public FilterBeanOp getOpHlMenuId(){ return opHlMenuId; }
	public void addHlMenuId(Long in){ colHlMenuId.add(in); }
	public void addHlMenuId(Collection in){ colHlMenuId.addAll(in); }
	public Collection getHlMenuIdParams(){ return colHlMenuId; }

	public void setOpTopicHlRecordStatusId(FilterBeanOp op){ opTopicHlRecordStatusId=op; }
	public FilterBeanOp getOpTopicHlRecordStatusId(){ return opTopicHlRecordStatusId; }
	public void addTopicHlRecordStatusId(Long in){ colTopicHlRecordStatusId.add(in); }
	public void addTopicHlRecordStatusId(Collection in){ colTopicHlRecordStatusId.addAll(in); }
	public Collection getTopicHlRecordStatusIdParams(){ return colTopicHlRecordStatusId; }

	public void setOpHlUserTypeId(FilterBeanOp op){ opHlUserTypeId=op; }
	public FilterBeanOp getOpHlUserTypeId(){ return opHlUserTypeId; }
	public void addHlUserTypeId(Long in){ colHlUserTypeId.add(in); }
	public void addHlUserTypeId(Collection in){ colHlUserTypeId.addAll(in); }
	public Collection getHlUserTypeIdParams(){ return colHlUserTypeId; }

	public void setOpHlTopicTitleTcd(FilterBeanOp op){ opHlTopicTitleTcd=op; }
	public FilterBeanOp getOpHlTopicTitleTcd(){ return opHlTopicTitleTcd; }
	/**
	 * The title and text columns also take Long values, the same as the id columns.
	 */
	public void addHlTopicTitleTcd(Long in){ colHlTopicTitleTcd.add(in); }
	public void addHlTopicTitleTcd(Collection in){ colHlTopicTitleTcd.addAll(in); }
	public Collection getHlTopicTitleTcdParams(){ return colHlTopicTitleTcd; }

	public void setOpHlTopicTcd(FilterBeanOp op){ opHlTopicTcd=op; }
	public FilterBeanOp getOpHlTopicTcd(){ return opHlTopicTcd; }
	public void addHlTopicTcd(Long in){ colHlTopicTcd.add(in); }
	public void addHlTopicTcd(Collection in){ colHlTopicTcd.addAll(in); }
	public Collection getHlTopicTcdParams(){ return colHlTopicTcd; }

	public void setOpHlTaskId(FilterBeanOp op){ opHlTaskId=op; }
	public FilterBeanOp getOpHlTaskId(){ return opHlTaskId; }
	public void addHlTaskId(Long in){ colHlTaskId.add(in); }
	public void addHlTaskId(Collection in){ colHlTaskId.addAll(in); }
	public Collection getHlTaskIdParams(){ return colHlTaskId; }

	public void setOpTaskHlRecordStatusId(FilterBeanOp op){ opTaskHlRecordStatusId=op; }
	public FilterBeanOp getOpTaskHlRecordStatusId(){ return opTaskHlRecordStatusId; }
	public void addTaskHlRecordStatusId(Long in){ colTaskHlRecordStatusId.add(in); }
	public void addTaskHlRecordStatusId(Collection in){ colTaskHlRecordStatusId.addAll(in); }
	public Collection getTaskHlRecordStatusIdParams(){ return colTaskHlRecordStatusId; }

	public void setOpHlTaskTitleTcd(FilterBeanOp op){ opHlTaskTitleTcd=op; }
	public FilterBeanOp getOpHlTaskTitleTcd(){ return opHlTaskTitleTcd; }
	public void addHlTaskTitleTcd(Long in){ colHlTaskTitleTcd.add(in); }
	public void addHlTaskTitleTcd(Collection in){ colHlTaskTitleTcd.addAll(in); }
	public Collection getHlTaskTitleTcdParams(){ return colHlTaskTitleTcd; }

	public void setOpHlTaskTcd(FilterBeanOp op){ opHlTaskTcd=op; }
	public FilterBeanOp getOpHlTaskTcd(){ return opHlTaskTcd; }
	public void addHlTaskTcd(Long in){ colHlTaskTcd.add(in); }
	public void addHlTaskTcd(Collection in){ colHlTaskTcd.addAll(in); }
	public Collection getHlTaskTcdParams(){ return colHlTaskTcd; }


  /**
   * The order of the pairs does not matter because each column's reset touches only its own two
   * fields; the inherited single values are not cleared here.
   */
  public void resetOps(){
	opHlTopicId=FilterBeanOp.IS_EQUAL;
	colHlTopicId.clear();

	opHlMenuId=FilterBeanOp.IS_EQUAL;
	colHlMenuId.clear();

	opTopicHlRecordStatusId=FilterBeanOp.IS_EQUAL;
	colTopicHlRecordStatusId.clear();

	opHlUserTypeId=FilterBeanOp.IS_EQUAL;
	colHlUserTypeId.clear();

	opHlTopicTitleTcd=FilterBeanOp.IS_EQUAL;
	colHlTopicTitleTcd.clear();

	opHlTopicTcd=FilterBeanOp.IS_EQUAL;
	colHlTopicTcd.clear();

	opHlTaskId=FilterBeanOp.IS_EQUAL;
	colHlTaskId.clear();

	opTaskHlRecordStatusId=FilterBeanOp.IS_EQUAL;
	colTaskHlRecordStatusId.clear();

	opHlTaskTitleTcd=FilterBeanOp.IS_EQUAL;
	colHlTaskTitleTcd.clear();

	opHlTaskTcd=FilterBeanOp.IS_EQUAL;
	colHlTaskTcd.clear();
  }

  /**
   * Lists of added values are not printed; only the inherited value and operator of each
   * qualifying column appear.
   */
  public String toString(){
	StringBuffer sb=new StringBuffer("HlTopicTaskView filter:");
	// The column is printed when its inherited value is non-null, or when its operator is IS_NULL
	// or IS_NOT_NULL, which need no value; with only HlTopicId set, one "HlTopicId=[…];op=[…], "
	// segment is appended.
	if(HlTopicId!=null || opHlTopicId.equals(FilterBeanOp.IS_NULL) || opHlTopicId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("HlTopicId=["); sb.append(getHlTopicId()); 
		sb.append("];op=["); sb.append(opHlTopicId.getOpName());
		sb.append("], ");
	}
	if(HlMenuId!=null || opHlMenuId.equals(FilterBeanOp.IS_NULL) || opHlMenuId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("HlMenuId=["); sb.append(getHlMenuId()); 
		sb.append("];op=["); sb.append(opHlMenuId.getOpName());
		sb.append("], ");
	}
	if(TopicHlRecordStatusId!=null || opTopicHlRecordStatusId.equals(FilterBeanOp.IS_NULL) || opTopicHlRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("TopicHlRecordStatusId=["); sb.append(getTopicHlRecordStatusId()); 
		sb.append("];op=["); sb.append(opTopicHlRecordStatusId.getOpName());
		sb.append("], ");
	}
	if(HlUserTypeId!=null || opHlUserTypeId.equals(FilterBeanOp.IS_NULL) || opHlUserTypeId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("HlUserTypeId=["); sb.append(getHlUserTypeId()); 
		sb.append("];op=["); sb.append(opHlUserTypeId.getOpName());
		sb.append("], ");
	}
	if(HlTopicTitleTcd!=null || opHlTopicTitleTcd.equals(FilterBeanOp.IS_NULL) || opHlTopicTitleTcd.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("HlTopicTitleTcd=["); sb.append(getHlTopicTitleTcd()); 
		sb.append("];op=["); sb.append(opHlTopicTitleTcd.getOpName());
		sb.append("], ");
	}
	if(HlTopicTcd!=null || opHlTopicTcd.equals(FilterBeanOp.IS_NULL) || opHlTopicTcd.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("HlTopicTcd=["); sb.append(getHlTopicTcd()); 
		sb.append("];op=["); sb.append(opHlTopicTcd.getOpName());
		sb.append("], ");
	}
	if(HlTaskId!=null || opHlTaskId.equals(FilterBeanOp.IS_NULL) || opHlTaskId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("HlTaskId=["); sb.append(getHlTaskId()); 
		sb.append("];op=["); sb.append(opHlTaskId.getOpName());
		sb.append("], ");
	}
	if(TaskHlRecordStatusId!=null || opTaskHlRecordStatusId.equals(FilterBeanOp.IS_NULL) || opTaskHlRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("TaskHlRecordStatusId=["); sb.append(getTaskHlRecordStatusId()); 
		sb.append("];op=["); sb.append(opTaskHlRecordStatusId.getOpName());
		sb.append("], ");
	}
	if(HlTaskTitleTcd!=null || opHlTaskTitleTcd.equals(FilterBeanOp.IS_NULL) || opHlTaskTitleTcd.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("HlTaskTitleTcd=["); sb.append(getHlTaskTitleTcd()); 
		sb.append("];op=["); sb.append(opHlTaskTitleTcd.getOpName());
		sb.append("], ");
	}
	// Same rule for the last column; columns appear in declaration order, each ending in ", ".
	if(HlTaskTcd!=null || opHlTaskTcd.equals(FilterBeanOp.IS_NULL) || opHlTaskTcd.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("HlTaskTcd=["); sb.append(getHlTaskTcd()); 
		sb.append("];op=["); sb.append(opHlTaskTcd.getOpName());
		sb.append("], ");
	}
	// The final period follows the last ", ", so output always ends in ", ." when any column
	// qualifies, or "filter:." when none does.
	sb.append('.');
	return sb.toString();
  }

  /**
   * Equality is the parent bean's, so two filters with different operators or value lists compare
   * equal if their inherited fields match.
   */
  public boolean equals(Object obj){
    return super.equals(obj);
  }
  /**
   * Delegated with equals so equal objects keep equal hash codes.
   */
  public int hashCode(){
    return super.hashCode();
  }

}
