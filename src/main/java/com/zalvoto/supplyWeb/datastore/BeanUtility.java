/*
 * Builds report XML as strings: start and end tags, self-closing data tags with a VALUE attribute,
 * and FILTER tags. Every typed createDataTag overload turns its value into a string and ends in
 * createDataTag(String, String), so a null value yields an empty string and callers can append
 * results without checks. Date overloads format with the user's preferences, picking full or
 * date-only output from a FullDateEnum or from the tag name's "_TS" suffix. Values and
 * descriptions pass through XmlUtil.encodeXml, while tag names and IDs are appended as given.
 */
package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.XmlUtil;

public class BeanUtility {

     /**
      * Private so the class is never instantiated; all members are static.
      */
     private BeanUtility(){
     }

     /**
      * Goes through the three-argument date overload, so BY_NAME applies; "RPT_GEN_TS" ends in
      * "_TS" and gets the full date-time format when the user is non-null, or dt.toString() when
      * it is null.
      */
     public static String createGenDateTag(com.zalvoto.supplyWeb.account.User oVwUser){
     	  return createDataTag("RPT_GEN_TS", EzDate.getCurrentDate(),oVwUser);
     }
     
     public static String createReportStartTag(){
     	  return createXmlStartTag("REPORT");
     }
     
     public static String createReportEndTag(){
     	  return createXmlEndTag("REPORT");
     }

     public static String createReportHeaderStartTag(){
     	  return createXmlStartTag("HEADER");
     }
     
     public static String createReportHeaderEndTag(){
     	  return createXmlEndTag("HEADER");
     }
     
     /**
      * A null tag gives an empty string, and a null ID or description drops that attribute; for
      * example ("ITEM", "7", null) gives <ITEM ID = "7">, with the ID not passed through
      * encodeXml.
      */
     public static String createXmlStartTag(String strTag,String strId, String strDescr){
         StringBuffer sb=new StringBuffer();
         if (null!=strTag) {
             sb.append("<");
             sb.append(strTag);
             if (null!=strId) {
                 sb.append(" ID = \"");
                 sb.append(strId);
		         sb.append("\"");
             }
             if (null!=strDescr) {
                 sb.append(" DESCR = \"");
                 sb.append(XmlUtil.encodeXml(strDescr));
		         sb.append("\"");
             }
             sb.append(">");
         }
         return sb.toString();
     }

     public static String createXmlStartTag(String strTag){
         return createXmlStartTag(strTag,null,null);
     }

     /**
      * A null tag gives an empty string, matching the start-tag builder.
      */
     public static String createXmlEndTag(String strTag){
         StringBuffer sb=new StringBuffer();
         if (null!=strTag) {
             sb.append("</");
             sb.append(strTag);
             sb.append('>');
         }
         return sb.toString();
     }
     
     /**
      * The null check lets every overload treat a missing value as no tag at all; ("QTY", "5")
      * gives <QTY VALUE = "5"/>, and the tag name itself is not encoded.
      */
     public static String createDataTag(String strTagName, String strValue){
         StringBuffer sb=new StringBuffer();
         if (strValue != null) {
            sb.append("<");
            sb.append(strTagName);
            sb.append(" VALUE = \"");
            sb.append(XmlUtil.encodeXml(strValue));
            sb.append("\"/>");
         }
         return sb.toString();
     }

    public static String createDataTag(String strTagName, java.io.File file){
         // The file must be non-null, since getAbsolutePath is called on it directly.
         return createDataTag(strTagName,file.getAbsolutePath());
    }

    /**
     * A null date gives an empty string and a null user gives dt.toString(); FULL and DATE_ONLY
     * force a format, and any other value, including BY_NAME or null, falls to the tag-name rule.
     */
    public static String createDataTag(String strTagName, EzDate dt,com.zalvoto.supplyWeb.account.User oUser, com.zalvoto.supplyWeb.model.swEnum.FullDateEnum fde){
          String str="";
          if (null==dt) {
              str = "";
          } else if (null==oUser) {
              str = createDataTag(strTagName,dt.toString());
          } else {
            if (fde ==com.zalvoto.supplyWeb.model.swEnum.FullDateEnum.FULL){
             str = createDataTag(strTagName,EzDateFormatter.toUserFormatDateFull(dt,oUser));
            } else if (fde ==com.zalvoto.supplyWeb.model.swEnum.FullDateEnum.DATE_ONLY) {
             str = createDataTag(strTagName,EzDateFormatter.toUserFormatDate(dt,oUser));
            } else {
             str = createDataTag(strTagName,formatDateByTagName(strTagName,dt,oUser));
            }
          }
          return str;
    }

    public static String createDataTag(String strTagName, EzDate dt,com.zalvoto.supplyWeb.account.User oUser){
    	return createDataTag(strTagName,dt,oUser, com.zalvoto.supplyWeb.model.swEnum.FullDateEnum.BY_NAME);
    }

    /**
     * Null wrappers give an empty string here and in the Boolean and Double overloads, while
     * primitive overloads always produce a tag.
     */
    public static String createDataTag(String strTagName, Long lValue) {
        if (null==lValue) {
            return "";
        }
        return createDataTag(strTagName,lValue.toString());
    }
    
    public static String createDataTag(String strTagName, long lValue) {
        return createDataTag(strTagName, Long.toString(lValue));
    }

    public static String createDataTag(String strTagName, Boolean bValue) {
        if (null==bValue) {
            return "";
        }
        return createDataTag(strTagName,bValue.toString());
    }
    
    /**
     * Always produces a tag, with VALUE "true" or "false".
     */
    public static String createDataTag(String strTagName, boolean bValue) {
        String strVal = null;
        if (bValue) {
            strVal = "true";
        } else {
            strVal = "false";
        }
        return createDataTag(strTagName,strVal);
    }
    
    public static String createDataTag(String strTagName, Double dValue) {
        if (null==dValue) {
            return "";
        }
        return createDataTag(strTagName,dValue.toString());
    }

    /**
     * A null description becomes "All"; the ID is appended through its string form, so a null ID
     * is written as "null" and is not encoded.
     */
    public static String createFilterXmlString(String strLabel, Object oID, String strDescr ) {
        if (null==strDescr){
            strDescr = "All";
        }
        StringBuffer sb = new StringBuffer("<FILTER LBL=\"");
        sb.append(XmlUtil.encodeXml(strLabel));
        sb.append("\" VALUE=\"");
        sb.append(oID);
        sb.append("\" DESCR=\"");
        sb.append(XmlUtil.encodeXml(strDescr));
        sb.append("\"/>");
        return sb.toString();
    }

    /**
     * Passes an empty description, so the "All" default is not applied; the formatted date becomes
     * the VALUE attribute.
     */
    public static String createFilterXmlString(String strLabel, EzDate dt,com.zalvoto.supplyWeb.account.User oUser){
        String strDate =formatDateByTagName(strLabel,dt,oUser);
        return createFilterXmlString(strLabel,strDate,"");
    }

    public static String createFilterXmlString(String strLabel, EzDate dt,com.zalvoto.supplyWeb.account.User oUser,String description){
        String strDate =formatDateByTagName(strLabel,dt,oUser);
        return createFilterXmlString(strLabel,strDate,description);
    }

    // Tags ending in "_TS" are timestamps and get the full date-time format
    private static String formatDateByTagName(String strTag,EzDate dt,com.zalvoto.supplyWeb.account.User oUser){
        String str = null;
        // The suffix test is case-sensitive and needs a non-null tag: "RPT_GEN_TS" gets the full
        // format and "DUE_DT" the date-only one.
        if (strTag.endsWith("_TS")){
             str = EzDateFormatter.toUserFormatDateFull(dt,oUser);
        } else {
             str = EzDateFormatter.toUserFormatDate(dt,oUser);
        }
        return str;
    }

}
