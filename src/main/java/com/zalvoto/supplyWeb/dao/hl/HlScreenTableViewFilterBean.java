package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * HlScreenTableViewFilterBean holds the HlScreenTableView field values,
 * and also retains details of which columns/fields are to be included into a corresponding query
 * filter clause, together with the operator and the collected values used for each column.
 */
public class HlScreenTableViewFilterBean extends HlScreenTableViewBean{

	/**
	 * Every operator starts as IS_EQUAL, and resetOps restores this default, so a field whose
	 * operator was never set is matched by equality.
	 */
	protected FilterBeanOp opHlScreenId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlUserTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlScreenTitleTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlScreenTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTableId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTableTitleTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;
	/**
	 * Condition collections start empty rather than null, so the add and get methods never need a
	 * null check; they are raw collections, so nothing stops a non-Long value from being added
	 * through the collection overloads.
	 */
	protected Collection colHlScreenId = new ArrayList();
	protected Collection colHlRecordStatusId = new ArrayList();
	protected Collection colHlUserTypeId = new ArrayList();
	protected Collection colHlScreenTitleTcd = new ArrayList();
	protected Collection colHlScreenTcd = new ArrayList();
	protected Collection colHlTableId = new ArrayList();
	protected Collection colHlTableTitleTcd = new ArrayList();
	protected Collection colOrderNo = new ArrayList();

	/**
	 * Sets the operator to use in matching of the data members' values.
	 * Each data member (a single column field) can use one operator to match values.
	 * @param op the operator (from the {@link FilterBeanOp} enum) to use matching table column's field values
	 */
	public void setOpHlScreenId(FilterBeanOp op){

		opHlScreenId = op;
	}

	/**
	 * Gets the column/field operator
	 * @return enum FilterBeanOp the operator (from the {@link FilterBeanOp} enum) using
	 * to match the values of the table column field
	 */
	public FilterBeanOp getOpHlScreenId(){

		return opHlScreenId;
	}

	/**	
	 * Adds an HlScreenId value to the HlScreenId conditions collection contained within the bean.
	 * @param value the HlScreenId value to add to the internal conditions collection
	 */
	public void addHlScreenId(Long value){

		// Values are appended without a duplicate check, so adding the same id twice leaves it in
		// the collection twice.
		colHlScreenId.add(value);
	}

	/**	
	 * Adds HlScreenId values to the HlScreenId conditions collection contained within the bean.
	 * @param values the HlScreenId value collection to add to the internal conditions collection
	 */
	public void addHlScreenId(Collection values){

		// addAll keeps the order and any duplicates of the given collection; passing null fails
		// here with a NullPointerException from ArrayList.addAll.
		colHlScreenId.addAll(values);
	}

	/**
	 * Gets the parameter collection from the HlScreenId bean field conditions
	 * @return Collection the collection with matching values to HlScreenId
	 */
	public Collection getHlScreenIdParams(){

		// The live internal collection is returned, not a copy, so changes made by the caller
		// alter this filter's conditions directly, and resetOps empties any collection a caller
		// still holds.
		return colHlScreenId;
	}

	/**
	 * Sets the operator to use in matching of the data members' values.
	 * Each data member (a single column field) can use one operator to match values.
	 * @param op the operator (from the {@link FilterBeanOp} enum) to use matching table column's field values
	 */
	public void setOpHlRecordStatusId(FilterBeanOp op){

		opHlRecordStatusId = op;
	}

	/**
	 * Gets the column/field operator
	 * @return enum FilterBeanOp the operator (from the {@link FilterBeanOp} enum) using
	 * to match the values of the table column field
	 */
	public FilterBeanOp getOpHlRecordStatusId(){

		return opHlRecordStatusId;
	}

	/**	
	 * Adds an HlRecordStatusId value to the HlRecordStatusId conditions collection contained within the bean.
	 * @param value the HlRecordStatusId value to add to the internal conditions collection
	 */
	public void addHlRecordStatusId(Long value){

		colHlRecordStatusId.add(value);
	}

	/**	
	 * Adds HlRecordStatusId values to the HlRecordStatusId conditions collection contained within the bean.
	 * @param values the HlRecordStatusId value collection to add to the internal conditions collection
	 */
	public void addHlRecordStatusId(Collection values){

		colHlRecordStatusId.addAll(values);
	}

	/**
	 * Gets the parameter collection from the HlRecordStatusId bean field conditions
	 * @return Collection the collection with matching values to HlRecordStatusId
	 */
	public Collection getHlRecordStatusIdParams(){

		return colHlRecordStatusId;
	}

	/**
	 * Sets the operator to use in matching of the data members' values.
	 * Each data member (a single column field) can use one operator to match values.
	 * @param op the operator (from the {@link FilterBeanOp} enum) to use matching table column's field values
	 */
	public void setOpHlUserTypeId(FilterBeanOp op){

		opHlUserTypeId = op;
	}

	/**
	 * Gets the column/field operator
	 * @return enum FilterBeanOp the operator (from the {@link FilterBeanOp} enum) using
	 * to match the values of the table column field
	 */
	public FilterBeanOp getOpHlUserTypeId(){

		return opHlUserTypeId;
	}

	/**	
	 * Adds an HlUserTypeId value to the HlUserTypeId conditions collection contained within the bean.
	 * @param value the HlUserTypeId value to add to the internal conditions collection
	 */
	public void addHlUserTypeId(Long value){

		colHlUserTypeId.add(value);
	}

	/**	
	 * Adds HlUserTypeId values to the HlUserTypeId conditions collection contained within the bean.
	 * @param values the HlUserTypeId value collection to add to the internal conditions collection
	 */
	public void addHlUserTypeId(Collection values){

		colHlUserTypeId.addAll(values);
	}

	/**
	 * Gets the parameter collection from the HlUserTypeId bean field conditions
	 * @return Collection the collection with matching values to HlUserTypeId
	 */
	public Collection getHlUserTypeIdParams(){

		return colHlUserTypeId;
	}

	/**
	 * Sets the operator to use in matching of the data members' values.
	 * Each data member (a single column field) can use one operator to match values.
	 * @param op the operator (from the {@link FilterBeanOp} enum) to use matching table column's field values
	 */
	public void setOpHlScreenTitleTcd(FilterBeanOp op){

		opHlScreenTitleTcd = op;
	}

	/**
	 * Gets the column/field operator
	 * @return enum FilterBeanOp the operator (from the {@link FilterBeanOp} enum) using
	 * to match the values of the table column field
	 */
	public FilterBeanOp getOpHlScreenTitleTcd(){

		return opHlScreenTitleTcd;
	}

	/**	
	 * Adds an HlScreenTitleTcd value to the HlScreenTitleTcd conditions collection contained within the bean.
	 * @param value the HlScreenTitleTcd value to add to the internal conditions collection
	 */
	public void addHlScreenTitleTcd(Long value){

		// The title and screen code fields take Long values here, the same as the id fields.
		colHlScreenTitleTcd.add(value);
	}

	/**	
	 * Adds HlScreenTitleTcd values to the HlScreenTitleTcd conditions collection contained within the bean.
	 * @param values the HlScreenTitleTcd value collection to add to the internal conditions collection
	 */
	public void addHlScreenTitleTcd(Collection values){

		colHlScreenTitleTcd.addAll(values);
	}

	/**
	 * Gets the parameter collection from the HlScreenTitleTcd bean field conditions
	 * @return Collection the collection with matching values to HlScreenTitleTcd
	 */
	public Collection getHlScreenTitleTcdParams(){

		return colHlScreenTitleTcd;
	}

	/**
	 * Sets the operator to use in matching of the data members' values.
	 * Each data member (a single column field) can use one operator to match values.
	 * @param op the operator (from the {@link FilterBeanOp} enum) to use matching table column's field values
	 */
	public void setOpHlScreenTcd(FilterBeanOp op){

		opHlScreenTcd = op;
	}

	/**
	 * Gets the column/field operator
	 * @return enum FilterBeanOp the operator (from the {@link FilterBeanOp} enum) using
	 * to match the values of the table column field
	 */
	public FilterBeanOp getOpHlScreenTcd(){

		return opHlScreenTcd;
	}

	/**	
	 * Adds an HlScreenTcd value to the HlScreenTcd conditions collection contained within the bean.
	 * @param value the HlScreenTcd value to add to the internal conditions collection
	 */
	public void addHlScreenTcd(Long value){

		colHlScreenTcd.add(value);
	}

	/**	
	 * Adds HlScreenTcd values to the HlScreenTcd conditions collection contained within the bean.
	 * @param values the HlScreenTcd value collection to add to the internal conditions collection
	 */
	public void addHlScreenTcd(Collection values){

		colHlScreenTcd.addAll(values);
	}

	/**
	 * Gets the parameter collection from the HlScreenTcd bean field conditions
	 * @return Collection the collection with matching values to HlScreenTcd
	 */
	public Collection getHlScreenTcdParams(){

		return colHlScreenTcd;
	}

	/**
	 * Sets the operator to use in matching of the data members' values.
	 * Each data member (a single column field) can use one operator to match values.
	 * @param op the operator (from the {@link FilterBeanOp} enum) to use matching table column's field values
	 */
	public void setOpHlTableId(FilterBeanOp op){

		opHlTableId = op;
	}

	/**
	 * Gets the column/field operator
	 * @return enum FilterBeanOp the operator (from the {@link FilterBeanOp} enum) using
	 * to match the values of the table column field
	 */
	public FilterBeanOp getOpHlTableId(){

		return opHlTableId;
	}

	/**	
	 * Adds an HlTableId value to the HlTableId conditions collection contained within the bean.
	 * @param value the HlTableId value to add to the internal conditions collection
	 */
	public void addHlTableId(Long value){

		colHlTableId.add(value);
	}

	/**	
	 * Adds HlTableId values to the HlTableId conditions collection contained within the bean.
	 * @param values the HlTableId value collection to add to the internal conditions collection
	 */
	public void addHlTableId(Collection values){

		colHlTableId.addAll(values);
	}

	/**
	 * Gets the parameter collection from the HlTableId bean field conditions
	 * @return Collection the collection with matching values to HlTableId
	 */
	public Collection getHlTableIdParams(){

		return colHlTableId;
	}

	/**
	 * Sets the operator to use in matching of the data members' values.
	 * Each data member (a single column field) can use one operator to match values.
	 * @param op the operator (from the {@link FilterBeanOp} enum) to use matching table column's field values
	 */
	public void setOpHlTableTitleTcd(FilterBeanOp op){

		opHlTableTitleTcd = op;
	}

	/**
	 * Gets the column/field operator
	 * @return enum FilterBeanOp the operator (from the {@link FilterBeanOp} enum) using
	 * to match the values of the table column field
	 */
	public FilterBeanOp getOpHlTableTitleTcd(){

		return opHlTableTitleTcd;
	}

	/**	
	 * Adds an HlTableTitleTcd value to the HlTableTitleTcd conditions collection contained within the bean.
	 * @param value the HlTableTitleTcd value to add to the internal conditions collection
	 */
	public void addHlTableTitleTcd(Long value){

		colHlTableTitleTcd.add(value);
	}

	/**	
	 * Adds HlTableTitleTcd values to the HlTableTitleTcd conditions collection contained within the bean.
	 * @param values the HlTableTitleTcd value collection to add to the internal conditions collection
	 */
	public void addHlTableTitleTcd(Collection values){

		colHlTableTitleTcd.addAll(values);
	}

	/**
	 * Gets the parameter collection from the HlTableTitleTcd bean field conditions
	 * @return Collection the collection with matching values to HlTableTitleTcd
	 */
	public Collection getHlTableTitleTcdParams(){

		return colHlTableTitleTcd;
	}

	/**
	 * Sets the operator to use in matching of the data members' values.
	 * Each data member (a single column field) can use one operator to match values.
	 * @param op the operator (from the {@link FilterBeanOp} enum) to use matching table column's field values
	 */
	public void setOpOrderNo(FilterBeanOp op){

		opOrderNo = op;
	}

	/**
	 * Gets the column/field operator
	 * @return enum FilterBeanOp the operator (from the {@link FilterBeanOp} enum) using
	 * to match the values of the table column field
	 */
	public FilterBeanOp getOpOrderNo(){

		return opOrderNo;
	}

	/**	
	 * Adds an OrderNo value to the OrderNo conditions collection contained within the bean.
	 * @param value the OrderNo value to add to the internal conditions collection
	 */
	public void addOrderNo(Long value){

		colOrderNo.add(value);
	}

	/**	
	 * Adds OrderNo values to the OrderNo conditions collection contained within the bean.
	 * @param values the OrderNo value collection to add to the internal conditions collection
	 */
	public void addOrderNo(Collection values){

		colOrderNo.addAll(values);
	}

	/**
	 * Gets the parameter collection from the OrderNo bean field conditions
	 * @return Collection the collection with matching values to OrderNo
	 */
	public Collection getOrderNoParams(){

		return colOrderNo;
	}

	/**
	 * Resets the operator for all members/fields to FilterBeanOp.IS_EQUAL, and removes
	 * all members/fields values from the filter bean collections.
	 */
	public void resetOps(){

		// Reset operators and conditions
		opHlScreenId = FilterBeanOp.IS_EQUAL;
		// The collections are cleared in place rather than replaced, so references handed out by
		// the getParams methods see the reset too.
		colHlScreenId.clear();
		opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
		colHlRecordStatusId.clear();
		opHlUserTypeId = FilterBeanOp.IS_EQUAL;
		colHlUserTypeId.clear();
		opHlScreenTitleTcd = FilterBeanOp.IS_EQUAL;
		colHlScreenTitleTcd.clear();
		opHlScreenTcd = FilterBeanOp.IS_EQUAL;
		colHlScreenTcd.clear();
		opHlTableId = FilterBeanOp.IS_EQUAL;
		colHlTableId.clear();
		opHlTableTitleTcd = FilterBeanOp.IS_EQUAL;
		colHlTableTitleTcd.clear();
		opOrderNo = FilterBeanOp.IS_EQUAL;
		// Only operators and condition collections are reset; the single field values inherited
		// from the parent bean keep whatever was set on them.
		colOrderNo.clear();
	}

	/**
	 * The set values and their operators, plus the fields using a null-testing operator,
	 * as a String of name-value pairs
	 */
	@Override
	public String toString(){

		// The output always begins with this prefix and always ends with a '.', so a bean with no
		// set fields and no null-testing operators yields just the prefix followed by the period.
		StringBuffer sb = new StringBuffer("HlScreenTableView filter:");
		// A field is listed when its single value is set, or when its operator tests for null or
		// not-null; such operators need no value, so the field is shown even though its value
		// prints as null.
		if( HlScreenId != null
			|| opHlScreenId.equals(FilterBeanOp.IS_NULL)
			|| opHlScreenId.equals(FilterBeanOp.IS_NOT_NULL) ){
			// Only the single bean value and the operator are printed; values collected through
			// addHlScreenId are not shown, so two filters with different condition collections can
			// print the same text.
			sb.append("HlScreenId=[").append(getHlScreenId()).append("];op=[").append(opHlScreenId.getOpName()).append("], ");
		}
		if( HlRecordStatusId != null
			|| opHlRecordStatusId.equals(FilterBeanOp.IS_NULL)
			|| opHlRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("HlRecordStatusId=[").append(getHlRecordStatusId()).append("];op=[").append(opHlRecordStatusId.getOpName()).append("], ");
		}
		if( HlUserTypeId != null
			|| opHlUserTypeId.equals(FilterBeanOp.IS_NULL)
			|| opHlUserTypeId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("HlUserTypeId=[").append(getHlUserTypeId()).append("];op=[").append(opHlUserTypeId.getOpName()).append("], ");
		}
		if( HlScreenTitleTcd != null
			|| opHlScreenTitleTcd.equals(FilterBeanOp.IS_NULL)
			|| opHlScreenTitleTcd.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("HlScreenTitleTcd=[").append(getHlScreenTitleTcd()).append("];op=[").append(opHlScreenTitleTcd.getOpName()).append("], ");
		}
		if( HlScreenTcd != null
			|| opHlScreenTcd.equals(FilterBeanOp.IS_NULL)
			|| opHlScreenTcd.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("HlScreenTcd=[").append(getHlScreenTcd()).append("];op=[").append(opHlScreenTcd.getOpName()).append("], ");
		}
		if( HlTableId != null
			|| opHlTableId.equals(FilterBeanOp.IS_NULL)
			|| opHlTableId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("HlTableId=[").append(getHlTableId()).append("];op=[").append(opHlTableId.getOpName()).append("], ");
		}
		if( HlTableTitleTcd != null
			|| opHlTableTitleTcd.equals(FilterBeanOp.IS_NULL)
			|| opHlTableTitleTcd.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("HlTableTitleTcd=[").append(getHlTableTitleTcd()).append("];op=[").append(opHlTableTitleTcd.getOpName()).append("], ");
		}
		if( OrderNo != null
			|| opOrderNo.equals(FilterBeanOp.IS_NULL)
			|| opOrderNo.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("OrderNo=[").append(getOrderNo()).append("];op=[").append(opOrderNo.getOpName()).append("], ");
		}
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Determines whether the given object is matching this object using the <tt>equals()</tt> test.
	 * Defers to the parent {@link HlScreenTableViewBean#equals(Object)}.
	 * @param obj the object to compare this object against
	 * @return boolean true if the given object satisfies the <tt>equals()</tt> test results, otherwise false
	 */
	@Override
	public boolean equals(Object obj){

		// Equality and hash code come only from the parent bean, so two filters with the same
		// field values but different operators or condition collections compare equal and hash
		// alike; keep this in mind before using filters as map keys or set members.
		return super.equals(obj);
	}

	/**
	 * Returns parent class' hash code corresponding to <tt>equals()</tt>/<tt>hashCode()</tt> contract.
	 * @return int class hash code.
	 */
	@Override
	public int hashCode(){

		// Kept in step with equals, which also defers to the parent, so the equals and hashCode
		// contract holds for operators and collections that are ignored by both.
		return super.hashCode();
	}

}

// EOF
