package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/********************************************************************************
 * Filter Bean for HL_TEXT table.
 *
 */
public class HlTextFilterBean extends HlTextBean {

  /**
   * Every operator starts as IS_EQUAL. resetOps restores this same default, so the two places must
   * be changed together.
   */
  protected FilterBeanOp opHlTextId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opHlLocaleId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opTcd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opHlNameTextBt = FilterBeanOp.IS_EQUAL;
  /**
   * Each column keeps its own list of values beside its operator. The lists start empty rather
   * than null, so the add and get methods can use them without a null check.
   */
  protected Collection colHlTextId = new ArrayList();
  protected Collection colHlLocaleId = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colTcd = new ArrayList();
  protected Collection colHlNameTextBt = new ArrayList();

  /** Sets the filter bean operation to use for HlTextId. */
  public void setOpHlTextId(FilterBeanOp op) {
  	opHlTextId = op;
  }

  /** returns FilterBeanOp set for HlTextId */
  public FilterBeanOp getOpHlTextId() {
  	return opHlTextId;
  }

  /** Adds a long number to HlTextId filter. */
  public void addHlTextId(long in) {
  	// The primitive is boxed so that the list holds only Long objects, the same type the Long
  	// overload adds.
  	colHlTextId.add(new Long(in));
  }

  /** Adds a Long value to HlTextId filter. */
  public void addHlTextId(Long in) {
  	colHlTextId.add(in);
  }

  /** Adds a Collection of HlTextId values. */
  public void addHlTextId(Collection in) {
  	// addAll appends, so values added before stay in place and duplicates are kept. Passing a null
  	// Collection throws NullPointerException.
  	colHlTextId.addAll(in);
  }

  /** returns a HlTextId parameter Collection.
   * Contains a Long value for each parameter defined. */
  public Collection getHlTextIdParams() { return colHlTextId; }

  /** Sets the filter bean operation to use for HlLocaleId. */
  public void setOpHlLocaleId(FilterBeanOp op) {
  	opHlLocaleId = op;
  }

  /** returns FilterBeanOp set for HlLocaleId */
  public FilterBeanOp getOpHlLocaleId() {
  	return opHlLocaleId;
  }

  /** Adds a Long value to HlLocaleId filter. */
  public void addHlLocaleId(Long in) {
  	colHlLocaleId.add(in);
  }

  /** Adds a Collection of HlLocaleId values. */
  public void addHlLocaleId(Collection in) {
  	colHlLocaleId.addAll(in);
  }

  /** returns a HlLocaleId parameter Collection.
   * Contains a Long value for each parameter defined. */
  public Collection getHlLocaleIdParams() { return colHlLocaleId; }

  /** Sets the filter bean operation to use for CreateUserId. */
  public void setOpCreateUserId(FilterBeanOp op) {
  	opCreateUserId = op;
  }

  /** returns FilterBeanOp set for CreateUserId */
  public FilterBeanOp getOpCreateUserId() {
  	return opCreateUserId;
  }

  /** Adds a Long value to CreateUserId filter. */
  public void addCreateUserId(Long in) {
  	colCreateUserId.add(in);
  }

  /** Adds a Collection of CreateUserId values. */
  public void addCreateUserId(Collection in) {
  	colCreateUserId.addAll(in);
  }

  /** returns a CreateUserId parameter Collection.
   * Contains a Long value for each parameter defined. */
  public Collection getCreateUserIdParams() { return colCreateUserId; }

  /** Sets the filter bean operation to use for CreateTs. */
  public void setOpCreateTs(FilterBeanOp op) {
  	opCreateTs = op;
  }

  /** returns FilterBeanOp set for CreateTs */
  public FilterBeanOp getOpCreateTs() {
  	return opCreateTs;
  }

  /** Adds a EzDate value to CreateTs filter. */
  public void addCreateTs(EzDate in) {
  	colCreateTs.add(in);
  }

  /** Adds a Collection of CreateTs values. */
  public void addCreateTs(Collection in) {
  	colCreateTs.addAll(in);
  }

  /** returns a CreateTs parameter Collection.
   * Contains a EzDate value for each parameter defined. */
  public Collection getCreateTsParams() { return colCreateTs; }

  /** Sets the filter bean operation to use for UpdateUserId. */
  public void setOpUpdateUserId(FilterBeanOp op) {
  	opUpdateUserId = op;
  }

  /** returns FilterBeanOp set for UpdateUserId */
  public FilterBeanOp getOpUpdateUserId() {
  	return opUpdateUserId;
  }

  /** Adds a Long value to UpdateUserId filter. */
  public void addUpdateUserId(Long in) {
  	colUpdateUserId.add(in);
  }

  /** Adds a Collection of UpdateUserId values. */
  public void addUpdateUserId(Collection in) {
  	colUpdateUserId.addAll(in);
  }

  /** returns a UpdateUserId parameter Collection.
   * Contains a Long value for each parameter defined. */
  public Collection getUpdateUserIdParams() { return colUpdateUserId; }

  /** Sets the filter bean operation to use for UpdateTs. */
  public void setOpUpdateTs(FilterBeanOp op) {
  	opUpdateTs = op;
  }

  /** returns FilterBeanOp set for UpdateTs */
  public FilterBeanOp getOpUpdateTs() {
  	return opUpdateTs;
  }

  /** Adds a EzDate value to UpdateTs filter. */
  public void addUpdateTs(EzDate in) {
  	colUpdateTs.add(in);
  }

  /** Adds a Collection of UpdateTs values. */
  public void addUpdateTs(Collection in) {
  	colUpdateTs.addAll(in);
  }

  /** returns a UpdateTs parameter Collection.
   * Contains a EzDate value for each parameter defined. */
  public Collection getUpdateTsParams() { return colUpdateTs; }

  /** Sets the filter bean operation to use for Tcd. */
  public void setOpTcd(FilterBeanOp op) {
  	opTcd = op;
  }

  /** returns FilterBeanOp set for Tcd */
  public FilterBeanOp getOpTcd() {
  	return opTcd;
  }

  /** Adds a Long value to Tcd filter. */
  public void addTcd(Long in) {
  	colTcd.add(in);
  }

  /** Adds a Collection of Tcd values. */
  public void addTcd(Collection in) {
  	colTcd.addAll(in);
  }

  /** returns a Tcd parameter Collection.
   * Contains a Long value for each parameter defined. */
  public Collection getTcdParams() { return colTcd; }

  /** Sets the filter bean operation to use for HlNameTextBt. */
  public void setOpHlNameTextBt(FilterBeanOp op) {
  	opHlNameTextBt = op;
  }

  /** returns FilterBeanOp set for HlNameTextBt */
  public FilterBeanOp getOpHlNameTextBt() {
  	return opHlNameTextBt;
  }

  /** Adds a String value to HlNameTextBt filter. */
  public void addHlNameTextBt(String in) {
  	colHlNameTextBt.add(in);
  }

  /** Adds a Collection of HlNameTextBt values. */
  public void addHlNameTextBt(Collection in) {
  	colHlNameTextBt.addAll(in);
  }

  /** returns a HlNameTextBt parameter Collection.
   * Contains a String value for each parameter defined. */
  public Collection getHlNameTextBtParams() { return colHlNameTextBt; }

  /**
   * Reset all operators to default values and remove all values
   */
  public void resetOps() {
  	// Each operator is reset next to its own list, so no column is left with an old operator and
  	// no values, or the other way round.
  	opHlTextId = FilterBeanOp.IS_EQUAL;
  	colHlTextId.clear();
  	opHlLocaleId = FilterBeanOp.IS_EQUAL;
  	colHlLocaleId.clear();
  	opCreateUserId = FilterBeanOp.IS_EQUAL;
  	colCreateUserId.clear();
  	opCreateTs = FilterBeanOp.IS_EQUAL;
  	colCreateTs.clear();
  	opUpdateUserId = FilterBeanOp.IS_EQUAL;
  	colUpdateUserId.clear();
  	opUpdateTs = FilterBeanOp.IS_EQUAL;
  	colUpdateTs.clear();
  	opTcd = FilterBeanOp.IS_EQUAL;
  	colTcd.clear();
  	opHlNameTextBt = FilterBeanOp.IS_EQUAL;
  	colHlNameTextBt.clear();
  }

   /**
   *  toString
   *  Returns string containing filter settings.
   */
  public String toString() {
  	// Only the single bean values inherited from HlTextBean are printed here. Values in the col*
  	// lists added through the add methods never show up in this text.
  	StringBuffer sb = new StringBuffer("HlText filter:");
  	// HlTextId is a primitive long, so -1 marks it as unset where the other fields use null. A
  	// field is printed when it holds a value, or when its operator is IS_NULL or IS_NOT_NULL,
  	// because those operators need no value to take part in a filter.
  	if (HlTextId != -1L || opHlTextId.equals(FilterBeanOp.IS_NULL) || opHlTextId.equals(FilterBeanOp.IS_NOT_NULL)) {
    	sb.append("HlTextId=[");
    	sb.append(getHlTextId());
    	sb.append("];op=[");
    	sb.append(opHlTextId.getOpName());
    	sb.append("], ");
  	}
  	if (HlLocaleId != null || opHlLocaleId.equals(FilterBeanOp.IS_NULL) || opHlLocaleId.equals(FilterBeanOp.IS_NOT_NULL)) {
    	sb.append("HlLocaleId=[");
    	sb.append(getHlLocaleId());
    	sb.append("];op=[");
    	sb.append(opHlLocaleId.getOpName());
    	sb.append("], ");
  	}
  	if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
    	sb.append("CreateUserId=[");
    	sb.append(getCreateUserId());
    	sb.append("];op=[");
    	sb.append(opCreateUserId.getOpName());
    	sb.append("], ");
  	}
  	if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
    	sb.append("CreateTs=[");
    	sb.append(getCreateTs());
    	sb.append("];op=[");
    	sb.append(opCreateTs.getOpName());
    	sb.append("], ");
  	}
  	if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
    	sb.append("UpdateUserId=[");
    	sb.append(getUpdateUserId());
    	sb.append("];op=[");
    	sb.append(opUpdateUserId.getOpName());
    	sb.append("], ");
  	}
  	if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
    	sb.append("UpdateTs=[");
    	sb.append(getUpdateTs());
    	sb.append("];op=[");
    	sb.append(opUpdateTs.getOpName());
    	sb.append("], ");
  	}
  	if (Tcd != null || opTcd.equals(FilterBeanOp.IS_NULL) || opTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
    	sb.append("Tcd=[");
    	sb.append(getTcd());
    	sb.append("];op=[");
    	sb.append(opTcd.getOpName());
    	sb.append("], ");
  	}
  	if (HlNameTextBt != null || opHlNameTextBt.equals(FilterBeanOp.IS_NULL) || opHlNameTextBt.equals(FilterBeanOp.IS_NOT_NULL)) {
    	sb.append("HlNameTextBt=[");
    	sb.append(getHlNameTextBt());
    	sb.append("];op=[");
    	sb.append(opHlNameTextBt.getOpName());
    	sb.append("], ");
  	}
  	// Every printed field ends with ", ". The closing '.' therefore follows that separator, or
  	// comes straight after the prefix when no field is printed.
  	sb.append('.');
  	return sb.toString();
  }

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Equality and hash code come from the parent bean alone. Two filters with the same bean
		// values but different operators or value lists are equal.
		return super.equals(obj);
	}

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    return super.hashCode();
  }

}
