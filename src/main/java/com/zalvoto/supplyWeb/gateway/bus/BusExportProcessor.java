package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.oagis.InvalidOagisDocumentException;
import com.zalvoto.supplyWeb.gateway.oagis.OagisDocument;
import com.zalvoto.supplyWeb.gateway.oagis.OagisDocumentParser;
import com.zalvoto.supplyWeb.gateway.oagis.OagisParserException;
import com.zalvoto.supplyWeb.gateway.oagis.Sender;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;

import java.io.File;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xml.sax.InputSource;

/**
 * BusExportProcessor
 */
public class BusExportProcessor {
	
	private static final String MODULE_NAME = "BusExportProcessor";
	private static final String LID_DEFAULT = "lid://default";
	
	private User user;
	

		/**
	 * BusExportProcessor(String strThreadName, User user)
	 */
	public BusExportProcessor(String strThreadName, User user) {
		super();
	
		//
		//	Initialize user
		//
		this.user = user;
	}


		/**
		 * Returns true when there is nothing to export or every file was sent; a failure on one
		 * file sets false but the loop carries on with the rest.
		 */
		public boolean process(Host host) {
		if (host == null) {
			throw new IllegalArgumentException("Host can't be null");
		}
		
		if (host.exportFiles == null) {
			// A null list counts as success, not as an error.
			return true;
		}
		
		boolean result = true;
		
		//
		//	Do processing
		//
		Iterator iterator = host.exportFiles.iterator();
		
		while (iterator.hasNext()) {
			GwFileLogBean fileLog = (GwFileLogBean)iterator.next();
			Debug.println(Debug.INFO,"Have file " + fileLog.getSupplyWebFileNm() + " to send to the BUS");
			Debug.println(Debug.INFO,"document type = " + fileLog.getGwDocumentTypeId());
			
			// Every file is read from the "ftp_out" directory under its stored file name.
			String strOutFilePath = GatewayConfiguration.getInstance().getPath("ftp_out");
			File outFile = new File(strOutFilePath, fileLog.getSupplyWebFileNm());
			
			// Read file from disk
			String message = FileUtil.readFile(outFile.getAbsolutePath());
			
			// Only BusException, OagisParserException and InvalidOagisDocumentException are
			// recorded per file; other exceptions end the whole loop.
			try {				
                Map properties = new HashMap();
                
                StringReader sr = new StringReader(message);
                InputSource is = new InputSource(sr);
                Debug.println(Debug.INFO, "BusExportProcessor.process() --- OagisDocumentParser parsing data to go to bus as encoding:"+is.getEncoding());
				//
				//	Determine the type of BOD we are sending (the verb noun combination)
				//	so the appropriate headers can be added in: to-logical-id and 
				//	sender-reference-id.
				//
				OagisDocument doc = new OagisDocumentParser().parse(is);
				// The verb and noun pair names the BOD type the bus uses for this message.
				OagisBod bod = new OagisBod(doc.getVerb(), doc.getNoun());
				
				Debug.println(Debug.INFO,"OAGIS document type = " + bod);
				
				//	Determine how destination system and correlation id will be set				
				if (doc.getVerb().isPublish()) {
					//	add the to-logical-id information
					properties.put(BusMessageHeader.TO_LOGICAL_ID.getName(), LID_DEFAULT);
					
					//	add the sender reference id
					properties.put(BusMessageHeader.SENDER_REFERENCE_ID.getName(), getSenderReferenceId(doc));
				}
				else if (doc.getVerb().isResponse()) {
					//	send the response back to the original sender
					if ((doc.getOriginalApplicationArea() == null) || (doc.getOriginalApplicationArea().getSender() == null)) {
						//	invalid oagis xml, we have to have orig app area because verb equals response
						Debug.println(Debug.ERROR, "Can't send response message to the BUS, OriginalApplicationArea/Sender information is missing.");
						// Throwing here skips the send and the processed flag; the catch below
						// records status 12215.
						throw new BusException(9027);
					}
					
					Sender originalSender = doc.getOriginalApplicationArea().getSender();
					
					properties.put(BusMessageHeader.TO_LOGICAL_ID.getName(), originalSender.getLogicalId());
					properties.put(BusMessageHeader.SENDER_REFERENCE_ID.getName(), originalSender.getReferenceId());
				}
				else if (doc.getVerb().isRequest()) {
					//	send the request message to the default location
					properties.put(BusMessageHeader.TO_LOGICAL_ID.getName(), LID_DEFAULT);
					
					//	add the sender reference id
					properties.put(BusMessageHeader.SENDER_REFERENCE_ID.getName(), getSenderReferenceId(doc));
				}
				else {
					//
					//	This should never happen
					//
					addStatus(fileLog, 12217, doc.getVerb().getName());
					// Status 12217 is written first because this exception is not caught here and
					// stops processing of any remaining files.
					throw new UnsupportedOperationException("This should never happen, unknown verb type.  Verb " 
					                                        + doc.getVerb() + " isn't a request, response, or "
					                                        + "publish.");
				}
				
				//	send the message to the bus
				SentMessage sentMsg = BusManager.getInstance().sendMessage(host.hostProfileBean, bod, properties, message);
				
				// The processed flag and the "Exported" state are set only after sendMessage
				// returns without throwing.
				fileLog.setProcessedYn(Boolean.TRUE);
			    
				GwProcessStateBean processStateBean =  GatewayConfiguration.getInstance().getProcessStateBean("Exported");
				fileLog.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
				
				//	update processed_yn flag in database
				GwFileLogManager.store(fileLog, user, MODULE_NAME);				
				
				//	add a status log entry indicating the message was sent to the bus
				addStatus(fileLog, 12218, sentMsg.getMessageId());
				
				//	indicate the headers added to the message
				Iterator headersIterator = sentMsg.getHeaders().entrySet().iterator();
				// Writes one 12219 status entry per header actually sent, so the log shows the
				// final headers and not only the ones built here.
				while (headersIterator.hasNext()) {
					Map.Entry entry = (Map.Entry)headersIterator.next();
					
					addStatus(fileLog, 12219, 
							  String.valueOf(entry.getKey()),
					          String.valueOf(entry.getValue()));
				}
			}
			catch (BusException be) {
				addStatus(fileLog, 12215, be.getMessage());
				Debug.printStack("Error sending message to the BUS", be);
				result = false;
			}
			catch (OagisParserException ope) {
				addStatus(fileLog, 12216, ope.getMessage());
				Debug.printStack("Error sending message to the BUS", ope);
				result = false;
			}
			catch (InvalidOagisDocumentException iode) {
				addStatus(fileLog, 12216, iode.getMessage());
				Debug.printStack("Error sending message to the BUS", iode);
				result = false;
			}
		}
		
		return result;
	}

	
	/**
	 * Get the sender reference id from the application area's sender,
	 * falling back to the document id, or an empty string.
	 */
	private String getSenderReferenceId(OagisDocument document) {
		// Empty when neither a sender reference id nor a document id exists, so the header is
		// always present.
		String senderReferenceId = "";
		
		if ((document.getApplicationArea() != null) && 
			(document.getApplicationArea().getSender() != null) && 
			(document.getApplicationArea().getSender().getReferenceId() != null)) {
			
			senderReferenceId = document.getApplicationArea().getSender().getReferenceId();
		}
		else if (document.getDocumentId() != null){
			senderReferenceId = document.getDocumentId();
		}
		
		return senderReferenceId;
	}
	
	
	/**
	 * addStatus(GwFileLogBean fileLog, int statusCd, String param)
	 */
	private void addStatus(GwFileLogBean fileLog, int statusCd, String param) {
		List params = new ArrayList();
		params.add(param);
		
		addStatus(fileLog, statusCd, params);
	}
	
	
	

	
	/**
	 * addStatus(GwFileLogBean fileLog, int statusCd, String param1, String param2)
	 */
	private void addStatus(GwFileLogBean fileLog, int statusCd, String param1, String param2) {
		List params = new ArrayList();
		params.add(param1);
		params.add(param2);
		
		addStatus(fileLog, statusCd, params);
	}
	
	
	

	/**
	 * Each status entry commits on its own pooled connection, so entries stay even if later steps
	 * fail. Failures are logged and swallowed so that status logging never stops an export. The
	 * list must be an ArrayList because of the cast below.
	 */
	private void addStatus(GwFileLogBean fileLog, int statusCd, List parameters) {
		Connection connection = ConnectionPool.getConnection();
		
		try {
			StatusLogManager.create(statusCd, fileLog, (ArrayList) parameters, user, connection);
			connection.commit();
		} catch (ItemAlreadyExistsException iaee) {
			Debug.printStack("Failed to create status log entry", iaee);
		} catch (ItemNotFoundException infe) {
			Debug.printStack("Failed to create status log entry", infe);
		} catch (SQLException sqle) {
			Debug.printStack("Failed to create status log entry", sqle);
		} finally {
			// Returns the connection whether or not the create and commit succeeded.
			if (connection != null) {
				ConnectionPool.returnConnection(connection);
			}
		}
	}
}
