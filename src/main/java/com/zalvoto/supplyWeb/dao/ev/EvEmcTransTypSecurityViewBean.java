/*
 * Carries four nullable Long identifiers as one row of EV_EMC_TRANS_TYP_SECURITY_VIEW and writes
 * them out as XML. Values come in through the key constructor or the setters and are read back by
 * the getters. The toXml overloads and toString all end in the five-argument toXml.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EvEmcTransTypSecurityViewBean implements Exportable, Serializable
{

   public static final String tableName = "EV_EMC_TRANS_TYP_SECURITY_VIEW" ;

   /**
    * All four start null. toXml passes them to BeanUtility as they are, so an unset field reaches
    * the XML writer as null.
    */
   protected Long EvPgToleranceId = null;
   protected Long PgHeaderId = null;
   protected Long EvEmcTransTypeId = null;
   protected Long EzUserContactId = null;

   // Default constructor
   public EvEmcTransTypSecurityViewBean()
   {
   }

   // Full KEYS constructor
   public EvEmcTransTypSecurityViewBean(Long EvPgToleranceId, Long PgHeaderId, Long EvEmcTransTypeId, Long EzUserContactId)
   {
      this.EvPgToleranceId = EvPgToleranceId;
      this.PgHeaderId = PgHeaderId;
      this.EvEmcTransTypeId = EvEmcTransTypeId;
      this.EzUserContactId = EzUserContactId;
   }

   /*** GETTERS ***/
   public Long getEvPgToleranceId( )
   {
      return this.EvPgToleranceId;
   }

   public Long getPgHeaderId( )
   {
      return this.PgHeaderId;
   }

   public Long getEvEmcTransTypeId( )
   {
      return this.EvEmcTransTypeId;
   }

   public Long getEzUserContactId( )
   {
      return this.EzUserContactId;
   }

   /*** SETTERS ***/

   public void setEvPgToleranceId(Long value)
   {
      this.EvPgToleranceId = value;
   }

   public void setPgHeaderId(Long value)
   {
      this.PgHeaderId = value;
   }

   public void setEvEmcTransTypeId(Long value)
   {
      this.EvEmcTransTypeId = value;
   }

   public void setEzUserContactId(Long value)
   {
      this.EzUserContactId = value;
   }


   /**
    * Appends the start tag, then the four identifier tags only when bInclKeys is true, then the
    * end tag. With bInclKeys false the result holds only the two tags. The user argument is not
    * read here.
    */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys,User user)
   {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      if(bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("EV_PG_TOLERANCE_ID", this.getEvPgToleranceId())) ;
         sb.append(BeanUtility.createDataTag("PG_HEADER_ID", this.getPgHeaderId())) ;
         sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", this.getEvEmcTransTypeId())) ;
         sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", this.getEzUserContactId())) ;
      }
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   public String toXml()
   {
      // Defaults are no tag name, no id, no description, keys included and no user; toString
      // returns this result.
      return this.toXml(null,null, null, true,null);
   }

   public String toXml(String strTag, boolean bInclKeys,User user)
   {
      return this.toXml(strTag, null, null, bInclKeys,user);
   }

   public String toString()
   {
      return this.toXml();
   }

   public boolean equals(Object obj)
   {
       // check for same type and class
       if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
           return false;
       return true;
   }

   public int hashCode()
   {
      HashCodeBuilder cHash = new HashCodeBuilder();
          return cHash.toHashCode();
   }

}
// EOF
