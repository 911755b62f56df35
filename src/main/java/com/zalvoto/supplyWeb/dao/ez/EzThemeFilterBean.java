package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzThemeFilterBean extends com.zalvoto.supplyWeb.dao.ez.EzThemeBean
{
	
	// Filter operation variables
    protected FilterBeanOp opEzThemeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opThemeSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opThemeNmTcd = FilterBeanOp.IS_EQUAL;

	// Filter parameter collections
	protected Collection colEzThemeId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colThemeSn = new ArrayList();
	protected Collection colThemeNmTcd = new ArrayList();

	/**
	 * Used to set a new operation on the query.
	 * @param op the new operation type - has a default of IS_EQUAL.
	 */
	public void setOpEzThemeId( FilterBeanOp op )
	{
		opEzThemeId = op;
	}
	
	/**
	 * Used to retrieve the current operation type.
	 * @return the current operation type, default is FilterBeanOp.IS_EQUAL
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpEzThemeId( )
	{
		return opEzThemeId;
	}
	
	/**
	 * Used to add a primative long to the terms of the query.
	 * @param in the primative to act as a term in the collection of terms to search.
	 */
	public void addEzThemeId( long in )
	{
		colEzThemeId.add(new Long(in));
	}

	/**
	 * Used to add a non-primative long to the terms of the query.
	 * @param in the non-primative to act as a term in the collection of terms to search.
	 */
	public void addEzThemeId( Long in )
	{
		colEzThemeId.add(in);
	}

	/**
	 * Used to add a collection of non-primative longs to the terms of the query.
	 * @param in the terms to add to the collection of terms to search.
	 */
	public void addEzThemeId( Collection in )
	{
		colEzThemeId.addAll(in);
	}
	
	/**
	 * Used to retrieve the non-primative long term collection
	 * @return the collection of terms to search.
	 */
	public Collection getEzThemeIdParams( )
	{
		return colEzThemeId;
	}
	
	/**
	 * Used to set a new operation on the query.
	 * @param op the new operation type - has a default of IS_EQUAL.
	 */
	public void setOpCreateUserId( FilterBeanOp op )
	{
		opCreateUserId = op;
	}
	
	/**
	 * Used to retrieve the current operation type.
	 * @return the current operation type, default is FilterBeanOp.IS_EQUAL
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpCreateUserId( )
	{
		return opCreateUserId;
	}
	
	/**
	 * Used to add a non-primative long to the terms of the query.
	 * @param in the non-primative to act as a term in the collection of terms to search.
	 */
	public void addCreateUserId( Long in )
	{
		colCreateUserId.add(in);
	}

	/**
	 * Used to add a collection of non-primative longs to the terms of the query.
	 * @param in the terms to add to the collection of terms to search.
	 */
	public void addCreateUserId( Collection in )
	{
		colCreateUserId.addAll(in);
	}
	
	/**
	 * Used to retrieve the non-primative long term collection
	 * @return the collection of terms to search.
	 */
	public Collection getCreateUserIdParams( )
	{
		return colCreateUserId;
	}
	
	/**
	 * Used to set a new operation on the query.
	 * @param op the new operation type - has a default of IS_EQUAL.
	 */
	public void setOpCreateTs( FilterBeanOp op )
	{
		opCreateTs = op;
	}
	
	/**
	 * Used to retrieve the current operation type.
	 * @return the current operation type, default is FilterBeanOp.IS_EQUAL
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpCreateTs( )
	{
		return opCreateTs;
	}
	
	/**
	 * Used to add an EzDate to the terms of the query.
	 * @param in the EzDate to act as a term in the collection of terms to search.
	 */
	public void addCreateTs( EzDate in )
	{
		colCreateTs.add(in);
	}
	
	/**
	 * Used to add a collection of EzDates to the terms of the query.
	 * @param in the terms to add to the collection of terms to search.
	 */
	public void addCreateTs( Collection in )
	{
		colCreateTs.addAll(in);
	}
	
	/**
	 * Used to retrieve the EzDate term collection
	 * @return the collection of terms to search.
	 */
	public Collection getCreateTsParams( )
	{
		return colCreateTs;
	}
	
	/**
	 * Used to set a new operation on the query.
	 * @param op the new operation type - has a default of IS_EQUAL.
	 */
	public void setOpUpdateUserId( FilterBeanOp op )
	{
		opUpdateUserId = op;
	}
	
	/**
	 * Used to retrieve the current operation type.
	 * @return the current operation type, default is FilterBeanOp.IS_EQUAL
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpUpdateUserId( )
	{
		return opUpdateUserId;
	}
	
	/**
	 * Used to add a non-primative long to the terms of the query.
	 * @param in the non-primative to act as a term in the collection of terms to search.
	 */
	public void addUpdateUserId( Long in )
	{
		colUpdateUserId.add(in);
	}

	/**
	 * Used to add a collection of non-primative longs to the terms of the query.
	 * @param in the terms to add to the collection of terms to search.
	 */
	public void addUpdateUserId( Collection in )
	{
		colUpdateUserId.addAll(in);
	}
	
	/**
	 * Used to retrieve the non-primative long term collection
	 * @return the collection of terms to search.
	 */
	public Collection getUpdateUserIdParams( )
	{
		return colUpdateUserId;
	}
	
	/**
	 * Used to set a new operation on the query.
	 * @param op the new operation type - has a default of IS_EQUAL.
	 */
	public void setOpUpdateTs( FilterBeanOp op )
	{
		opUpdateTs = op;
	}
	
	/**
	 * Used to retrieve the current operation type.
	 * @return the current operation type, default is FilterBeanOp.IS_EQUAL
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpUpdateTs( )
	{
		return opUpdateTs;
	}
	
	/**
	 * Used to add an EzDate to the terms of the query.
	 * @param in the EzDate to act as a term in the collection of terms to search.
	 */
	public void addUpdateTs( EzDate in )
	{
		colUpdateTs.add(in);
	}
	
	/**
	 * Used to add a collection of EzDates to the terms of the query.
	 * @param in the terms to add to the collection of terms to search.
	 */
	public void addUpdateTs( Collection in )
	{
		colUpdateTs.addAll(in);
	}
	
	/**
	 * Used to retrieve the EzDate term collection
	 * @return the collection of terms to search.
	 */
	public Collection getUpdateTsParams( )
	{
		return colUpdateTs;
	}
	
	/**
	 * Used to set a new operation on the query.
	 * @param op the new operation type - has a default of IS_EQUAL.
	 */
	public void setOpThemeSn( FilterBeanOp op )
	{
		opThemeSn = op;
	}
	
	/**
	 * Used to retrieve the current operation type.
	 * @return the current operation type, default is FilterBeanOp.IS_EQUAL
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpThemeSn( )
	{
		return opThemeSn;
	}
	
	/**
	 * Used to add a java.lang.String to the terms of the query.
	 * @param in the String to act as a term in the collection of terms to search.
	 */
	public void addThemeSn( String in )
	{
		colThemeSn.add(in);
	}
	
	/**
	 * Used to add a collection of java.lang.Strings to the terms of the query.
	 * @param in the terms to add to the collection of terms to search.
	 */
	public void addThemeSn( Collection in )
	{
		colThemeSn.addAll(in);
	}
	
	/**
	 * Used to retrieve the java.lang.String term collection
	 * @return the collection of terms to search.
	 */
	public Collection getThemeSnParams( )
	{
		return colThemeSn;
	}
	
	/**
	 * Used to set a new operation on the query.
	 * @param op the new operation type - has a default of IS_EQUAL.
	 */
	public void setOpThemeNmTcd( FilterBeanOp op )
	{
		opThemeNmTcd = op;
	}
	
	/**
	 * Used to retrieve the current operation type.
	 * @return the current operation type, default is FilterBeanOp.IS_EQUAL
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpThemeNmTcd( )
	{
		return opThemeNmTcd;
	}
	
	/**
	 * Used to add a non-primative long to the terms of the query.
	 * @param in the non-primative to act as a term in the collection of terms to search.
	 */
	public void addThemeNmTcd( Long in )
	{
		colThemeNmTcd.add(in);
	}

	/**
	 * Used to add a collection of non-primative longs to the terms of the query.
	 * @param in the terms to add to the collection of terms to search.
	 */
	public void addThemeNmTcd( Collection in )
	{
		colThemeNmTcd.addAll(in);
	}
	
	/**
	 * Used to retrieve the non-primative long term collection
	 * @return the collection of terms to search.
	 */
	public Collection getThemeNmTcdParams( )
	{
		return colThemeNmTcd;
	}
	
	/**
	 * Used to reset the filter to the default operators of IS_EQUAL
	 * and to clear every collection of search terms.
	 */
	public void resetOps( )
	{
		opEzThemeId = FilterBeanOp.IS_EQUAL;
		colEzThemeId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opThemeSn = FilterBeanOp.IS_EQUAL;
		colThemeSn.clear();
		opThemeNmTcd = FilterBeanOp.IS_EQUAL;
		colThemeNmTcd.clear();

	}

	
	/**
	 * String representation of the EzThemeFilterBean item.
	 * This method builds a string using StringBuffer.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("EzTheme filter:");

		if ( ( EzThemeId != -1 ) || opEzThemeId.equals(FilterBeanOp.IS_NULL) || opEzThemeId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("EzThemeId=[");
			sb.append(getEzThemeId());
			sb.append("];op=[" );
			sb.append(opEzThemeId.getOpName());
			sb.append("], " );
		}
		if ( ( CreateUserId != null ) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[" );
			sb.append(opCreateUserId.getOpName());
			sb.append("], " );
		}
		if ( ( CreateTs != null ) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[" );
			sb.append(opCreateTs.getOpName());
			sb.append("], " );
		}
		if ( ( UpdateUserId != null ) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[" );
			sb.append(opUpdateUserId.getOpName());
			sb.append("], " );
		}
		if ( ( UpdateTs != null ) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[" );
			sb.append(opUpdateTs.getOpName());
			sb.append("], " );
		}
		if ( ( ThemeSn != null ) || opThemeSn.equals(FilterBeanOp.IS_NULL) || opThemeSn.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("ThemeSn=[");
			sb.append(getThemeSn());
			sb.append("];op=[" );
			sb.append(opThemeSn.getOpName());
			sb.append("], " );
		}
		if ( ( ThemeNmTcd != null ) || opThemeNmTcd.equals(FilterBeanOp.IS_NULL) || opThemeNmTcd.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("ThemeNmTcd=[");
			sb.append(getThemeNmTcd());
			sb.append("];op=[" );
			sb.append(opThemeNmTcd.getOpName());
			sb.append("], " );
		}

		sb.append('.');
		return sb.toString();
	}
	
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	public int hashCode()
	{
		return super.hashCode();
	}

}
