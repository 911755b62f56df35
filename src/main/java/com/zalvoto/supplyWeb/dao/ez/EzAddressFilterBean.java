/*
 * Holds search criteria for address records. Each of thirteen columns gets a comparison operator
 * and a list of parameter values, on top of the single value inherited from EzAddressBean. Callers
 * pick an operator with a setOp method, append values with the matching add overloads, and read
 * both back through the getOp and get...Params accessors. resetOps puts every operator back to
 * IS_EQUAL and empties every list, so one instance can be reused for a new search.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the address bean so the inherited single-value fields (EzAddressId, EzCountryId and the
 * rest) can still be set alongside the per-column lists; toString reads those inherited fields
 * directly.
 */
public class EzAddressFilterBean extends EzAddressBean {

  /**
   * Every operator starts as IS_EQUAL, the same value resetOps restores, so a column whose
   * operator is never set keeps the equality operator.
   */
  protected FilterBeanOp opEzAddressId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzCountryId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzStateProvinceId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzTimeZoneId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opLine1Tx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opLine2Tx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opLine3Tx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCityTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPostalCodeTx = FilterBeanOp.IS_EQUAL;

  /**
   * Raw ArrayLists keep values in insertion order and accept duplicates and nulls; element types
   * are enforced only by the typed add overloads, while the Collection overloads accept elements
   * of any type.
   */
  protected Collection colEzAddressId = new ArrayList();
  protected Collection colEzCountryId = new ArrayList();
  protected Collection colEzStateProvinceId = new ArrayList();
  protected Collection colEzTimeZoneId = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colLine1Tx = new ArrayList();
  protected Collection colLine2Tx = new ArrayList();
  protected Collection colLine3Tx = new ArrayList();
  protected Collection colCityTx = new ArrayList();
  protected Collection colPostalCodeTx = new ArrayList();

  /**
   * The operator is stored as given, so callers should pass a non-null value: toString calls
   * equals on each operator and would throw NullPointerException on a null one.
   */
  public void setOpEzAddressId(FilterBeanOp op)
  {
    opEzAddressId = op;
  }

  public FilterBeanOp getOpEzAddressId()
  {
    return opEzAddressId;
  }

  /**
   * The primitive overload exists only for this column; it boxes the value into a Long before
   * storing, so values added this way come back from getEzAddressIdParams as Long elements.
   */
  public void addEzAddressId(long in)
  {
    colEzAddressId.add(new Long(in));
  }

  public void addEzAddressId(Long in)
  {
    colEzAddressId.add(in);
  }

  /**
   * addAll appends the elements of in after any earlier values; an empty collection leaves the
   * list unchanged, and a null argument makes ArrayList.addAll throw NullPointerException.
   */
  public void addEzAddressId(Collection in)
  {
    colEzAddressId.addAll(in);
  }

  /**
   * Returns the live list, not a copy, so a caller's edits change this filter, and a later
   * resetOps empties the list the caller still holds.
   */
  public Collection getEzAddressIdParams()
  {
    return colEzAddressId;
  }

  public void setOpEzCountryId(FilterBeanOp op)
  {
    opEzCountryId = op;
  }

  public FilterBeanOp getOpEzCountryId()
  {
    return opEzCountryId;
  }

  /**
   * Unlike the address id, this column has no primitive long overload; a null Long is stored as an
   * element like any other value.
   */
  public void addEzCountryId(Long in)
  {
    colEzCountryId.add(in);
  }

  public void addEzCountryId(Collection in)
  {
    colEzCountryId.addAll(in);
  }

  public Collection getEzCountryIdParams()
  {
    return colEzCountryId;
  }

  public void setOpEzStateProvinceId(FilterBeanOp op)
  {
    opEzStateProvinceId = op;
  }

  public FilterBeanOp getOpEzStateProvinceId()
  {
    return opEzStateProvinceId;
  }

  public void addEzStateProvinceId(Long in)
  {
    colEzStateProvinceId.add(in);
  }

  public void addEzStateProvinceId(Collection in)
  {
    colEzStateProvinceId.addAll(in);
  }

  public Collection getEzStateProvinceIdParams()
  {
    return colEzStateProvinceId;
  }

  public void setOpEzTimeZoneId(FilterBeanOp op)
  {
    opEzTimeZoneId = op;
  }

  public FilterBeanOp getOpEzTimeZoneId()
  {
    return opEzTimeZoneId;
  }

  public void addEzTimeZoneId(Long in)
  {
    colEzTimeZoneId.add(in);
  }

  public void addEzTimeZoneId(Collection in)
  {
    colEzTimeZoneId.addAll(in);
  }

  public Collection getEzTimeZoneIdParams()
  {
    return colEzTimeZoneId;
  }

  public void setOpUpdateUserId(FilterBeanOp op)
  {
    opUpdateUserId = op;
  }

  public FilterBeanOp getOpUpdateUserId()
  {
    return opUpdateUserId;
  }

  public void addUpdateUserId(Long in)
  {
    colUpdateUserId.add(in);
  }

  public void addUpdateUserId(Collection in)
  {
    colUpdateUserId.addAll(in);
  }

  public Collection getUpdateUserIdParams()
  {
    return colUpdateUserId;
  }

  public void setOpCreateTs(FilterBeanOp op)
  {
    opCreateTs = op;
  }

  public FilterBeanOp getOpCreateTs()
  {
    return opCreateTs;
  }

  /**
   * Timestamp criteria take EzDate values, but the Collection overload below does not check that
   * its elements are EzDate.
   */
  public void addCreateTs(EzDate in)
  {
    colCreateTs.add(in);
  }

  public void addCreateTs(Collection in)
  {
    colCreateTs.addAll(in);
  }

  public Collection getCreateTsParams()
  {
    return colCreateTs;
  }

  public void setOpCreateUserId(FilterBeanOp op)
  {
    opCreateUserId = op;
  }

  public FilterBeanOp getOpCreateUserId()
  {
    return opCreateUserId;
  }

  public void addCreateUserId(Long in)
  {
    colCreateUserId.add(in);
  }

  public void addCreateUserId(Collection in)
  {
    colCreateUserId.addAll(in);
  }

  public Collection getCreateUserIdParams()
  {
    return colCreateUserId;
  }

  /**
   * Setting IS_NULL or IS_NOT_NULL here makes toString list UpdateTs even when no inherited
   * timestamp is set.
   */
  public void setOpUpdateTs(FilterBeanOp op)
  {
    opUpdateTs = op;
  }

  public FilterBeanOp getOpUpdateTs()
  {
    return opUpdateTs;
  }

  public void addUpdateTs(EzDate in)
  {
    colUpdateTs.add(in);
  }

  public void addUpdateTs(Collection in)
  {
    colUpdateTs.addAll(in);
  }

  public Collection getUpdateTsParams()
  {
    return colUpdateTs;
  }

  public void setOpLine1Tx(FilterBeanOp op)
  {
    opLine1Tx = op;
  }

  public FilterBeanOp getOpLine1Tx()
  {
    return opLine1Tx;
  }

  /**
   * Text criteria are stored exactly as given; nothing here trims, lowercases or otherwise changes
   * the String.
   */
  public void addLine1Tx(String in)
  {
    colLine1Tx.add(in);
  }

  public void addLine1Tx(Collection in)
  {
    colLine1Tx.addAll(in);
  }

  public Collection getLine1TxParams()
  {
    return colLine1Tx;
  }

  public void setOpLine2Tx(FilterBeanOp op)
  {
    opLine2Tx = op;
  }

  public FilterBeanOp getOpLine2Tx()
  {
    return opLine2Tx;
  }

  public void addLine2Tx(String in)
  {
    colLine2Tx.add(in);
  }

  public void addLine2Tx(Collection in)
  {
    colLine2Tx.addAll(in);
  }

  public Collection getLine2TxParams()
  {
    return colLine2Tx;
  }

  public void setOpLine3Tx(FilterBeanOp op)
  {
    opLine3Tx = op;
  }

  public FilterBeanOp getOpLine3Tx()
  {
    return opLine3Tx;
  }

  public void addLine3Tx(String in)
  {
    colLine3Tx.add(in);
  }

  public void addLine3Tx(Collection in)
  {
    colLine3Tx.addAll(in);
  }

  public Collection getLine3TxParams()
  {
    return colLine3Tx;
  }

  public void setOpCityTx(FilterBeanOp op)
  {
    opCityTx = op;
  }

  public FilterBeanOp getOpCityTx()
  {
    return opCityTx;
  }

  public void addCityTx(String in)
  {
    colCityTx.add(in);
  }

  public void addCityTx(Collection in)
  {
    colCityTx.addAll(in);
  }

  public Collection getCityTxParams()
  {
    return colCityTx;
  }

  /**
   * The postal code is held as a String like the other text columns, so leading zeros in the
   * values survive as given.
   */
  public void setOpPostalCodeTx(FilterBeanOp op)
  {
    opPostalCodeTx = op;
  }

  public FilterBeanOp getOpPostalCodeTx()
  {
    return opPostalCodeTx;
  }

  public void addPostalCodeTx(String in)
  {
    colPostalCodeTx.add(in);
  }

  public void addPostalCodeTx(Collection in)
  {
    colPostalCodeTx.addAll(in);
  }

  public Collection getPostalCodeTxParams()
  {
    return colPostalCodeTx;
  }

  /**
   * Resets only the fields declared in this class: each of the thirteen operators goes back to
   * IS_EQUAL and each list is cleared in place. The inherited single values are left as they are,
   * so a filter that still has EzCountryId set will print that criterion in toString after a
   * reset.
   */
  public void resetOps()
  {
    // reset member variables for this class
    opEzAddressId = FilterBeanOp.IS_EQUAL;
    // Calling clear() instead of assigning a new ArrayList keeps the same list objects, so
    // references returned earlier by getEzAddressIdParams see the emptied list.
    colEzAddressId.clear();
    opEzCountryId = FilterBeanOp.IS_EQUAL;
    colEzCountryId.clear();
    opEzStateProvinceId = FilterBeanOp.IS_EQUAL;
    colEzStateProvinceId.clear();
    opEzTimeZoneId = FilterBeanOp.IS_EQUAL;
    colEzTimeZoneId.clear();
    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    colUpdateUserId.clear();
    opCreateTs = FilterBeanOp.IS_EQUAL;
    colCreateTs.clear();
    opCreateUserId = FilterBeanOp.IS_EQUAL;
    colCreateUserId.clear();
    opUpdateTs = FilterBeanOp.IS_EQUAL;
    colUpdateTs.clear();
    opLine1Tx = FilterBeanOp.IS_EQUAL;
    colLine1Tx.clear();
    opLine2Tx = FilterBeanOp.IS_EQUAL;
    colLine2Tx.clear();
    opLine3Tx = FilterBeanOp.IS_EQUAL;
    colLine3Tx.clear();
    opCityTx = FilterBeanOp.IS_EQUAL;
    colCityTx.clear();
    opPostalCodeTx = FilterBeanOp.IS_EQUAL;
    colPostalCodeTx.clear();
  }

  /**
   * Builds a one-line description from the inherited single values and their operators; the
   * parameter lists are never printed. A column appears when its value is set, or when its
   * operator is IS_NULL or IS_NOT_NULL even with no value.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer("EzAddress filter:");
    // The address id is compared with -1 rather than null, so -1 marks it unset here; any other
    // value, including 0, is printed.
    if ((EzAddressId != -1) ||
        (opEzAddressId.equals(FilterBeanOp.IS_NULL)) ||
        (opEzAddressId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("EzAddressId=[" );
      sb.append(getEzAddressId());
      sb.append("];op=[");
      sb.append(opEzAddressId.getOpName());
      sb.append("], ");
    }

    // With EzCountryId null and opEzCountryId left at IS_EQUAL, this block is skipped; switching
    // the operator to IS_NULL makes the entry print even though no value is set.
    if ((EzCountryId != null) ||
        (opEzCountryId.equals(FilterBeanOp.IS_NULL)) ||
        (opEzCountryId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("EzCountryId=[" );
      sb.append(getEzCountryId());
      sb.append("];op=[");
      sb.append(opEzCountryId.getOpName());
      sb.append("], ");
    }

    if ((EzStateProvinceId != null) ||
        (opEzStateProvinceId.equals(FilterBeanOp.IS_NULL)) ||
        (opEzStateProvinceId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("EzStateProvinceId=[" );
      sb.append(getEzStateProvinceId());
      sb.append("];op=[");
      sb.append(opEzStateProvinceId.getOpName());
      sb.append("], ");
    }

    if ((EzTimeZoneId != null) ||
        (opEzTimeZoneId.equals(FilterBeanOp.IS_NULL)) ||
        (opEzTimeZoneId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("EzTimeZoneId=[" );
      sb.append(getEzTimeZoneId());
      sb.append("];op=[");
      sb.append(opEzTimeZoneId.getOpName());
      sb.append("], ");
    }

    if ((UpdateUserId != null) ||
        (opUpdateUserId.equals(FilterBeanOp.IS_NULL)) ||
        (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("UpdateUserId=[" );
      sb.append(getUpdateUserId());
      sb.append("];op=[");
      sb.append(opUpdateUserId.getOpName());
      sb.append("], ");
    }

    if ((CreateTs != null) ||
        (opCreateTs.equals(FilterBeanOp.IS_NULL)) ||
        (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("CreateTs=[" );
      sb.append(getCreateTs());
      sb.append("];op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }

    if ((CreateUserId != null) ||
        (opCreateUserId.equals(FilterBeanOp.IS_NULL)) ||
        (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("CreateUserId=[" );
      sb.append(getCreateUserId());
      sb.append("];op=[");
      sb.append(opCreateUserId.getOpName());
      sb.append("], ");
    }

    if ((UpdateTs != null) ||
        (opUpdateTs.equals(FilterBeanOp.IS_NULL)) ||
        (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("UpdateTs=[" );
      sb.append(getUpdateTs());
      sb.append("];op=[");
      sb.append(opUpdateTs.getOpName());
      sb.append("], ");
    }

    if ((Line1Tx != null) ||
        (opLine1Tx.equals(FilterBeanOp.IS_NULL)) ||
        (opLine1Tx.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("Line1Tx=[" );
      sb.append(getLine1Tx());
      sb.append("];op=[");
      sb.append(opLine1Tx.getOpName());
      sb.append("], ");
    }

    if ((Line2Tx != null) ||
        (opLine2Tx.equals(FilterBeanOp.IS_NULL)) ||
        (opLine2Tx.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("Line2Tx=[" );
      sb.append(getLine2Tx());
      sb.append("];op=[");
      sb.append(opLine2Tx.getOpName());
      sb.append("], ");
    }

    if ((Line3Tx != null) ||
        (opLine3Tx.equals(FilterBeanOp.IS_NULL)) ||
        (opLine3Tx.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("Line3Tx=[" );
      sb.append(getLine3Tx());
      sb.append("];op=[");
      sb.append(opLine3Tx.getOpName());
      sb.append("], ");
    }

    if ((CityTx != null) ||
        (opCityTx.equals(FilterBeanOp.IS_NULL)) ||
        (opCityTx.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("CityTx=[" );
      sb.append(getCityTx());
      sb.append("];op=[");
      sb.append(opCityTx.getOpName());
      sb.append("], ");
    }

    if ((PostalCodeTx != null) ||
        (opPostalCodeTx.equals(FilterBeanOp.IS_NULL)) ||
        (opPostalCodeTx.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("PostalCodeTx=[" );
      sb.append(getPostalCodeTx());
      sb.append("];op=[");
      sb.append(opPostalCodeTx.getOpName());
      sb.append("], ");
    }

    // Each printed entry ends with ", ", so the period follows that separator. One set city gives
    // "EzAddress filter:CityTx=[x];op=[...], ." and a filter with nothing set gives "EzAddress
    // filter:.".
    sb.append('.');
    return sb.toString();
  }

  /**
   * Delegates wholly to EzAddressBean, so the result is whatever the parent's equals decides; this
   * method does not consult the operators and parameter lists held here.
   */
  public boolean equals(Object obj)
  {
      // call super class
      return super.equals(obj);
  }

  /**
   * Delegates to the parent just as equals does, so both rest on the same basis, and the operator
   * and list fields of this class do not enter the hash.
   */
  public int hashCode()
  {
      // call super class
      return super.hashCode();
  }

}
