/*
 * Turns a collection of KbPartSignalView entries into a pull-signal XML consumption message built
 * with the Crimson DOM. build calls createXml, which first adds a control-area header and then a
 * datas element with one data child per entry. The header holds the action type, the sender
 * facility and the ship-to id. The tree is serialized to a StringWriter, and build swaps whatever
 * precedes the root tag for a fixed UTF-8 declaration. createHeader stores facilityId from the
 * first entry and createDetail reads it, so the header must be built first. init and main set up
 * the connection pool and load parts and signals from the database.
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

public class KbConsumeXmlBuilder {
	private Collection partSignalViewBeansColl;
	private String actionCd;
	private String shipToId;
	/**
	 * Stays empty until createHeader fills it with the first entry's external facility id;
	 * createDetail then passes it to the supplier cross-reference lookup for every row.
	 */
	private String facilityId = "";
	private User user;
	
	/**
	 * The only action codes handled: createHeader maps FIFO to consume-fifo and UNIQUE to
	 * consume-unique, and createDetail uses the same codes to choose between a signal count and a
	 * list of signal ids.
	 */
	protected static final String FIFO = "FIFO";
	protected static final String UNIQUE = "UNIQUE";
	
	
	public KbConsumeXmlBuilder(Collection partSignalViewBeansColl, String shipToId, String apiActionCd, User user) {
		this.actionCd = apiActionCd;
		this.partSignalViewBeansColl = partSignalViewBeansColl;
		this.shipToId = shipToId;
		this.user = user;
	}

	/**
	 * Any Throwable from building the document is logged and rethrown as SupplyWebSystemError,
	 * including the NoSuchElementException raised when the collection is empty and createHeader
	 * asks for its first entry.
	 */
	public StringBuffer build(Connection con) {

		StringWriter writer = null;
		try {		
			writer = createXml();
		} catch (Throwable t) {
			Debug.println(Debug.ERROR, "failed!  This must be due to missing information that is required. ");
			Debug.println(Debug.ERROR, " ... the exception is: " + t.toString());
			Debug.println(Debug.ERROR, " ... the message is: " + t.getMessage());
			throw new SupplyWebSystemError(31112);
		}

		StringBuffer sb = new StringBuffer();
		sb.append(writer.getBuffer());
		writer = null;
		
		//add xml header
        String content = sb.toString();
        // Everything the serializer wrote before the root tag, such as its own XML declaration, is
        // replaced by a fixed UTF-8 declaration and a newline; this relies on the root appearing
        // as the literal text <pull-signal>.
        int replaceEnd = content.indexOf("<pull-signal>");
        content = null;
		sb.replace(0, replaceEnd, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
		
		return sb;
		
	}
	
	/**
	 * The header is built before the data because createHeader sets facilityId, which each
	 * createDetail call needs for the supplier lookup.
	 */
	private StringWriter createXml() {
		XmlDocument doc = new XmlDocument();
		ElementNode pull_signal = (ElementNode)doc.createElement("pull-signal");
		ElementNode node = createHeader(doc);
		pull_signal.appendChild(node);
		node = null;
		doc.appendChild(pull_signal);
		
		node = createData(doc);
		pull_signal.appendChild(node);
		node = null;
		
		// An IOException while serializing is logged and turned into SupplyWebSystemError, which
		// build catches and rethrows as the same error.
		try {
			StringWriter writer = new StringWriter();
			doc.write(writer);
			doc = null;
			return writer;
		} catch (IOException e) {
			Debug.println(Debug.INFO, "failed at writing out");
			throw new SupplyWebSystemError(31112);
		}
	}
	
	// <control-area>
	//   <action-type>consume-fifo</action-type>
	//   <sender>
	//     <identification>...</identification>
	//     <ship-to>...</ship-to>
	//   </sender>
	// </control-area>
	//
	//control-area
	private ElementNode createHeader(XmlDocument doc) {
		ElementNode header = (ElementNode)doc.createElement("control-area");
		
		ElementNode action_type = (ElementNode)doc.createElement("action-type");
		Text txt = null;
		// Only FIFO and UNIQUE produce action text, and equals is called on actionCd, so a null
		// code throws here and build reports it as a system error.
		if(actionCd.equals(FIFO)) {
			txt = doc.createTextNode("consume-fifo");
		} else if(actionCd.equals(UNIQUE)) {
			txt = doc.createTextNode("consume-unique");
		} 
		action_type.appendChild(txt);
		header.appendChild(action_type);
		txt = null;
		action_type = null;
		
		ElementNode sender = (ElementNode)doc.createElement("sender");
		ElementNode identification = (ElementNode)doc.createElement("identification");
		// Only the first entry in the collection supplies the sender identification, and the value
		// is kept in facilityId for the detail rows.
		facilityId = ((KbPartSignalView) partSignalViewBeansColl.iterator().next()).kanbanPartViewBean.getExFacilityIdTx();
		txt = doc.createTextNode(facilityId);
		identification.appendChild(txt);
		sender.appendChild(identification);
		identification = null;
		
		ElementNode shipt_to = (ElementNode)doc.createElement("ship-to");
		txt = doc.createTextNode(shipToId);
		shipt_to.appendChild(txt);
		sender.appendChild(shipt_to);
		header.appendChild(sender);
		sender = null;
		shipt_to = null;
		return header;
	}
	
	// <datas>
	//   <data>
	//     <supplier>...</supplier>
	//     <item-identification>...</item-identification>
	//     <standard-pack>20</standard-pack>
	//     <quantity>40</quantity>
	//     <number-of-signals>
	//     </number-of-signals>
	//   </data>
	// </datas>	
	//data
	private ElementNode createData(XmlDocument doc) {
		ElementNode datas = (ElementNode) doc.createElement("datas");

		Iterator iter = partSignalViewBeansColl.iterator();
		while (iter.hasNext()) {
			KbPartSignalView kbPartSignalView = (KbPartSignalView) iter.next();
			ElementNode node = createDetail(kbPartSignalView, doc);
			datas.appendChild(node);
		}

		return datas;
	}
	
	//detail
	private ElementNode createDetail(KbPartSignalView kbPartSignalView, XmlDocument doc) {
		
		ElementNode data = (ElementNode) doc.createElement("data");
		
		String suppId =  kbPartSignalView.kanbanPartViewBean.getExSupplierIdTx(); 
		//external cross-reference id of the supplier for this facility
		suppId = SupplierManager.getSupplierExternalXrefId(facilityId, suppId, user);
		
		ElementNode supplier = (ElementNode) doc.createElement("supplier");
		Text txt = null;
		txt = doc.createTextNode(suppId);
		supplier.appendChild(txt);
		data.appendChild(supplier);
		txt = null;
		supplier = null;

		ElementNode item_identification = (ElementNode) doc
				.createElement("item-identification");
		txt = null;
		txt = doc.createTextNode(kbPartSignalView.kanbanPartViewBean.getBuyerPartNoTx());
		item_identification.appendChild(txt);
		data.appendChild(item_identification);
		txt = null;
		item_identification = null;

		ElementNode stdPack = (ElementNode) doc.createElement("standard-pack");
		txt = doc.createTextNode(String.valueOf(kbPartSignalView.kanbanPartViewBean.getStandardPackAm()));
		stdPack.appendChild(txt);
		data.appendChild(stdPack);
		txt = null;
		stdPack = null;

		ElementNode qty = (ElementNode) doc.createElement("quantity");
		// Quantity is the standard pack times the number of signals, computed as a long; for
		// example, a pack of 20 with 2 signals gives 40.
		txt = doc.createTextNode(String.valueOf(kbPartSignalView.kanbanPartViewBean.getStandardPackAm().longValue()* kbPartSignalView.kbSignalBeans.size()));
		qty.appendChild(txt);
		data.appendChild(qty);
		txt = null;
		qty = null;
		
		// FIFO messages carry only how many signals are consumed, while UNIQUE messages list every
		// signal by its pull signal number, one signal-identification element per signal bean in
		// collection order.
		if(actionCd.equals(FIFO)) {
			ElementNode numOfSignals = (ElementNode) doc.createElement("number-of-signals");
			txt = doc.createTextNode(String.valueOf(kbPartSignalView.kbSignalBeans.size()));
			numOfSignals.appendChild(txt);
			data.appendChild(numOfSignals);
			txt = null; 
			numOfSignals = null; 
		} else if(actionCd.equals(UNIQUE)) {
			Iterator sigIter = kbPartSignalView.kbSignalBeans.iterator();
			while(sigIter.hasNext()) {
				KbSignalBean signalBean = (KbSignalBean)sigIter.next();
				ElementNode signal_identification = createSignalId(signalBean, doc);
				data.appendChild(signal_identification);
				signal_identification = null;
			}
		}

		return data;
		
	}
	//signal-identification
	private ElementNode createSignalId(KbSignalBean signalBean, XmlDocument doc) {
		ElementNode signal_identification = (ElementNode) doc.createElement("signal-identification");
		Text txt = doc.createTextNode(String.valueOf(signalBean.getPullSignalNo()));
		signal_identification.appendChild(txt);
		txt = null;
		return signal_identification;
	}	
	
    /**
     * Configures the connection pool for a local run from fixed properties (a pool of 2 that grows
     * by 1) and then initialises the database and resource bundle locale helpers, which main needs
     * before it takes a connection.
     */
    public static void init() {
 		
		// Test data
		Properties props = new Properties();
		props.setProperty("jdbcDriver", "oracle.jdbc.driver.OracleDriver");
		props.setProperty("jdbcUrl", "jdbc:oracle:thin:USERNAME/PASSWORD@dbhost.example:1521:DBSID");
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
	 * Loads the kanban parts for one buyer part master id, then for each part loads its signals
	 * and wraps both in a KanbanPart; failures are only logged, and the connection is returned and
	 * the pool destroyed in every case.
	 */
	public static void main(String[] args) {
		init();
		Connection conn = ConnectionPool.getConnection();
		Collection kbPartColl = new ArrayList();

		
		try {
			KbKanbanPartFilterBean fltBean = new KbKanbanPartFilterBean();
			fltBean.setPtBuyerPartMstrId(new Long(6202));
			Collection beans = KbDaoFactory.getKbKanbanPartDao()
					.filterLoad(fltBean, conn);

			Iterator iter = beans.iterator();
			while (iter.hasNext()) {
				KbKanbanPartBean bean = (KbKanbanPartBean) iter.next();
				KbSignalFilterBean signalBean = new KbSignalFilterBean();
				signalBean.setKbKanbanPartId(new Long(bean.getKbKanbanPartId()));
				Collection signalBeans = KbDaoFactory.getKbSignalDao()
						.filterLoad(signalBean, conn);

				KanbanPart kbPart = new KanbanPart();
				kbPart.setPartId(new Long(bean.getKbKanbanPartId()));
				kbPart.setSignalObjects(signalBeans);
				kbPartColl.add(kbPart);

			}

		} catch (Throwable t) {
			Debug.printStack("Throwable:", t);

		} finally {
			ConnectionPool.returnConnection(conn);
			ConnectionPool.destroy();
		}

	}

}
