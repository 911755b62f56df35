/*
 * Carries one row of EZ_CONTACT_USAGE_VIEW as a bean of nine nullable Long columns and writes it
 * out as XML. Values arrive through the nine-argument constructor or the setters and leave through
 * the getters or toXml. toXml builds the document from BeanUtility start, data and end tags, and
 * toString returns that XML. No field is a primitive, so every column can be null, and null is
 * also the starting value of each one.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzContactUsageViewBean implements Exportable, Serializable
{
     /*
    Bean used for mapping to/from the EZ_CONTACT_USAGE_VIEW table.
    */

    public static final String tableName = "EZ_CONTACT_USAGE_VIEW";

    protected Long EzUserContactId = null;
    protected Long EvAlertSubscription = null;
    protected Long EzBuyer = null;
    protected Long EzFacility = null;
    protected Long EzShipFrom = null;
    protected Long EzShipTo = null;
    protected Long EzSupplier = null;
    protected Long GwEmailDocFmt = null;
    protected Long TotalRefsNo = null;

    public EzContactUsageViewBean()
    {
    }

    /**
     * Takes nine Longs in field declaration order, so two swapped arguments still compile and end
     * up in the wrong columns without any error.
     */
    public EzContactUsageViewBean(Long EzUserContactId,
                                  Long EvAlertSubscription,
                                  Long EzBuyer,
                                  Long EzFacility,
                                  Long EzShipFrom,
                                  Long EzShipTo,
                                  Long EzSupplier,
                                  Long GwEmailDocFmt,
                                  Long TotalRefsNo)
    {
          this.EzUserContactId = EzUserContactId;
          this.EvAlertSubscription = EvAlertSubscription;
          this.EzBuyer = EzBuyer;
          this.EzFacility = EzFacility;
          this.EzShipFrom = EzShipFrom;
          this.EzShipTo = EzShipTo;
          this.EzSupplier = EzSupplier;
          this.GwEmailDocFmt = GwEmailDocFmt;
          this.TotalRefsNo = TotalRefsNo;
    }

    // GETTERS

     
     public Long getEzUserContactId() { return this.EzUserContactId; }
     public Long getEvAlertSubscription() { return this.EvAlertSubscription; }
     public Long getEzBuyer() { return this.EzBuyer; }
     public Long getEzFacility() { return this.EzFacility; }
     public Long getEzShipFrom() { return this.EzShipFrom; }
     public Long getEzShipTo() { return this.EzShipTo; }
     public Long getEzSupplier() { return this.EzSupplier; }
     public Long getGwEmailDocFmt() { return this.GwEmailDocFmt; }
     public Long getTotalRefsNo() { return this.TotalRefsNo; }

     // SETTERS

     
     public void setEzUserContactId(Long value) {

         // Each setter stores its value as given, null included, and touches no other field, so a
         // bean can be filled one column at a time.
         this.EzUserContactId = value;
     }

     public void setEvAlertSubscription(Long value) {

         this.EvAlertSubscription = value;
     }

     public void setEzBuyer(Long value) {

         this.EzBuyer = value;
     }

     public void setEzFacility(Long value) {

         this.EzFacility = value;
     }

     public void setEzShipFrom(Long value) {

         this.EzShipFrom = value;
     }

     public void setEzShipTo(Long value) {

         this.EzShipTo = value;
     }

     public void setEzSupplier(Long value) {

         this.EzSupplier = value;
     }

     public void setGwEmailDocFmt(Long value) {

         this.GwEmailDocFmt = value;
     }

     public void setTotalRefsNo(Long value) {

         this.TotalRefsNo = value;
     }

    /*
      Write the value as an XML string.
      strTag specifies the tag to use for the root element.
      strId specifies the attribute id value.
      strDescr specifies the attribute descr value.
      bInclKeys if true indicates that key values should be included in results.
      user provides the account which controls date formatting.
    */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        // Every column sits inside the bInclKeys block. With bInclKeys false the result is
        // therefore just the root start tag followed by the end tag. With true, the nine data tags
        // appear between them in declaration order, from EZ_USER_CONTACT_ID to TOTAL_REFS_NO.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys)
        {
            // Each tag name is a literal rather than being derived from its field, so a renamed or
            // added column needs its tag written here by hand.
            sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
            sb.append(BeanUtility.createDataTag("EV_ALERT_SUBSCRIPTION", getEvAlertSubscription()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER", getEzBuyer()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY", getEzFacility()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM", getEzShipFrom()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO", getEzShipTo()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER", getEzSupplier()));
            sb.append(BeanUtility.createDataTag("GW_EMAIL_DOC_FMT", getGwEmailDocFmt()));
            sb.append(BeanUtility.createDataTag("TOTAL_REFS_NO", getTotalRefsNo()));
        }
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    public String toXml()
    {
        // Default form: null tag, id and descr, and no user. Because it passes true for bInclKeys,
        // all nine columns are written.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // Shorthand that leaves the id and descr attributes null.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString()
    {
        // Printing or logging a bean writes its full XML, since toXml() is called with keys
        // included.
        return toXml();
    }

    public boolean equals(Object obj)
    {
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        return true;
    }

    public int hashCode()
    {
        return new HashCodeBuilder().toHashCode();
    }
}
