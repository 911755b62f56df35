/*
 * Builds the XML text of a pull-signal "unconsume" request for kanban parts. build calls
 * createXml, which puts a control-area header from createHeader and a datas element from
 * createData (one data child per part signal view, made by createDetail) under a pull-signal root
 * and writes it with crimson's XmlDocument; build then swaps whatever precedes the root for a
 * UTF-8 declaration. The action code selects FIFO mode, which sends a signal count taken from the
 * kanban part, or UNIQUE mode, which lists each signal's pull-signal number. createHeader must run
 * before createDetail because it stores the facility id that the supplier lookup reads. init and
 * main set up a connection pool and load parts with their signals from the database.
 */
package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.RbLocaleHelper;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Text;

public class KbUnConsumeXmlBuilder
{
  private Collection        partSignalViewBeansColl;

  private String            actionCd;
  private String            shipToId;
  /**
   * Starts empty and is set by createHeader from the first part view; createDetail reads it, so it
   * is shared state between the two calls.
   */
  private String            facilityId   = "";
  private User              user;
  private KanbanPart        kanbanPart;
  /**
   * actionCd is compared to these with equals, so actionCd must not be null.
   */
  protected static final String FIFO     = "FIFO";
  protected static final String UNIQUE   = "UNIQUE";

  /**
   * The collection must hold KbPartSignalView objects and must not be empty; kanbanPart is only
   * read in FIFO mode.
   */
  public KbUnConsumeXmlBuilder(Collection partSignalViewBeansColl, KanbanPart kanbanPart, String shipToId, String apiActionCd, User user)
  {
    this.actionCd    = apiActionCd;
    this.partSignalViewBeansColl = partSignalViewBeansColl;
    this.shipToId    = shipToId;
    this.user = user;
    this.kanbanPart = kanbanPart;
  }


  public StringBuffer build(Connection con) 
  {
    StringWriter writer;
    try  {
      // Any Throwable from building, such as a NoSuchElementException on an empty collection or a
      // failed cast, is logged and turned into SupplyWebSystemError 31112.
      writer = createXml();
    } catch ( Throwable t)       {
      Debug.println(Debug.ERROR, "failed!  This must be due to missing information that is required. ");
      Debug.println(Debug.ERROR, " ... the exception is: "+t.toString());
      Debug.println(Debug.ERROR, " ... the message is: "+t.getMessage());
      throw new SupplyWebSystemError(31112);
    }
    StringBuffer sb = new StringBuffer();
    sb.append(writer.getBuffer());
    writer = null;

    //replace everything before the root element with the xml declaration
    String content = sb.toString();
    // Example: if the written text is a declaration line and blank line followed by the root
    // starting at index 40, characters 0 to 39 are replaced by the declaration below, so the
    // output opens with the UTF-8 declaration and then the root.
    int replaceEnd = content.indexOf("<pull-signal>");
    content = null;
    sb.replace(0,replaceEnd,"<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
    
    return sb;
  }
  
  
  /*
    The XmlDocument is available from the crimson parsing toolkit
  */
  private StringWriter createXml() 
  {
    ElementNode pull_signal,node;
    XmlDocument doc = new XmlDocument();
    pull_signal = (ElementNode)doc.createElement("pull-signal");
    node = createHeader(doc);
    pull_signal.appendChild(node);
    node = null;
    // The header is already a child of the root; the data element is added after the root is
    // attached, keeping control-area before datas in the output.
    doc.appendChild(pull_signal);
    node = createData(doc);
    pull_signal.appendChild(node);
    node = null;

    try {      
      StringWriter writer = new StringWriter();
      // An IOException while writing is reported with the same error code 31112 that build uses.
      doc.write(writer);
      doc=null;
      return writer;
      
    } catch ( IOException e) {
      Debug.println(Debug.INFO, "failed at writing out");
      throw new SupplyWebSystemError(31112);
    } 
  }

  private ElementNode createHeader(XmlDocument doc)
  {
    ElementNode header = (ElementNode)doc.createElement("control-area");

    ElementNode action_type = (ElementNode)doc.createElement("action-type");
    Text txt = null;
    // The action-type text follows actionCd: FIFO gives unconsume-fifo and UNIQUE gives
    // unconsume-unique.
    if ( actionCd.equals(FIFO) ) {
      txt = doc.createTextNode("unconsume-fifo");
    } else if ( actionCd.equals(UNIQUE) ) {
      txt = doc.createTextNode("unconsume-unique");
    }
    action_type.appendChild(txt);
    header.appendChild(action_type);
    txt=null;
    action_type=null;

    ElementNode sender = (ElementNode)doc.createElement("sender");

    ElementNode identification = (ElementNode)doc.createElement("identification");

    //facility id is taken from the first part view
    facilityId = ((KbPartSignalView)partSignalViewBeansColl.iterator().next()).kanbanPartViewBean.getExFacilityIdTx();
    txt = doc.createTextNode(facilityId);
    
    identification.appendChild(txt);
    sender.appendChild(identification);
    identification=null;

    ElementNode shipt_to = (ElementNode)doc.createElement("ship-to");
    txt = doc.createTextNode(shipToId);
    shipt_to.appendChild(txt);
    sender.appendChild(shipt_to);
    header.appendChild(sender);
    sender=null;
    shipt_to=null;

    return header;
  }
  
  /*
    Creates one data element per part signal view
  */
  private ElementNode createData(XmlDocument doc)
  {
    ElementNode datas = (ElementNode)doc.createElement("datas");

    Iterator iter = partSignalViewBeansColl.iterator();
    while ( iter.hasNext() ) 
    {
      KbPartSignalView kbPartSignalView = (KbPartSignalView)iter.next();
      ElementNode node = createDetail(kbPartSignalView, doc);
      datas.appendChild(node);
    }
    return datas;
  }

  private ElementNode createDetail(KbPartSignalView kbPartSignalView, XmlDocument doc)
  {
    ElementNode data = (ElementNode)doc.createElement("data");
    Text txt = null;
    //start supplier
    String suppId = kbPartSignalView.kanbanPartViewBean.getExSupplierIdTx();
    // The view's supplier id is translated through SupplierManager using the facilityId set in
    // createHeader; had createHeader not run first, the empty string would be passed instead.
    suppId = SupplierManager.getSupplierExternalXrefId(facilityId,suppId,user);
    ElementNode supplier = (ElementNode)doc.createElement("supplier"); 
    txt = doc.createTextNode(suppId);
    supplier.appendChild(txt);
    data.appendChild(supplier);
    txt=null;
    supplier=null;

    //start item-identification
    ElementNode item_identification = (ElementNode)doc.createElement("item-identification");
    txt = doc.createTextNode(kbPartSignalView.kanbanPartViewBean.getBuyerPartNoTx());
    item_identification.appendChild(txt);
    data.appendChild(item_identification);
    txt=null;
    item_identification=null;

    Debug.println(Debug.INFO, "Kbsender unconsume Singal:"+kbPartSignalView.kbSignalBeans.size());
 
    // In FIFO mode the count comes from the single kanbanPart, not from the view, so every data
    // element carries the same number-of-signals value.
    if ( actionCd.equals(FIFO) ) {
      //create number-of-signal
      ElementNode numOfSignals = (ElementNode)doc.createElement("number-of-signals");
      txt = doc.createTextNode(String.valueOf(kanbanPart.getunConsumeSignalNum())); 
      numOfSignals.appendChild(txt);
      data.appendChild(numOfSignals);
      txt=null;
      numOfSignals =null;
    }else if ( actionCd.equals(UNIQUE) ) {
      //create signal-identification
        Iterator sigIter = kbPartSignalView.kbSignalBeans.iterator();
      while ( sigIter.hasNext() )  {
	KbSignalBean signalBean = (KbSignalBean)sigIter.next();
	ElementNode signal_identification = createSignalId(signalBean, doc);
	data.appendChild(signal_identification);
	signal_identification = null;
      }
    }
    return data;
  }
  
 private ElementNode createSignalId(KbSignalBean signalBean, XmlDocument doc)
  {
    ElementNode signal_identification = (ElementNode)doc.createElement("signal-identification");
    Text txt = doc.createTextNode(String.valueOf(signalBean.getPullSignalNo()));
    signal_identification.appendChild(txt);
    txt = null;
    return signal_identification;
  }
  
  /**
   * Configures a pool of two connections that grows by one, with journaling off, then initialises
   * the locale helpers; it must run before ConnectionPool.getConnection is called.
   */
  public static void init()
  {
    Properties props = new Properties();
    
	props.setProperty("jdbcDriver", "oracle.jdbc.driver.OracleDriver");
	props.setProperty("jdbcUrl", "jdbc:oracle:thin:DB_USER/DB_PASSWORD@db.example:1521:DB_SID"); 
	props.setProperty("jdbcPoolSize", "2");
	props.setProperty("jdbcPoolSizeIncrements", "1");
	props.setProperty("jdbcAllowedInactiveMinutes", "1");
	props.setProperty("jdbcAllowedCheckOutMinutes", "1"); 
    props.setProperty("jdbcJournalingOnOff", "off"); 
    ConnectionPool.init(props);
    DbLocaleHelper.init();
    RbLocaleHelper.init();
  }
 
  /**
   * Loads the kanban parts for buyer part master id 6202 and, for each, loads its signals and
   * wraps both in a KanbanPart.
   */
  public static void main(String args[])
  {
    init();
    Connection conn=null;
    conn=ConnectionPool.getConnection();
    
    Collection kbPartColl = new ArrayList();
    try {
      KbKanbanPartFilterBean fltBean = new KbKanbanPartFilterBean();
      fltBean.setPtBuyerPartMstrId(new Long(6202));
      Collection beans = KbDaoFactory.getKbKanbanPartDao().filterLoad(fltBean, conn);
      Iterator iter = beans.iterator();

      while ( iter.hasNext() ) {
	KbKanbanPartBean bean  = (KbKanbanPartBean)iter.next();
        KbSignalFilterBean signalBean = new KbSignalFilterBean();
	signalBean.setKbKanbanPartId(new Long(bean.getKbKanbanPartId()));
	Collection signalBeans = KbDaoFactory.getKbSignalDao().filterLoad(signalBean, conn);
	KanbanPart kbPart = new KanbanPart();
	kbPart.setPartId(new Long(bean.getKbKanbanPartId()));
	kbPart.setSignalObjects(signalBeans);
	kbPartColl.add(kbPart);
      }

    } catch (Throwable t) {
      // On any Throwable the stack is printed and main returns; the finally block still runs.
      Debug.printStack("Throwable:",t);
      return;
    } finally {
      // The connection is returned and the pool destroyed whether loading succeeded or failed.
      ConnectionPool.returnConnection(conn);
      ConnectionPool.destroy();
    }
  } //end main
  
 } //end class
