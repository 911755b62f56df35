/*
 * Builds a GwMessage from a parsed XMLMessage. It first creates one header bean and fills it
 * through the header mapping file. It then creates one detail bean per XML detail, appends it to
 * the message's detail list and fills it through the detail mapping file. Every mapping load uses
 * the connection given to the constructor. The mapper reader also receives this factory, whose
 * setters store facility and supplier records on a message that is passed as a plain Object.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.msg.MsgDetailBean;
import com.zalvoto.supplyWeb.dao.msg.MsgHeaderBean;
import com.zalvoto.supplyWeb.message.GwMessage;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MessageFactory extends TransactionFactory 
{
 //The connection used within this transaction ...
 private Connection connection;

 private static final String HEADERMAP = "messageHeaderMapping.xml";
 private static final String DETAILMAP = "messageDetailMapping.xml";
 
 public MessageFactory(BusinessProcessor processor,User user, Connection connection)
 {
  super(processor);
  this.connection = connection;
 }
 
 /**
  * Creates a new header bean and attaches it to the message.
  */
 public static Object createHeader(GwMessage struc)
 {
  struc.mailBean = new MsgHeaderBean();
  return(struc.mailBean);
 }
 
 public static Object createDetail(GwMessage struc)
 {
  Object newNode = null;
  newNode = new MsgDetailBean();
  // The detail list is created on the first detail only, so a message with no details keeps a null
  // list, and callers must test for null before iterating.
  if (struc.maildtlBean == null) struc.maildtlBean = new ArrayList();
  struc.maildtlBean.add(newNode);
  return(newNode);
 }
 
 public void createMessage(XMLMessage struc,GwMessage newstruc)
 {
  SupplyWebXMLMapperReader mapper = new SupplyWebXMLMapperReader(processor,newstruc,this);
  XMLMessageHeaderBean xmlHeader = struc.headerBean;
  Collection xmlDetails = struc.details;
  GatewayConfiguration.getInstance();

  MsgHeaderBean header = (MsgHeaderBean)createHeader(newstruc);
  mapper.load(HEADERMAP,header,xmlHeader,newstruc,connection);
  // A null detail collection is treated as empty, so only the header gets mapped and the message's
  // detail list stays null.
  Iterator i = (xmlDetails == null) ? new ArrayList().iterator() : xmlDetails.iterator();
  while (i.hasNext()) {
   XMLMessageDetailBean xmlDetail = (XMLMessageDetailBean)i.next();
   MsgDetailBean detail = (MsgDetailBean)createDetail(newstruc);
   mapper.load(DETAILMAP,detail,xmlDetail,newstruc,connection);
  }
 }
 
 /**
  * Each setter casts the message to GwMessage, so passing any other type throws ClassCastException
  * instead of being ignored.
  */
 public void setFacility(Facility facility, Object message)
 {
  ((GwMessage)message).facility = facility;
 }

 public Facility getFacility(Object o)
 {
  GwMessage message = (GwMessage)o;
  return(message.facility);
 }

 public void setSupplier(BuyerSupplier buyerSupplier,Object message)
 {
  ((GwMessage)message).buyerSupplier = buyerSupplier;
 }
 
 public void setFacilitySupplier(FacilitySupplier facilitySupplier,Object message)
 {
  ((GwMessage)message).facilitySupplier = facilitySupplier;
 }
 
}
