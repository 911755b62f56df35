/*
 * Turns gateway file logs into notification emails, queues them for delivery and records the
 * outcome on each log. For imports, sendImportEmail runs four passes over the same collection in a
 * fixed order: validation failures, successful publishes, auto-export failures, then new data. For
 * exports, sendExportEmail picks one pass by document type. Every pass takes a pooled connection,
 * keeps only the logs it handles, and asks GwEmailNotificationManager for FileLog objects that
 * carry recipient beans. It then builds one Email per qualifying recipient through
 * loadEmailsForStatusNotification or loadEmailsForNewData, queues them with process, and stores a
 * new process state and the email-sent flag. Both entry points end by promoting the logs to
 * Processed in batches of 500. The injected user and the ezMapBuyerId/ezMapSupplierId fields are
 * instance state that these calls share.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.mail.client.MailDelegate;
import com.zalvoto.mail.service.Email;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeDao;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileDao;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwEmailDocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.GwEmailNotificationManager;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.StatusLog;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.FileLog;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

/**
 * Instances of this class process <code>File Log</code>s from a specific processor. The idea is to
 * generate notification email messages back to SupplyWeb's users, for imported and exported files.
 * 
 * After producing email messages, this class queues them through the <code>MailDelegate</code>.
 */

public class EmailProcessor
{
	/**
	 * Compared case-insensitively with the recipient's file format code in transformFilestoEmail;
	 * only an XML format triggers the CheckMap test before an attachment is built.
	 */
	public static final String XML = "XML";
	/**
	 * Passed to every store, promote and list call and to the outbound transform.
	 * setUserLocaleBean replaces its locale bean for PDF recipients, so that change stays on this
	 * object for every later recipient and pass.
	 */
	private User user = null;
	/**
	 * Together with ezMapSupplierId, written only by loadEmailsForNewData and read only by
	 * transformFilestoEmail. Attachments built during status notifications therefore receive
	 * whatever values the last new-data recipient left here, or null if no new-data recipient has
	 * been handled on this instance.
	 */
	Long ezMapBuyerId = null;
	Long ezMapSupplierId = null;
	/**
	 * Source key passed with every resource bundle lookup, so all subject and body texts are
	 * resolved under this one key.
	 */
	private static String urbSrc = "processor.gateway.EmailProcessor.java";

	
	/**
	* Constructor for E-mail processor, for the given user.
	*/
	public EmailProcessor(User user)
	{

      // The user is kept for the life of the processor; nothing here checks it for null before it
      // reaches the managers.
      this.user= user;
	} // end EmailProcessor


	/**
	 * Queues each Email through the MailDelegate singleton. The loop stops at the first exception,
	 * which then propagates, so emails after the failing one are not queued. Callers treat any
	 * exception as a failed email for the whole file log.
	 */
	public void process(Collection emails)  throws Exception
	{
		Iterator i = emails.iterator();
		while (i.hasNext())
		{
			// Every element must be an Email; anything else fails the cast and ends the loop like
			// a queueing failure.
			Email mail = (Email) i.next();
			
			MailDelegate.getInstance().addEmailToQueue(mail);

		} //end while
	}
					


	/**
	* Checks <code>File Log</code>s to process, and builds and email message for each
	* one, based on its status, and sends the email message.
	*
	* @param allFileLogsToProcess is the collection of <code>File Log</code> objects to process.
	*/
	public void sendImportEmail(Collection allFileLogsToProcess)
	{

		// Each kind of notification is processed and sent separately, so a failure
		// in one kind does not stop the others.
		//
		try
		{
		    // Takes logs in process states 10000, 10015, 10025, 10032, 10035, 10045, 10055, 10065,
		    // 10075 or 10121 and notifies recipients whose failure flag is set.
		    processFailureEmails(allFileLogsToProcess);

		}catch(Exception e)
		{Debug.printStack("processFailureEmails()", e);}
		try
		{
			// Takes only logs in state 10080 or 10081 and notifies recipients whose success flag
			// is set. No attachment is added on this path.
			processSuccessfullyPublishedEmails(allFileLogsToProcess);
		}catch(Exception e)
		{Debug.printStack("processSuccessfullyPublishedEmails()", e);}

	    try
		{
	     	// Takes logs in states 10083, 10085, 10086, 10095, 10102 or 10105. A log in one of
	     	// these states is also picked up again by the new-data pass below.
	     	processAutoExportFailureEmails(allFileLogsToProcess);

		}catch(Exception e)
		{Debug.printStack("processAutoExportFailureEmails()", e);}
		try
		{
		    // Takes logs in ten states, including 10080, 10081 and 10095, so one log can produce
		    // mail in both this pass and an earlier one. This method catches its own exceptions,
		    // so this outer catch only sees failures that escape its finally block.
		    processNewDataEmails(allFileLogsToProcess);

		}catch(Exception e)
		{Debug.printStack("processNewDataEmails()", e);}
		
		// if it reaches here, the file processing is done:
		// promote its filelog process state to Processed.
		promoteFileLogsToProcessed(allFileLogsToProcess);
		
	} // end sendImportEmail



    /**
    * Builds and sends the email messages for the hosts' <code>File Log</code>s,
    * based on the document type.
    *
    * @param hosts is the collection of hosts whose <code>File Log</code>s are processed.
    * @param doctypebean is the exported document type.
    */
    public void sendExportEmail(Collection hosts, GwDocumentTypeBean doctypebean)
    {
        // Selects exactly one pass. ASN and Kanban API logs have their own listing calls. Receipt
        // logs and any other document type go through the generic pass, with the type resolved to
        // an enum from its id.
        if(doctypebean.getGwDocumentTypeId() == GwDocTypeEnum.ASN.getId())
        {
            try
            {
                processAsnEmails(hosts);

            }catch(Exception e)
            {Debug.printStack("processAsnEmails()", e);}
        }

        else
        if(doctypebean.getGwDocumentTypeId() == GwDocTypeEnum.KANBAN_API.getId())
        {
            try
            {
                processKanbanApiEmails(hosts);

            }catch(Exception e)
            {Debug.printStack("processKanbanApiEmails()", e);}
        }

        else
        if(doctypebean.getGwDocumentTypeId() == GwDocTypeEnum.RECEIPT.getId())
        {
            try
            {
                processEmailsForDocType(hosts, GwDocTypeEnum.RECEIPT);

            }catch(Exception e)
            {Debug.printStack("processEmailsForDocType(RECEIPT)", e);}
        }

        else
        try
        {
            // Any document type id other than the three tested above reaches here. Whatever
            // getDocumentType returns for the id is handed to the generic pass, and any exception
            // is logged together with the id.
            processEmailsForDocType(hosts, GwDocTypeEnum.getDocumentType(doctypebean.getGwDocumentTypeId()));

        }catch(Exception e)
        {Debug.printStack("processEmailsForDocType("+doctypebean.getGwDocumentTypeId()+")", e);}


     // if it reaches here, the file processing is done:
     // promote its filelog process state to Processed.
     Collection allFileLogs = new ArrayList();
     // Rebuilds the full list from each host's fileLogsForStatusReporter, the same lists the
     // export passes read. Promotion therefore covers every log even when the chosen pass threw or
     // returned early.
     for (Iterator it = hosts.iterator(); it.hasNext();)
     {
         Host h = (Host) it.next();
         allFileLogs.addAll(h.fileLogsForStatusReporter);
     }
     // The state filter inside promoteFileLogsToProcessed decides which of these logs actually
     // change.
     promoteFileLogsToProcessed(allFileLogs);
     
    } // end sendExportEmail


	/**
	* Stores the given process state on the <code>File Log</code>.
	*
	* @param state is the name of the process state.
	* @param fileLogBean is the <code>File Log</code> to update.
	*/
	private void setFileLogBeanProcessState(String state, GwFileLogBean fileLogBean)
	{
		// Uses its own pooled connection, separate from the caller's, so the state write is
		// committed right away under autocommit. While a pass is running, two connections are held
		// at once: the pass's and this one.
		Connection conn = null;		
		try {
			conn = ConnectionPool.getConnection();
			try{
				// A failure here is only logged. The store then runs with whatever commit mode the
				// pooled connection already had.
				conn.setAutoCommit(true);
			}catch(SQLException e){
				Debug.println(Debug.ERROR, "could not set autocommit(true).");
			}									

		    GatewayConfiguration gc = GatewayConfiguration.getInstance();
			// The state is looked up by its display name, such as "E-mailed" or "E-mail Failed".
			// The string must match a state known to GatewayConfiguration.
			GwProcessStateBean processStateBean = gc.getProcessStateBean(state);
			// The new id is set on the caller's bean before the store. Any check the caller makes
			// on getGwProcessStateId afterwards reads the new value, not the one the log had when
			// the pass selected it.
			fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
	
			try {
				// Only ItemAlreadyExistsException is caught. Any other exception from the store or
				// the state lookup propagates to the caller after the finally block returns the
				// connection.
				GwFileLogManager.store(fileLogBean, user, conn);
				}catch (ItemAlreadyExistsException ie){
					Debug.printStack("This should never happen.", ie);
				}
		}finally{
			ConnectionPool.returnConnection(conn);
		}
	} // end setFileLogBeanProcessState
	
		
	/**
	* Builds the distinct formatted messages of the <code>Status Log</code>s of a
	* <code>File Log</code>.
	*
	* @param gwFilelogBean is the <code>File Log</code>.
	* @return a collection of message texts for the <code>File Log</code>.
	*/
	private Collection buildMessage(GwFileLogBean gwFilelogBean, Locale locale, Connection conn)
    {
	    // Gathers the file log's status logs, formats each one for the recipient's locale, and
	    // returns each distinct text once. The result is never null: no status logs, or a lookup
	    // that finds none, gives an empty list.
	    Collection statuslogs = null;
	    Collection messages = new ArrayList();
	    try {
	    	// An ItemNotFoundException is logged with the bean's text and leaves statuslogs null.
	    	// The check below then returns the empty list.
	    	statuslogs = GwFileLogManager.listStatusLog(gwFilelogBean, false, conn);
	    } catch(ItemNotFoundException infe) {
			Debug.printStack(new StringBuffer().append("No statuslogs for gwFileLogBean ")
				.append(gwFilelogBean.toString()).toString(), infe);
		}
		
		if(statuslogs == null || statuslogs.isEmpty())
		{
			return messages;
		}
		// Removes duplicate texts: two status logs that format to the same string add only one
		// line to the email.
		HashSet set = new HashSet(statuslogs.size());
		Iterator i = statuslogs.iterator();
		while (i.hasNext())
		{
			StatusLog statuslog = (StatusLog) i.next();
			// The false argument is passed through unchanged, and the locale is the recipient's,
			// not the processing user's.
			String messagetxt = StatusLogManager.getFormattedMessage(statuslog,false, locale, conn);
			// messagetxt returned from above StatusLogManager.getFormattedMessage() call maybe null
			if (messagetxt != null) {
				set.add(messagetxt);
			}
		}

		// The texts are copied in HashSet iteration order, so message lines do not keep the status
		// log order.
		i = set.iterator();
		while(i.hasNext())
		{
			String messagetxt = (String) i.next();
            
			messages.add(messagetxt);
		}
		set = null;
		return messages;
	} // end buildMessage
		
    
    /**
     * Since file is done processing, promote its filelogs to Processed,
     * in batches of 500.
     */
    private void promoteFileLogsToProcessed(Collection allFileLogsToProcess)
    {
        // A null or empty input returns before any connection is taken, so callers can pass
        // whatever the hosts collected.
        if (allFileLogsToProcess == null || allFileLogsToProcess.size() == 0)
            return;
        
        Debug.println(Debug.INFO, "----------------promoteFileLogsToProcessed start------------------------");
        Connection conn = null;
        try
        {
            conn = ConnectionPool.getConnection();
            try{
                conn.setAutoCommit(true);
            }catch(SQLException e){
                Debug.println(Debug.ERROR, "could not set autocommit(true).");
            }
            
            Iterator it = allFileLogsToProcess.iterator();
            // Each batch updates only logs whose id is in the batch and whose current state is one
            // of the nineteen ids added below. Logs in other states, such as 10082, 10095 or
            // 10121, are left unchanged.
            GwFileLogFilterBean filter = new GwFileLogFilterBean(); 
            filter.setOpGwFileLogId(FilterBeanOp.IS_IN);
            filter.setOpGwProcessStateId(FilterBeanOp.IS_IN);
            // This list must match the one rebuilt after each batch; otherwise the first 500 logs
            // and later batches would be promoted under different rules.
            filter.addGwProcessStateId( new Long(10000l));
            filter.addGwProcessStateId( new Long(10015l));
            filter.addGwProcessStateId( new Long(10025l));
            filter.addGwProcessStateId( new Long(10032l));
            filter.addGwProcessStateId( new Long(10035l));
            filter.addGwProcessStateId( new Long(10045l));
            filter.addGwProcessStateId( new Long(10055l));
            filter.addGwProcessStateId( new Long(10065l));
            filter.addGwProcessStateId( new Long(10066l));
            filter.addGwProcessStateId( new Long(10075l));
            filter.addGwProcessStateId( new Long(10076l));
            filter.addGwProcessStateId( new Long(10083l));
            filter.addGwProcessStateId( new Long(10085l));
            filter.addGwProcessStateId( new Long(10086l));
            filter.addGwProcessStateId( new Long(10100l));
            filter.addGwProcessStateId( new Long(10110l));
            filter.addGwProcessStateId( new Long(10120l));

            filter.addGwProcessStateId( new Long(10080l));
            filter.addGwProcessStateId( new Long(10081l));

            // Counts ids in the current batch. For example, 1,200 logs are promoted as 500 inside
            // the loop, another 500 inside the loop, and the remaining 200 after it.
            int count = 0;
            while(it.hasNext())
            {
                GwFileLogBean fileLogBean = (GwFileLogBean)it.next();
                count++;
                // Uses the bean's primary key. Elements that are not GwFileLogBean fail the cast
                // above and end the whole promotion through the finally block.
                filter.addGwFileLogId(fileLogBean.getPk());
                if(count==500)
                {    // do it every 500 filelogs
                    try
                    {
                        // All batches share one connection with autocommit on, so each batch is
                        // committed on its own and earlier batches stay committed if a later one
                        // throws.
                        GwFileLogManager.promoteProcessedFileLogs(filter, user, conn);
                    }catch ( ItemAlreadyExistsException iaee){
                        // Logged at SQL level only, and counting continues with the next batch.
                        Debug.println(Debug.SQL, new StringBuffer().append("ItemAlreadyExistsException msg=").append(iaee.getMessage()).toString());
                    }
                    count = 0;
                    // The operators and the state list are set again after resetOps, so the next
                    // batch uses the same criteria as the first. Any new state id must be added to
                    // both lists.
                    filter.resetOps();
                    // set up the filter criteria again for the next batch
                    filter.setOpGwFileLogId(FilterBeanOp.IS_IN);
                    filter.setOpGwProcessStateId(FilterBeanOp.IS_IN);
                    filter.addGwProcessStateId( new Long(10000l));
                    filter.addGwProcessStateId( new Long(10015l));
                    filter.addGwProcessStateId( new Long(10025l));
                    filter.addGwProcessStateId( new Long(10032l));
                    filter.addGwProcessStateId( new Long(10035l));
                    filter.addGwProcessStateId( new Long(10045l));
                    filter.addGwProcessStateId( new Long(10055l));
                    filter.addGwProcessStateId( new Long(10065l));
                    filter.addGwProcessStateId( new Long(10066l));
                    filter.addGwProcessStateId( new Long(10075l));
                    filter.addGwProcessStateId( new Long(10076l));
                    filter.addGwProcessStateId( new Long(10083l));
                    filter.addGwProcessStateId( new Long(10085l));
                    filter.addGwProcessStateId( new Long(10086l));
                    filter.addGwProcessStateId( new Long(10100l));
                    filter.addGwProcessStateId( new Long(10110l));
                    filter.addGwProcessStateId( new Long(10120l));
                    filter.addGwProcessStateId( new Long(10080l));
                    filter.addGwProcessStateId( new Long(10081l));
                 }
            }
            
            // Sends the final partial batch. When the count is an exact multiple of 500, count is
            // 0 here and no empty batch is sent.
            if(count > 0)
            {    
                 try
                 {
                     GwFileLogManager.promoteProcessedFileLogs(filter, user, conn);
                 }catch ( ItemAlreadyExistsException iaee){
                     Debug.println(Debug.SQL, new StringBuffer().append("ItemAlreadyExistsException msg=").append(iaee.getMessage()).toString());
                 }
            }
        }
        finally
        {
            Debug.println(Debug.INFO, "----------------promoteFileLogsToProcessed end------------------------");
            // Runs even when getConnection threw, in which case conn is still null.
            ConnectionPool.returnConnection(conn);
        }
    } // end promoteFileLogsToProcessed


	/**
	* Checks <code>File Log</code>s to process, and builds and email message for each
	* one, based on its status, and sends the email message.
	*
	* @param allFileLogsToProcess is the collection of <code>File Log</code> objects to process.
	*/
	public void processSuccessfullyPublishedEmails(Collection allFileLogsToProcess)
	{
	    Connection conn = null;
        Debug.println(Debug.INFO, "----------------processSuccessfullyPublishedEmails start------------------------");
        // Reassigned for each file log below; this initial empty list is never sent.
        Collection eList = new ArrayList();
        // The exact string decides which flag checks loadEmailsForStatusNotification applies. This
        // name turns on the success-flag check but not the attachment branch.
        String callingmethod = "processSuccessfullyPublishedEmails";
        
        try
        {
            conn = ConnectionPool.getConnection();
            
            try{
                conn.setAutoCommit(true);
            }catch(SQLException e){
                Debug.println(Debug.ERROR, "could not set autocommit(true).");
            }
            
            Collection fileLogBeans = new ArrayList();
            
            for(Iterator it = allFileLogsToProcess.iterator(); it.hasNext();)
            {
                GwFileLogBean fileLogBean = (GwFileLogBean)it.next();
                
                // Only states 10080 and 10081 belong to this pass. All other logs are left for the
                // other passes.
                if(fileLogBean.getGwProcessStateId().longValue()!=10080 && fileLogBean.getGwProcessStateId().longValue()!=10081)
                	continue;
                fileLogBeans.add(fileLogBean);
            }

            // Returning here still runs the finally block, so the connection goes back to the
            // pool.
            if (fileLogBeans.isEmpty())
                return;
    
            // list the filelogs to send out
            Collection filelogs = GwEmailNotificationManager.listFileLogsForSuccessfullyPublished(fileLogBeans, conn, user);
           
            // An empty result means no log here has recipients to notify. Their state is not
            // changed by this pass.
            if (filelogs.isEmpty())
                return;
    
            for (Iterator iterator = filelogs.iterator(); iterator.hasNext();)
            {
                FileLog filelog = (FileLog)iterator.next();
                
                Debug.println(Debug.INFO, new StringBuffer().append("processSuccessfullyPublishedEmails- FileLog Details ").append(filelog.fileLogBean.toString()).toString());

                // An empty list, because of no recipients, disabled flags, no messages or an
                // internal failure, skips both the state change and the sent flag for this log.
                eList = loadEmailsForStatusNotification(filelog, callingmethod, conn);

                if (!eList.isEmpty())
                {    
                    try
                    {
                        // The queueing, the state store and the sent-flag update all sit in one
                        // try. An exception from any of them, even after the emails were queued,
                        // lands in the catch and stores "E-mail Failed".
                        process(eList);
                        // Always "E-mailed" on this path, whichever of the two selected states the
                        // log had.
                        setFileLogBeanProcessState("E-mailed", filelog.fileLogBean);
                        // Uses the pass's connection, while the state write above used a
                        // connection of its own.
                        StatusLogManager.updateEmailSentYn(filelog.fileLogBean, conn);
                    }catch(Exception e)
                    {
                        setFileLogBeanProcessState("E-mail Failed", filelog.fileLogBean);
                        Debug.printStack("processSuccessfullyPublishedEmails", e);
                    }
                }
            } // end for filelogs
        } // end try
        finally
        {
            Debug.println(Debug.INFO, "----------------processSuccessfullyPublishedEmails end------------------------");
                ConnectionPool.returnConnection(conn);
        } // end finally
	} // end processSuccessfullyPublishedEmails

    /**
    * Checks and builds emails for the given document type.
    */
    public void processEmailsForDocType(Collection hosts, GwDocTypeEnum gwEnum)
    {
        Connection conn = null;
        // Replaced for each file log; kept outside the loop only as a holder.
        Collection eList = new ArrayList();
        String callingmethod = "processEmailsForDocType";

        try
        {
            conn = ConnectionPool.getConnection();
            try{
                conn.setAutoCommit(true);
            }catch(SQLException e){
                Debug.println(Debug.ERROR, "could not set autocommit(true).");
            }

            // No state filtering happens here. All logs reported by the hosts are passed on, and
            // listFileLogsForDocType decides which ones come back with recipients.
            Collection fileLogBeans = new ArrayList();
            for (Iterator hostIt = hosts.iterator(); hostIt.hasNext();)
            {
                Host h = (Host) hostIt.next();
                
                fileLogBeans.addAll(h.fileLogsForStatusReporter);
            }
            // An empty host list or hosts with no logs return at once, and the connection is
            // returned in finally.
            if (fileLogBeans.isEmpty())
                return;

            // list the filelogs to send out
            Collection filelogs = GwEmailNotificationManager.listFileLogsForDocType(fileLogBeans, gwEnum,
                    conn, user);

            if (filelogs.isEmpty())
                return;

            // Each FileLog pairs a file log bean with the recipient beans found for it.
            for (Iterator iterator = filelogs.iterator(); iterator.hasNext();)
            {
                FileLog filelog = (FileLog) iterator.next();

                  // document types 10011 and 10036 get no email here
                  if(filelog.fileLogBean.getGwDocumentTypeId().longValue()==10011L
                          || filelog.fileLogBean.getGwDocumentTypeId().longValue()==10036L )
                      continue;

                // Logged before building mail, so every considered log shows up even if it
                // produces no email.
                Debug.println(Debug.INFO, new StringBuffer().append("processEmailsForDocType- FileLog Details ").append(filelog.fileLogBean.toString()).toString());

                // Under this name, recipients need the success flag, and an attachment is built
                // when the recipient asks for one.
                eList = loadEmailsForStatusNotification(filelog, callingmethod, conn);

                if (!eList.isEmpty())
                {   
                    try
                    {

                        process(eList);

                        // Three separate ifs rather than an else chain. When one matches,
                        // setFileLogBeanProcessState changes the bean's id in memory, so the later
                        // ifs compare against the new id. A log in any other state keeps its state
                        // but still has its sent flag updated.
                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10082)
                        {
                            setFileLogBeanProcessState("E-mailed", filelog.fileLogBean);
                        }

                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10100) // export complete
                        {
                            setFileLogBeanProcessState("Exported and E-mailed", filelog.fileLogBean);
                        }

                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10095) // export success, FTP failed
                        {
                            setFileLogBeanProcessState("Export FTP Failed and E-mailed", filelog.fileLogBean);
                        }
                        
                        // Runs for every log whose emails were queued, whether or not one of the
                        // three states matched.
                        StatusLogManager.updateEmailSentYn(filelog.fileLogBean, conn);
                    }catch(Exception e)
                    {
                        // Reads the id after any state change made in the try, so a log already
                        // moved from 10095 gets plain "E-mail Failed".
                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10095)
                            setFileLogBeanProcessState("Export FTP Failed and E-mail Failed", filelog.fileLogBean);
                        else
                            setFileLogBeanProcessState("E-mail Failed", filelog.fileLogBean);
                        Debug.printStack("Exception while Sending email", e);
                    }
                }
            } // end for filelogs
        } // end try
        finally
        {
            ConnectionPool.returnConnection(conn);
        } // end finally
    } // end processEmailsForDocType


    /**
    * Checks <code>File Log</code>s to process, and builds and email message for each
    * one, based on its status, and sends the email message, for ASN exports.
    *
    * @param hosts are the hosts for ASN emails
    */
    public void processAsnEmails(Collection hosts)
    {
        Connection conn = null;
        // Holds the emails built for one file log at a time.
        Collection eList = new ArrayList();
        String callingmethod = "processAsnEmails";

        try
        {
            conn = ConnectionPool.getConnection();
            try{
                conn.setAutoCommit(true);
            }catch(SQLException e){
                Debug.println(Debug.ERROR, "could not set autocommit(true).");
            }

            // Same collection step as the generic pass; the ASN-specific choice is made by the
            // manager's listing call.
            Collection fileLogBeans = new ArrayList();
            for (Iterator hostIt = hosts.iterator(); hostIt.hasNext();)
            {
                Host h = (Host) hostIt.next();
                
                fileLogBeans.addAll(h.fileLogsForStatusReporter);
            }
            if (fileLogBeans.isEmpty())
                return;

            // list the filelogs to send out
            Collection filelogs = GwEmailNotificationManager.listFileLogsForASN(fileLogBeans, conn, user);

            if (filelogs.isEmpty())
                return;

            for (Iterator iterator = filelogs.iterator(); iterator.hasNext();)
            {
                // From here on, the loop matches processEmailsForDocType. Any change to the state
                // handling should be made in all three export passes.
                FileLog filelog = (FileLog) iterator.next();
                
                // document types 10011 and 10036 get no email here
                if(filelog.fileLogBean.getGwDocumentTypeId().longValue()==10011L
                        || filelog.fileLogBean.getGwDocumentTypeId().longValue()==10036L )
                    continue;
                
                Debug.println(Debug.INFO, new StringBuffer().append("processAsnEmails- FileLog Details ").append(filelog.fileLogBean.toString()).toString());

                // This name is in the success-flag list and in the attachment list of
                // loadEmailsForStatusNotification.
                eList = loadEmailsForStatusNotification(filelog, callingmethod, conn);

                if (!eList.isEmpty())
                {   
                    try
                    {

                        process(eList);

                        // Checked in sequence on the live bean, so a state change made by one
                        // branch is visible to the next check.
                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10082)
                        {
                            setFileLogBeanProcessState("E-mailed", filelog.fileLogBean);
                        }

                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10100) // export complete
                        {
                            setFileLogBeanProcessState("Exported and E-mailed", filelog.fileLogBean);
                        }

                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10095) // export success, FTP failed
                        {
                            setFileLogBeanProcessState("Export FTP Failed and E-mailed", filelog.fileLogBean);
                        }
                        
                        // Marks the log's emails as sent once the queueing and state writes have
                        // succeeded.
                        StatusLogManager.updateEmailSentYn(filelog.fileLogBean, conn);
                    }catch(Exception e)
                    {
                        // Only a log still in state 10095 at this point gets the combined
                        // FTP-and-email failure state.
                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10095)
                            setFileLogBeanProcessState("Export FTP Failed and E-mail Failed", filelog.fileLogBean);
                        else
                            setFileLogBeanProcessState("E-mail Failed", filelog.fileLogBean);
                        Debug.printStack("Exception while Sending email", e);
                    }
                }
            } // end for filelogs
        } // end try
        finally
        {
            ConnectionPool.returnConnection(conn);
        } // end finally
    } // end processAsnEmails


    /**
     * Checks <code>File Log</code>s to process, and builds and email message for each
     * one, based on its status, and sends the email message, for Kanban API exports.
     */
    public void processKanbanApiEmails(Collection hosts)
    {
        Connection conn = null;
        // Per-log email list, replaced on each pass through the loop.
        Collection eList = new ArrayList();
        String callingmethod = "processKanbanApiEmails";

        try
        {
            conn = ConnectionPool.getConnection();
            try{
                conn.setAutoCommit(true);
            }catch(SQLException e){
                Debug.println(Debug.ERROR, "could not set autocommit(true).");
            }

            // Gathers logs from every host; listFileLogsForKanban filters them.
            Collection fileLogBeans = new ArrayList();
            for (Iterator hostIt = hosts.iterator(); hostIt.hasNext();)
            {
                Host h = (Host) hostIt.next();

                fileLogBeans.addAll(h.fileLogsForStatusReporter);
            }
            if (fileLogBeans.isEmpty())
                return;

            // list the filelogs to send out
            Collection filelogs = GwEmailNotificationManager.listFileLogsForKanban(fileLogBeans, conn, user);

            if (filelogs.isEmpty())
                return;

            for (Iterator iterator = filelogs.iterator(); iterator.hasNext();)
            {
                // Logs of document types 10011 and 10036 are skipped below, as in the other export
                // passes.
                FileLog filelog = (FileLog) iterator.next();

                // document types 10011 and 10036 get no email here
                if(filelog.fileLogBean.getGwDocumentTypeId().longValue()==10011L
                        || filelog.fileLogBean.getGwDocumentTypeId().longValue()==10036L )
                    continue;

                Debug.println(Debug.INFO, new StringBuffer().append("processKanbanApiEmails- FileLog Details ").append(filelog.fileLogBean.toString()).toString());

                // This name enables both the success-flag check and the attachment branch.
                eList = loadEmailsForStatusNotification(filelog, callingmethod, conn);

                if (!eList.isEmpty())
                {
                    try
                    {

                        process(eList);

                        // The same state mapping as the ASN and generic passes: 10082, 10100 and
                        // 10095 each get their own emailed state.
                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10082)
                        {
                            setFileLogBeanProcessState("E-mailed", filelog.fileLogBean);
                        }

                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10100) // export complete
                        {
                            setFileLogBeanProcessState("Exported and E-mailed", filelog.fileLogBean);
                        }

                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10095) // export success, FTP failed
                        {
                            setFileLogBeanProcessState("Export FTP Failed and E-mailed", filelog.fileLogBean);
                        }

                        // Runs only after the queueing and all state updates above succeeded.
                        StatusLogManager.updateEmailSentYn(filelog.fileLogBean, conn);
                    }catch(Exception e)
                    {
                        // The current state is read again, so the result depends on any state
                        // change made in the try.
                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10095)
                            setFileLogBeanProcessState("Export FTP Failed and E-mail Failed", filelog.fileLogBean);
                        else
                            setFileLogBeanProcessState("E-mail Failed", filelog.fileLogBean);
                        Debug.printStack("Exception while Sending email", e);
                    }
                }
            } // end for filelogs
        } // end try
        finally
        {
            ConnectionPool.returnConnection(conn);
        } // end finally
    } // end processKanbanApiEmails


    /**
     * Sends the new data notifications for <code>File Log</code>s that were
     * published or exported.
	 */
	public void processNewDataEmails(Collection allFileLogsToProcess)
	{
	    // The finally block returns the connection on every exit, including the early returns.
	    Connection conn = null;
        Debug.println(Debug.INFO, "----------------processNewDataEmails start------------------------");
        GatewayProcessor.getInstance();
        try
        {
            conn = ConnectionPool.getConnection();
            try{
                conn.setAutoCommit(true);
            }catch(SQLException e){
                Debug.println(Debug.ERROR, "could not set autocommit(true).");
            }
            
            // Replaced for each log by loadEmailsForNewData.
            Collection eList = new ArrayList();

            Collection fileLogBeans = new ArrayList();
            for(Iterator it = allFileLogsToProcess.iterator(); it.hasNext();)
            {
                GwFileLogBean fileLogBean = (GwFileLogBean)it.next();
                
                // Ten states qualify: 10080, 10081, 10083, 10085, 10086, 10090, 10095, 10100,
                // 10102 and 10105.
                if(fileLogBean.getGwProcessStateId().longValue()!=10080 && fileLogBean.getGwProcessStateId().longValue()!=10081
                        && fileLogBean.getGwProcessStateId().longValue()!=10083
                        && fileLogBean.getGwProcessStateId().longValue()!=10085 && fileLogBean.getGwProcessStateId().longValue()!=10086
                        && fileLogBean.getGwProcessStateId().longValue()!=10090 && fileLogBean.getGwProcessStateId().longValue()!=10095
                        && fileLogBean.getGwProcessStateId().longValue()!=10100 && fileLogBean.getGwProcessStateId().longValue()!=10102
                        && fileLogBean.getGwProcessStateId().longValue()!=10105)
                	continue;
                fileLogBeans.add(fileLogBean);
            }
            // Returning here still reaches the finally block and its end-of-pass log line.
            if (fileLogBeans.isEmpty())
                return;

            // list the filelogs to send out
            Collection filelogs = GwEmailNotificationManager.listFileLogsForNewData(fileLogBeans, conn, user);
            
            // The manager decides which logs have new-data recipients; an empty result ends the
            // pass.
            if (filelogs.isEmpty())
                return;
    
            for (Iterator filelogList = filelogs.iterator(); filelogList.hasNext();)
            {
                FileLog filelog = (FileLog)filelogList.next();
                
                Debug.println(Debug.INFO, new StringBuffer().append("processNewDataEmails- FileLog Details ").append(filelog.fileLogBean.toString()).toString());

                // Uses the new-data builder, which requires a buyer and formats the subject from
                // the document type name, unlike the status builder.
                eList = loadEmailsForNewData(filelog, conn);
                
                    if(!eList.isEmpty())
                {
                    
                    try
                    {
                        process(eList);
                        // An else chain, so at most one state change happens. States 10083, 10085,
                        // 10086, 10090, 10102 and 10105 keep their state but still have the sent
                        // flag updated.
                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10080 || filelog.fileLogBean.getGwProcessStateId().longValue() == 10081)
                            setFileLogBeanProcessState("E-mailed", filelog.fileLogBean);
                        else if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10100)
                            setFileLogBeanProcessState("Exported and E-mailed", filelog.fileLogBean);
                        else if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10095)
                            setFileLogBeanProcessState("Export FTP Failed and E-mailed", filelog.fileLogBean);
                        // Shares the try with the queueing, so a failure here also leads to a
                        // failure state.
                        StatusLogManager.updateEmailSentYn(filelog.fileLogBean, conn);
                   
                    }catch(Exception e)
                    {
                        // A log in state 10095 records the combined failure; every other state
                        // records "E-mail Failed".
                        if(filelog.fileLogBean.getGwProcessStateId().longValue() == 10095)
                            setFileLogBeanProcessState("Export FTP Failed and E-mail Failed", filelog.fileLogBean);
                        else
                            setFileLogBeanProcessState("E-mail Failed", filelog.fileLogBean);
                        Debug.printStack("processNewDataEmails", e);
                    }
                }
            } // end for filelogs
        }catch(Exception ex)
        {
        // This pass swallows every exception itself, unlike the other import passes, which let
        // them reach sendImportEmail.
        Debug.printStack("Exception while Sending email", ex);
        }
        finally
        {
            Debug.println(Debug.INFO, "----------------processNewDataEmails end------------------------");
            ConnectionPool.returnConnection(conn);
        }
       } // end processNewDataEmails


        /**
	 * Processes <code>File Log</code>s that failed during auto-publish
         * or auto-export (post activity).
	 */
	public void processAutoExportFailureEmails(Collection allFileLogsToProcess)
    {
       // The connection is taken inside the try so that the finally block returns it on every
       // path.
       Connection conn = null;
       Debug.println(Debug.INFO, "----------------processAutoExportFailureEmails start------------------------");
       // Holds the emails of the current log only.
       Collection eList = new ArrayList();
       // Under this name, recipients need the failure flag, and no attachment is built.
       String callingmethod = "processAutoExportFailureEmails";
       try
       {
           GatewayProcessor.getInstance();
           conn = ConnectionPool.getConnection();

           try{
               conn.setAutoCommit(true);
           }catch(SQLException e){
               Debug.println(Debug.ERROR, "could not set autocommit(true).");
           }

           Collection fileLogBeans = new ArrayList();
           for(Iterator it = allFileLogsToProcess.iterator(); it.hasNext();)
           {
               GwFileLogBean fileLogBean = (GwFileLogBean)it.next();
  
               // Six states qualify: 10083, 10085, 10086, 10095, 10102 and 10105.
               if(fileLogBean.getGwProcessStateId().longValue()!=10083 && fileLogBean.getGwProcessStateId().longValue()!=10085
                       && fileLogBean.getGwProcessStateId().longValue()!=10086 && fileLogBean.getGwProcessStateId().longValue()!=10095
                       && fileLogBean.getGwProcessStateId().longValue()!=10102 && fileLogBean.getGwProcessStateId().longValue()!=10105)
                continue;
                fileLogBeans.add(fileLogBean);
            }
            // No matching logs means no listing query and no emails.
            if (fileLogBeans.isEmpty())
                return;

            // list the filelogs to send out
            Collection filelogs = GwEmailNotificationManager.listFileLogsForFailedAutoExport(fileLogBeans, 
                    null, conn);
                
            // An empty result leaves the selected logs in their current states.
            if (filelogs.isEmpty())
                return;
    
            for (Iterator iterator = filelogs.iterator(); iterator.hasNext();)
            {
                FileLog filelog = (FileLog)iterator.next();
                
                Debug.println(Debug.INFO, new StringBuffer().append("processAutoExportFailureEmails- FileLog Details ").append(filelog.fileLogBean.toString()).toString());

                // Recipients without the failure flag are skipped inside the builder.
                eList = loadEmailsForStatusNotification(filelog, callingmethod, conn);
                
                    if(!eList.isEmpty()) {
                    
                    try
                    {
                        // A successful send leaves the process state unchanged and only sets the
                        // sent flag. A failure stores "E-mail Failed", which replaces the log's
                        // state.
                        process(eList);
                        StatusLogManager.updateEmailSentYn(filelog.fileLogBean, conn);
                   
                    }catch(Exception e)
                    {
                        setFileLogBeanProcessState("E-mail Failed", filelog.fileLogBean);
                        Debug.printStack("processAutoExportFailureEmails", e);
                    }
                }
            } // end for filelogs
        }finally
        {
            // Logged on every exit, including the early returns.
            Debug.println(Debug.INFO, "----------------processAutoExportFailureEmails end------------------------");
            ConnectionPool.returnConnection(conn);
        }
       } // end processAutoExportFailureEmails


	/**
	 * Processes <code>File Log</code>s that failed during validation
	 * (before mapping).
	 */
	public void processFailureEmails(Collection allFileLogsToProcess)
	{
	    // Unlike the other passes, a failed send here changes no process state.
	    Connection conn = null;
        Debug.println(Debug.INFO, "----------------processFailureEmails start------------------------");
        // Reassigned per log; only non-empty lists are queued.
        Collection eList = new ArrayList();
        // Routes the builder to the failure-flag check and leaves out attachments.
        String callingmethod = "processFailureEmails";
        try
        {
            GatewayProcessor.getInstance();
            conn = ConnectionPool.getConnection();
            try{
                conn.setAutoCommit(true);
            }catch(SQLException e){
                Debug.println(Debug.ERROR, "could not set autocommit(true).");
            }

            Collection fileLogBeans = new ArrayList();
            for(Iterator it = allFileLogsToProcess.iterator(); it.hasNext();)
            {
                GwFileLogBean fileLogBean = (GwFileLogBean)it.next();
                
                // Ten states qualify: 10000, 10015, 10025, 10032, 10035, 10045, 10055, 10065,
                // 10075 and 10121.
                if(fileLogBean.getGwProcessStateId().longValue()!=10000 && fileLogBean.getGwProcessStateId().longValue()!=10015
                && fileLogBean.getGwProcessStateId().longValue()!=10025 && fileLogBean.getGwProcessStateId().longValue()!=10032
                && fileLogBean.getGwProcessStateId().longValue()!=10035 && fileLogBean.getGwProcessStateId().longValue()!=10045
                && fileLogBean.getGwProcessStateId().longValue()!=10055 && fileLogBean.getGwProcessStateId().longValue()!=10065
                && fileLogBean.getGwProcessStateId().longValue()!=10075 && fileLogBean.getGwProcessStateId().longValue()!=10121)
                	continue;
                fileLogBeans.add(fileLogBean);
            }
            // Returns before any listing query when no log is in one of those states.
            if (fileLogBeans.isEmpty())
                return;

            // list the filelogs to send out
            Collection filelogs = GwEmailNotificationManager.listFileLogsForFailure(fileLogBeans, user, conn);
            
            if (filelogs.isEmpty())
                return;
    
            for (Iterator iterator = filelogs.iterator(); iterator.hasNext();)
            {
                FileLog filelog = (FileLog)iterator.next();
                
                Debug.println(Debug.INFO, new StringBuffer().append("processFailureEmails- FileLog Details ").append(filelog.fileLogBean.toString()).toString());

                eList = loadEmailsForStatusNotification(filelog, callingmethod, conn);
                
                    if(!eList.isEmpty()) {
                    
                    try
                    {
                        // On success, only the sent flag is updated; the log keeps its state.
                        process(eList);
                        StatusLogManager.updateEmailSentYn(filelog.fileLogBean, conn);
                   
                    }catch(Exception e)
                    {
                        // A failure is only logged. The log keeps its state and its sent flag, and
                        // the remaining logs are still processed.
                        Debug.printStack("processFailureEmails", e);
                    }
                }
            } // end for filelogs
        }
        finally
        {
            Debug.println(Debug.INFO, "----------------processFailureEmails end------------------------");
            ConnectionPool.returnConnection(conn);
        }
    }// end processFailureEmails

	/**
	 * Process <code>File Log</code> that is either to be Published or
	 * Failed.  Load its recipients, and build the message.
	 */
	private Collection loadEmailsForStatusNotification(
			                                     FileLog filelog,
                                                 String callingmethod,
                                                 Connection conn)
	{
		// Builds one Email for each recipient bean of the file log that passes every check: a
		// non-blank address, a file created on or after the notification effective date, the flag
		// matching the calling pass, an attachment when one is required, and at least one message
		// line.
		Debug.println(Debug.INFO, "================= loadEmailsForStatusNotification  start====");
		// The returned list; it is returned as it stands even after the catch at the end has run.
		Collection mList = new ArrayList();
        try
        {
			GwFileLogBean gwFileLogBean = filelog.fileLogBean;
			
			// With no recipient beans, the log is only marked as sent, so it counts as handled
			// without any mail. An empty but non-null collection returns an empty list without
			// marking anything.
			if (filelog.gwGdfEmailDocFmtViewBeans != null){
					Collection emailList = filelog.gwGdfEmailDocFmtViewBeans;
				
					Iterator iter = emailList.iterator();
					while (iter.hasNext())
					{
	    				// A fresh Email per recipient, so one recipient's attachment or text never
	    				// reaches another.
	    				Email mail = new Email();
	    				Collection messages = new ArrayList();
	    				// The document type is read for each recipient but comes from the same
	    				// file log bean every time.
	    				Long doc_type_id = gwFileLogBean.getGwDocumentTypeId();
	    				
	    				GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewbean =  (GwGdfEmailDocFmtViewBean)iter.next();
	
	    				// Locale and bundle are per recipient, so two recipients of the same log
	    				// can get their texts in different languages.
	    				Locale locale = GwEmailDocumentFormatManager.getUserLocale(gwGdfEmailDocFmtViewbean, conn);
	    				UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(locale);
	
                        // A blank or null address marks the whole file log as sent and moves on to
                        // the next recipient, so this update can run once per such recipient.
                        if(gwGdfEmailDocFmtViewbean.getContactInfoTx() == null || gwGdfEmailDocFmtViewbean.getContactInfoTx().equals(""))
							{ StatusLogManager.updateEmailSentYn(filelog.fileLogBean, conn);}
                        else
                        {
                            if( gwGdfEmailDocFmtViewbean.getGedfNotificationEffectDate()!=null )
                            {
								// Example: a file created before the recipient's effective date is
								// skipped for that recipient only. The other recipients of the
								// same log are still considered.
								if(gwFileLogBean.getCreateTs().isBefore(gwGdfEmailDocFmtViewbean.getGedfNotificationEffectDate())){
									Debug.println(Debug.INFO,
												   new StringBuffer()
													   .append("**loadEmailsForStatusNotification-E-Mail notification not required If file loaded date is less than effective date: ")
													   .append(gwFileLogBean.getCreateTs())
														 .append(gwGdfEmailDocFmtViewbean.getGedfNotificationEffectDate())
												   .toString());
									continue;
								}
                            }
                            
							// The name must match one of these exact strings. A calling name in
							// neither list skips both flag checks.
							if(callingmethod.equals("processAsnEmails") || callingmethod.equals("processKanbanApiEmails") || callingmethod.equals("processEmailsForDocType") || callingmethod.equals("processSuccessfullyPublishedEmails"))
							{
								// The success flag gates the three export passes and the published
								// pass.
								if(!gwGdfEmailDocFmtViewbean.getGedfNotifySuccessStatusYn()){
									Debug.println(Debug.INFO,
												   new StringBuffer()
													   .append("**loadEmailsForStatusNotification-E-Mail notification not required for SUCCESS Status: ")
													   .append(callingmethod)
												   .toString());
									continue;
								}
							}
							else if (callingmethod.equals("processAutoExportFailureEmails") || callingmethod.equals("processFailureEmails"))
							{
								// The failure flag gates the two failure passes.
								if(!gwGdfEmailDocFmtViewbean.getGedfNotifyFailureStatusYn()){
									Debug.println(Debug.INFO,
												   new StringBuffer()
													   .append("**loadEmailsForStatusNotification-E-Mail notification not required for Failure Status: ")
													   .append(callingmethod)
												   .toString());
									continue;

								}
							}
							if (doc_type_id.longValue() == 10002l){
								if (doc_type_id.longValue() == 10011l){
									continue;
								}
							}

							// export emails: attach the file to the email

							if (callingmethod.equals("processAsnEmails") || callingmethod.equals("processKanbanApiEmails") || callingmethod.equals("processEmailsForDocType")){
										// Reached only for the three export passes. Recipients
										// without the attachment flag get a text-only email.
										if(gwGdfEmailDocFmtViewbean.getGedfAttachmentYn())
										{
											String file = null ;
											Long ezBuyerId = null;
											Long ezSupplierId = null;
											// The from and to host profiles are loaded to find the
											// other party of the exchange. Either id can be null,
											// and a profile that is not found only logs a warning
											// and stays null.
											Long fromHostProfileId = gwFileLogBean.getFromHostProfileId();
											Long toHostProfileId = gwFileLogBean.getToHostProfileId();
											GwHostProfileDao gwHostProfileDao = GwDaoFactory.getGwHostProfileDao();
											GwHostProfileBean fromHostProfileBean = null;
											GwHostProfileBean toHostProfileBean = null;
											
											if(fromHostProfileId!= null) {
												try
												{
													fromHostProfileBean = gwHostProfileDao.load(fromHostProfileId.longValue(), conn);
												}
												catch (ItemNotFoundException infe)
												{
													Debug.println(Debug.WARNING,new StringBuffer().append("gwHostProfileDao.load() - No gwHostProfileBean with host_profile_id").append(fromHostProfileId).toString());
												}
											}
											if(toHostProfileId!= null) {
												try
												{
													toHostProfileBean = gwHostProfileDao.load(toHostProfileId.longValue(), conn);
												}
												catch (ItemNotFoundException infe)
												{
													Debug.println(Debug.WARNING,new StringBuffer().append("gwHostProfileDao.load() - No gwHostProfileBean with host_profile_id").append(toHostProfileId).toString());
												}
											}
											
											// Example: a recipient with buyer id 7 and a from-host
											// profile with supplier id 3 gives buyer 7 and
											// supplier 3. If the from-host profile had no
											// supplier, the to-host profile's supplier would be
											// used. A supplier recipient is resolved the same way
											// for the buyer.
											if (gwGdfEmailDocFmtViewbean.getEzBuyerId() != null)
											{
												ezBuyerId = gwGdfEmailDocFmtViewbean.getEzBuyerId();
												if (fromHostProfileBean != null && fromHostProfileBean.getEzSupplierId() != null)
												{
													ezSupplierId = fromHostProfileBean.getEzSupplierId();
												}
												else if (toHostProfileBean != null && toHostProfileBean.getEzSupplierId() != null)
												{
													ezSupplierId = toHostProfileBean.getEzSupplierId();
												}
											}
											else
											{
												ezSupplierId = gwGdfEmailDocFmtViewbean.getEzSupplierId();
												if (fromHostProfileBean != null && fromHostProfileBean.getEzBuyerId() != null)
												{
													ezBuyerId = fromHostProfileBean.getEzBuyerId();
												}
												else if (toHostProfileBean != null && toHostProfileBean.getEzBuyerId() != null)
												{
													ezBuyerId = toHostProfileBean.getEzBuyerId();
												}
											}

											// Returns a path, null, or the string "fail" when the
											// transform reports that value.
											file = transformFilestoEmail(ezBuyerId,
															ezSupplierId ,  
															gwGdfEmailDocFmtViewbean, 
															gwFileLogBean,conn);
											// A missing attachment sets the log's state to 10085,
											// stores it on the caller's connection, and returns an
											// empty list. Emails already built for earlier
											// recipients of this log are dropped, and the caller
											// then makes no further state change.
											if (file == null || file.equals("fail"))
											{
												gwFileLogBean.setGwProcessStateId( new Long( 10085l ) );
												// Any exception from this store is caught by the
												// outer catch, which then stores "E-mail Failed"
												// instead.
												GwFileLogManager.store(gwFileLogBean, user, conn);
												return new ArrayList();
											}
											
											Debug.println(Debug.INFO, 
												new StringBuffer()
													.append("Attaching file ")
													.append(file)
													.append(" to the email")
												.toString());
											// Only the path is passed to the Email; reading the
											// file is left to the mail side.
											mail.setMailAttachment(file);										
										}
							}	
							try
							{
								// With no distinct status messages, this recipient gets no email,
								// even after an attachment was prepared.
								messages = buildMessage(gwFileLogBean, locale, conn);

							 }catch(Exception infe)
							 {
								Debug.printStack("loadEmailsForStatusNotification- Exception while building message", infe);
							  }
							
							  if (!messages.isEmpty())
							  {
									mail.setMailTo(gwGdfEmailDocFmtViewbean.getContactInfoTx());
								
									// The buyer name is used when the recipient bean has a buyer
									// id, otherwise the supplier name. With neither id, no
									// greeting line is written.
									String receiverNm = getReceiverName(gwGdfEmailDocFmtViewbean, conn);
											
									mail.setMailSubject(resourceBundle.getString(urbSrc, "SupplyWebStatusNotification"));

									StringBuffer Message_txt = new StringBuffer();
										
									// Fallback text from the timestamp's Date. It is replaced by
									// the recipient's time zone and date format when they can be
									// resolved.
									String gwFileLogCreateTs = gwFileLogBean.getCreateTs().getDate().toString();
										
									try{
										// show the time in the recipient's timezone
										gwFileLogCreateTs = convertDateFromGMT(gwGdfEmailDocFmtViewbean, gwFileLogBean.getCreateTs(), conn);
									}catch(Exception e){
										gwFileLogCreateTs = gwFileLogBean.getCreateTs().getDate().toString();
									}

									if(receiverNm!=null)
									{
										Message_txt.append(new StringBuffer()
											.append(receiverNm)
											.append(",")
											.append("\n\n")
										.toString());}

									// The body is built in this order: an optional greeting, date
									// and time, the log sequence id, the original and stored file
									// names when present, a header, then each message. Every item
									// is followed by a blank line.
									Message_txt.append(new StringBuffer()
										.append(resourceBundle.getString(urbSrc, "Date")).append("/")
										.append(resourceBundle.getString(urbSrc, "Time")).append(":")
										.append("               ")
										.append(gwFileLogCreateTs)
										.append("\n\n")
										.toString());
									Message_txt.append(new StringBuffer()
										.append(resourceBundle.getString(urbSrc, "LogSequence")).append(":")
										.append("            ")
										.append(gwFileLogBean.getGwFileLogId())
										.append("\n\n")
										.toString());
						
									// Each file name line appears only when that name is set on
									// the file log bean.
									if(gwFileLogBean.getOriginalFileNm()!=null)
									{Message_txt.append(new StringBuffer()
									.append(resourceBundle.getString(urbSrc, "OriginalFileName")).append(":")
									.append("       ")
									.append(gwFileLogBean.getOriginalFileNm())
									.append("\n\n")
									.toString());
									}
						
									if(gwFileLogBean.getSupplyWebFileNm()!=null)
									{Message_txt.append(new StringBuffer()
									.append(resourceBundle.getString(urbSrc, "SupplyWebFileName")).append(":")
									.append("      ")
									.append(gwFileLogBean.getSupplyWebFileNm())
									.append("\n\n")
									.toString());
									}
						
									// The header label comes from the bundle; the asterisk padding
									// is the same in every locale.
									Message_txt.append(new StringBuffer()
										.append( "**************")
										.append(resourceBundle.getString(urbSrc, "Messages"))
										.append("**************")
										.toString());
									Message_txt.append("\n\n");

								  // Each message is indented by one space and followed by a blank
								  // line.
								  Iterator i = messages.iterator();
								  while(i.hasNext())
								  {
									  String txt = (String)i.next();

									  Message_txt.append(new StringBuffer()
										.append(" ")
										.append(txt)
										.toString());
									  Message_txt.append("\n\n");
									}
									// The email is added only after it has an address, a subject
									// and a body.
									if(Message_txt!=null)
									 {
									mail.setMailMessage(Message_txt.toString());
							
									mList.add(mail);
							        }
							}
                        }	
				}
			}
			else
			{
				// No recipient beans at all: the log is marked as sent so it is not treated as
				// still pending.
				StatusLogManager.updateEmailSentYn(filelog.fileLogBean, conn);
			}
		}// end try
		catch(Exception ex)
        {
			// Any exception stores "E-mail Failed" on the log, but the emails built before the
			// failure are still returned and may be queued by the caller.
			setFileLogBeanProcessState("E-mail Failed", filelog.fileLogBean);
			Debug.printStack("Exception in loadEmailsForStatusNotification", ex);
		}
		
		Debug.println(Debug.INFO, "================= loadEmailsForStatusNotification  end====");
		return mList;
	} // end loadEmailsForStatusNotification


	/**
	 * Process <code>File Log</code> that is either to be Published or
	 * Failed.  Load its recipients, and build the message.
	 */
	public Collection loadEmailsForNewData(
												FileLog fileLog,
												Connection conn)
	{

		// Collects the new-data emails for this file log, one for each qualifying recipient.
		Collection mList = new ArrayList();
		// Declared outside the try so the catch can store a failure state on it. It is still null
		// if fileLog itself was null.
		GwFileLogBean gwFileLogBean = null;
		Debug.println(Debug.INFO, "----------------loadEmailsForNewData start------------------------");

		try
		{
			gwFileLogBean = fileLog.fileLogBean;
					
			// Null recipients mark the log as sent without mail; an empty collection returns an
			// empty list.
			if (fileLog.gwGdfEmailDocFmtViewBeans != null){
					Collection emailList = fileLog.gwGdfEmailDocFmtViewBeans;
					Iterator iter = emailList.iterator();
					while (iter.hasNext())
					{
						Email mail = new Email();
						GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewbean =  (GwGdfEmailDocFmtViewBean)iter.next();
						  
						// Each recipient's locale drives the bundle texts and, for demand mail,
						// the number format of the step list.
						Locale locale = GwEmailDocumentFormatManager.getUserLocale(gwGdfEmailDocFmtViewbean, conn);
						
					   	UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(locale);

						// A blank address marks the whole log as sent and skips only this
						// recipient.
						if(gwGdfEmailDocFmtViewbean.getContactInfoTx() == null || gwGdfEmailDocFmtViewbean.getContactInfoTx().equals(""))
							{ StatusLogManager.updateEmailSentYn(fileLog.fileLogBean, conn);}
						else
						{
							if( gwGdfEmailDocFmtViewbean.getGedfNotificationEffectDate()!=null )
							{
								// Recipients whose effective date is later than the file's
								// creation time are skipped.
								if(gwFileLogBean.getCreateTs().isBefore(gwGdfEmailDocFmtViewbean.getGedfNotificationEffectDate())){
									Debug.println(Debug.INFO,
												   new StringBuffer()
													   .append("**loadEmailsForNewData-E-Mail notification not required If file loaded date is less than effective date:")
													   .append(gwFileLogBean.getCreateTs())
														 .append(gwGdfEmailDocFmtViewbean.getGedfNotificationEffectDate())
												   .toString());
									continue;
								}
							}
							// Both this check and the next must pass, so a recipient needs the
							// success flag and the failure flag set to get a new-data email.
							if(!gwGdfEmailDocFmtViewbean.getGedfNotifySuccessStatusYn()){
								Debug.println(Debug.INFO,
												"**loadEmailsForNewData-E-Mail notification not required for SUCCESS Status");
								continue;
							}
							if(!gwGdfEmailDocFmtViewbean.getGedfNotifyFailureStatusYn()){
								Debug.println(Debug.INFO,
												"**loadEmailsForNewData-E-Mail notification not required for Failure Status");
								continue;
							}
							// the document type name is used in the subject
							Long doc_type_id = gwFileLogBean.getGwDocumentTypeId();
							
							// The document type name becomes the subject. If the load fails, the
							// name stays a single space.
							GwDocumentTypeDao gwDocumentTypeDao = GwDaoFactory.getGwDocumentTypeDao();
							GwDocumentTypeBean gwDocumentTypeBean = null;
							String data = " ";
							
							if (doc_type_id.longValue() == 10000l ){
								if (doc_type_id.longValue() == 10002l){
									if (doc_type_id.longValue() == 10011l){
										continue;
									}
								}
							}

							 try
							 {
								gwDocumentTypeBean = gwDocumentTypeDao.load(doc_type_id.longValue(), conn);
							 }catch (Exception infe)
							 {
								Debug.printStack("loadEmailsForNewData- Exception while gwDocumentTypeDao.load" , infe);
							 }
							 if(gwDocumentTypeBean!=null)
							 {
							 // The name is looked up by id through DbLocaleHelper, not taken from
							 // the loaded bean.
							 data = DbLocaleHelper.getInstance().loadGwDocumentTypeNm(gwDocumentTypeBean.getGwDocumentTypeId());
							 }

							Long ezBuyerId = null;
							Long ezSupplierId = null;

							// Same counterpart lookup as in the status builder: the from-host
							// profile is preferred, then the to-host profile.
							Long fromHostProfileId = gwFileLogBean.getFromHostProfileId();
							Long toHostProfileId = gwFileLogBean.getToHostProfileId();
							GwHostProfileDao gwHostProfileDao = GwDaoFactory.getGwHostProfileDao();
							GwHostProfileBean fromHostProfileBean = null;
							GwHostProfileBean toHostProfileBean = null;
							
							if(fromHostProfileId!= null) {
								try
								{
									fromHostProfileBean = gwHostProfileDao.load(fromHostProfileId.longValue(), conn);
								}
								catch (ItemNotFoundException infe)
								{
									Debug.println(Debug.WARNING,new StringBuffer().append("gwHostProfileDao.load() - No gwHostProfileBean with host_profile_id").append(fromHostProfileId).toString());
								}
							}
							if(toHostProfileId!= null) {
								try
								{
									toHostProfileBean = gwHostProfileDao.load(toHostProfileId.longValue(), conn);
								}
								catch (ItemNotFoundException infe)
								{
									Debug.println(Debug.WARNING,new StringBuffer().append("gwHostProfileDao.load() - No gwHostProfileBean with host_profile_id").append(toHostProfileId).toString());
								}
							}
							// Cleared for each recipient, then exactly one of them is set from the
							// recipient bean. transformFilestoEmail reads them as the mapping ids.
							ezMapBuyerId = null;
							ezMapSupplierId = null;
							// Example: a supplier recipient with supplier id 5 sets
							// ezMapSupplierId to 5, leaves ezMapBuyerId null, and takes the buyer
							// id from a host profile.
							if (gwGdfEmailDocFmtViewbean.getEzBuyerId() != null)
							{
								ezBuyerId = gwGdfEmailDocFmtViewbean.getEzBuyerId();
								ezMapBuyerId = gwGdfEmailDocFmtViewbean.getEzBuyerId();
								
								if (fromHostProfileBean != null && fromHostProfileBean.getEzSupplierId() != null)
								{
									ezSupplierId = fromHostProfileBean.getEzSupplierId();
								}
								else if (toHostProfileBean != null && toHostProfileBean.getEzSupplierId() != null)
								{
									ezSupplierId = toHostProfileBean.getEzSupplierId();
								}
							}
							else
							{
								ezSupplierId = gwGdfEmailDocFmtViewbean.getEzSupplierId();
								ezMapSupplierId = gwGdfEmailDocFmtViewbean.getEzSupplierId();
								
								if (fromHostProfileBean != null && fromHostProfileBean.getEzBuyerId() != null)
								{
									ezBuyerId = fromHostProfileBean.getEzBuyerId();
								}
								else if (toHostProfileBean != null && toHostProfileBean.getEzBuyerId() != null)
								{
									ezBuyerId = toHostProfileBean.getEzBuyerId();
								}
							}
							
							EzBuyerDao buyerDao = EzDaoFactory.getEzBuyerDao();
							EzBuyerBean ezBuyerBean = null;
						
							// A buyer is required. When none can be resolved, this recipient gets
							// no email and no state change.
							if(ezBuyerId!=null)
							{
								try
								{
									ezBuyerBean = buyerDao.load(ezBuyerId, conn);
								}
								catch (ItemNotFoundException infe)
								{
									// A missing buyer stores "E-mail Failed" on the log but still
									// moves on to the remaining recipients.
									Debug.printStack(new StringBuffer().append("buyerDao.load() in processSuccessEmails- No Customerbean with ezBuyerId=").append(ezBuyerId.longValue()).toString(), infe);
									setFileLogBeanProcessState("E-mail Failed", gwFileLogBean);
									continue;
								}
								// Unlike the status builder, a failed or missing attachment does
								// not stop the email. It is just sent without one.
								if(gwGdfEmailDocFmtViewbean.getGedfAttachmentYn())
								{
									String file = transformFilestoEmail(ezBuyerId,
																			ezSupplierId ,  
																			gwGdfEmailDocFmtViewbean, 
																			gwFileLogBean,conn);
									if (file != null && !file.equals("fail"))
									{
										mail.setMailAttachment(file);
									}										
								}
								Collection messages = new ArrayList();
								
								 try
								 {
									// buildMessage returns an empty list rather than throwing when
									// no status logs exist, so this catch only covers formatting
									// failures.
									messages = buildMessage(gwFileLogBean, locale, conn);
								 }catch (Exception infe)
								 {
									Debug.printStack("loadEmailsForNewData- Exception while building message", infe);
								 }
								 if(!messages.isEmpty())
								 {	 
									mail.setMailTo(gwGdfEmailDocFmtViewbean.getContactInfoTx());
		
									String subject = "";
		
									// Example: for document type 10003 the subject is the bare
									// type name; for any other type it is the bundle's "New" text,
									// a space, then the name.
									if( doc_type_id.longValue()==10003l)
									{
										subject = data;
									}
									else
									{subject = new StringBuffer().append(resourceBundle.getString(urbSrc, "New")).append(" ").append(data).toString();}
									
									mail.setMailSubject(subject);
								  
									StringBuffer messageStringBuffer = new StringBuffer();
								  
									Iterator i = messages.iterator();
								  
									while(i.hasNext())
									{
										String txt = (String)i.next();
							  
										// Each message becomes one line: a leading space, the
										// text, the bundle's "by" word, and the buyer's name,
										// followed by a blank line.
										messageStringBuffer.append(new StringBuffer()
											.append(" ")
											.append(txt)
											.toString());
										messageStringBuffer.append(new StringBuffer()
											.append(" ")
											.append(resourceBundle.getString(urbSrc, "by")).append(" ")
											.toString());
										messageStringBuffer.append(ezBuyerBean.getBuyerNm());
										messageStringBuffer.append("\n\n");
									}

									// Recipients with the demand flag get viewing instructions
									// appended after the messages.
									if (gwGdfEmailDocFmtViewbean.getDemandYn())
									{
										StringBuffer messageBuf = getAdditionalInfo(messageStringBuffer, resourceBundle, locale);
				
									 	mail.setMailMessage(messageBuf.toString());
									}
									else
										mail.setMailMessage(messageStringBuffer.toString());

								// The email is added only when at least one message line exists.
								mList.add(mail);
								}
							}
						}
				}
			}
			else
			{
				// Logs without recipient beans are marked as sent here.
				StatusLogManager.updateEmailSentYn(fileLog.fileLogBean, conn);
			}
		}
		catch(Exception ex)
		{
			// Any uncaught exception stores "E-mail Failed" on the log. The emails built so far
			// are still returned.
			setFileLogBeanProcessState("E-mail Failed", gwFileLogBean);
			Debug.printStack("Exception while loadEmailsForNewData", ex);
		}
	
		Debug.println(Debug.INFO, "----------------loadEmailsForNewData end------------------------");
		return mList;
	} // end loadEmailsForNewData


	
	/**
	 * Gives the display name of the recipient's own organisation for the greeting line. When both
	 * ids are present, the buyer takes precedence. It returns null only when neither id is set.
	 */
	private String getReceiverName(GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewbean, Connection conn)
	{
		Long ezBuyerId = gwGdfEmailDocFmtViewbean.getEzBuyerId();
		Long supplierId= gwGdfEmailDocFmtViewbean.getEzSupplierId();
		String receiverNm = null;
		// The buyer id from the recipient bean decides the branch; the supplier id is consulted
		// only when it is null.
		if(ezBuyerId != null)
		{
			EzBuyerDao	buyerdao = EzDaoFactory.getEzBuyerDao();
			EzBuyerBean buyerBean = null;
			try
			{
				buyerBean = buyerdao.load(ezBuyerId, conn);
			}catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR,"exception thought to be impossible 1");
			}
		
			// The name is read from the bean loaded just above.
			receiverNm = buyerBean.getBuyerNm();
		}
		else if(supplierId != null)
		{
			EzSupplierDao	supplierdao = EzDaoFactory.getEzSupplierDao();
			EzSupplierBean	supBean = null;
		
			try
			{
				supBean = supplierdao.load(supplierId, conn);
			}catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR,"exception thought to be impossible 2");
			}
	      
	      	// Reached only for recipients that have a supplier id and no buyer id.
	      	receiverNm = supBean.getSupplierNm();
		}
		
		return receiverNm;
	
	}
	
	/**
	 * Appends two numbered instruction lists to the new-data body and returns the same buffer it
	 * was given. The trimmed character is the last of the body's final blank-line pair, which
	 * leaves one newline before the added text.
	 */
	private StringBuffer getAdditionalInfo(StringBuffer message, UpdatableResourceBundle resourceBundle, Locale locale)
	{

		// drop the last character before appending
		if (message.length() != 0)
			message.setLength(message.length() - 1);

		// Step numbers are formatted for the recipient's locale, so 1 to 4 appear in that locale's
		// digits.
		java.text.NumberFormat nf = NumberFormat.getIntegerInstance(locale);
       
    	// Every added line takes its wording from the bundle under urbSrc.
    	message.append(new StringBuffer()
    		.append(" ")
		    .append(resourceBundle.getString(urbSrc, "Yourshipmentswillbereconciledagainstthenewschedulemomentarily"))
		    .append(".")
		    .append("\n\n")
			.toString());
      
    	message.append(new StringBuffer()
    		.append(" ")
		    .append(resourceBundle.getString(urbSrc, "ToviewdemandwithinSupplyWeb"))
			.append(":")
			.append("\n")
    		.toString());

		// Fixed underline under the first heading; it does not follow the heading's translated
		// length.
		message.append(" ============================= \n\n");

    	// First list: four steps for viewing demand.
    	message.append(new StringBuffer()
    		.append("    ")
			.append(nf.format(1))
			.append(")")
			.append(resourceBundle.getString(urbSrc, "SelecttheDemandmenutab"))
			.append(".")
			.append("\n")
		.toString());

    	message.append(new StringBuffer()
    		.append("    ")
			.append(nf.format(2))
			.append(")")
			.append(resourceBundle.getString(urbSrc, "SelectReleases"))
			.append(".")
			.append("\n")
		.toString());

    	message.append(new StringBuffer()
    		.append("    ")
			.append(nf.format(3))
			.append(")")
			.append(resourceBundle.getString(urbSrc, "EntertheSearchCriteriaandclickContinue"))
			.append(".")
			.append("\n")
		.toString());

    	message.append(new StringBuffer()
    		.append("    ")
			.append(nf.format(4))
			.append(")")
			.append(resourceBundle.getString(urbSrc, "ReviewyourDemand"))
			.append("/")
			.append(resourceBundle.getString(urbSrc, "Releases"))
			.append(".")
			.append("\n\n")
		.toString());

    	// Separator between the two alternative instruction lists.
    	message.append(new StringBuffer()
    		.append("-")
		    .append(resourceBundle.getString(urbSrc, "or"))
		    .append("-")
	    .toString());
    	
	  message.append("\n\n");
        
	  	message.append(new StringBuffer()
           	.append(" ")
	        .append(resourceBundle.getString(urbSrc, "TogenerateaReleaseReportwithinSupplyWeb"))
	        .append(":")
	        .append("\n")
    		.toString());
	
	  	// Fixed underline for the second heading.
	  	message.append(" ===========================================\n\n");
	
    	// Second list: four steps for producing the release report, numbered again from 1.
    	message.append(new StringBuffer()
    		.append("    ")
			.append(nf.format(1))
			.append(")")
			.append(resourceBundle.getString(urbSrc, "SelecttheReportsmenutab"))
			.append(".")
			.append("\n")
		.toString());

    	message.append(new StringBuffer()
    		.append("    ")
			.append(nf.format(2))
			.append(")")
			.append(resourceBundle.getString(urbSrc, "SelectReleaseReport"))
			.append(".")
			.append("\n")
		.toString());

    	message.append(new StringBuffer()
    		.append("    ")
			.append(nf.format(3))
			.append(")")
			.append(resourceBundle.getString(urbSrc, "EntertheSearchCriteriaandclickContinue"))
			.append(".")
			.append("\n")
		.toString());

    	// The last step has no trailing newline, so the body ends right after its text.
    	message.append(new StringBuffer()
    		.append("    ")
			.append(nf.format(4))
			.append(")")
			.append(resourceBundle.getString(urbSrc, "Reviewthereportonlineorprintusingtheprintbutton"))
		.toString());

		// The caller's buffer has been changed in place, and this is that same object.
		return message;

	} // end getAdditionalInfo


	// The date conversion may fail since it depends on the user contact data.
	// If it does, just return the date's toString(), so the email is still
	// sent despite the failed date conversion.
	private String convertDateFromGMT(GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewBean, EzDate gwFileLogCreateTs, Connection con)
	{
		//timezone
        EzUserContactBean ezUserContactBean = null;
		// Stays null when the contact has no address, and then the fallback text is returned.
		EzTimeZoneBean timezone = null;
		EzDateFmtGroupBean ezDateFmtGroupBean = null;
		// The default result: the timestamp's Date in its own toString form.
		String FileLogCreateTs = gwFileLogCreateTs.getDate().toString();

		try
		{
			// The contact is found through the recipient bean's user contact id. A missing contact
			// returns the default text.
			ezUserContactBean = EzDaoFactory.getEzUserContactDao().load(gwGdfEmailDocFmtViewBean.getEzUserContactId(), con);
            
		}catch (ItemNotFoundException infe){
       		return FileLogCreateTs;
		}   
		
		if(ezUserContactBean != null)
        {

			// A missing address or time zone gives the default text even when a date format group
			// exists.
			if (ezUserContactBean.getEzAddressId() != null){
				try
				{
					timezone = TimeZoneManager.loadTimeZoneFromAddressId(ezUserContactBean.getEzAddressId(), con);
				}
				catch(ItemNotFoundException infe){
					return FileLogCreateTs;
				}
			}
			
			// The format group is optional. When it is absent, null is passed to the formatter.
			if (ezUserContactBean.getEzDateFmtGroupId() != null)
			{
				try
				{
					ezDateFmtGroupBean = EzDaoFactory.getEzDateFmtGroupDao().load(ezUserContactBean.getEzDateFmtGroupId(), con);
				}
				catch(ItemNotFoundException infe)
				{
					return FileLogCreateTs;
				}
			}
	
			// Only a resolved time zone switches to the user's full format; without one, the
			// default text stays.
			if (timezone != null) {
				FileLogCreateTs = EzDateFormatter.toUserFormatFull(gwFileLogCreateTs, timezone, ezDateFmtGroupBean, null);
			}
		}
		
		return  FileLogCreateTs;
	} // end convertDateFromGMT


	/**
	 * Produces the path of the file to attach. It is either the stored file itself or the result
	 * of an outbound transform into the recipient's document format. Any exception gives null,
	 * which the callers treat as a missing attachment.
	 */
	private String transformFilestoEmail(Long ezBuyerId, 
									   Long ezSupplierId , 
									   GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewbean, 
									   GwFileLogBean gwFileLogBean,
									   Connection conn)
	{
		String file = null;
		// Starts out true, so non-XML formats always go through the transform unless the file name
		// contains the advice extension.
		boolean needMap = true;

        try
		{

			GatewayConfiguration gc = GatewayConfiguration.getInstance();
			// The extension configured for "Advice" files. A stored name containing it is attached
			// as it is, without mapping.
			String outFileExt = gc.getFileExtension("Advice");
			
			long Doc_fmt_id = 0;
		    // The Long form is used for the map test; the primitive copy below is used for the
		    // transform.
		    Long doc_fmt_id = gwGdfEmailDocFmtViewbean.getGwDocFmtId();


			// A null stored file name makes indexOf throw here. The catch then returns null.
			if(gwFileLogBean.getSupplyWebFileNm().indexOf(outFileExt) == -1)
			{
				if(gwGdfEmailDocFmtViewbean.getGffFileFormatCd().equalsIgnoreCase(XML))
				{
					// For XML recipients, CheckMap decides from the format and both party ids
					// whether a mapping is needed.
					CheckMap cm = new CheckMap();
					needMap = cm.mapTest(doc_fmt_id, ezBuyerId, ezSupplierId);
				}}
			else
			   needMap = false;

			if (needMap)
			{

				if (gwGdfEmailDocFmtViewbean.getGwDocFmtId()!= null)
				{
					// The format id is unboxed. When it is null, Doc_fmt_id stays 0.
					Doc_fmt_id = gwGdfEmailDocFmtViewbean.getGwDocFmtId();
				}

				// Without a contact info id, no transform runs and null is returned.
				if(gwGdfEmailDocFmtViewbean.getEzContactInfoId() != null)
				{
					TransformOutboundProcessor tp = new TransformOutboundProcessor();
						
					if (gwGdfEmailDocFmtViewbean.getGffFileFormatCd().equalsIgnoreCase(GwFileFmtEnum.PDF.getShortName())){
						// For PDF output, the shared user gets the recipient's locale before the
						// transform runs, and keeps it afterwards.
						setUserLocaleBean(user,gwGdfEmailDocFmtViewbean,conn);
					}
					
					// Both the resolved party ids and the mapping ids from the instance fields are
					// passed. The mapping ids are set only by loadEmailsForNewData.
					file = tp.transform(ezBuyerId,
										 ezSupplierId,
										 ezMapBuyerId,
										 ezMapSupplierId,
										 gwFileLogBean, 
										 Doc_fmt_id,
										 user);
				 
				}
			}
			else
			{	

				// Example: a configured path of /data/out and a stored name of a.xml give
				// /data/out/a.xml.
				String fromDirectory = gc.getPath(gwGdfEmailDocFmtViewbean.getGdtDocumentTypeSn());
								
				if(gwFileLogBean.getSupplyWebFileNm()!=null)
				 {
					file = new StringBuffer()
						.append(fromDirectory)
						.append("/")
						.append(gwFileLogBean.getSupplyWebFileNm())
						.toString();
				 }
			     
			 }
		}catch(Exception e)
		{
			// Any failure, including from the transform, is logged and returns null instead of
			// propagating.
			Debug.printStack("Exception while Transforming file", e);
		}
		
		return file;
	} // end transformFilestoEmail


	/**
	 * Sets the recipient's locale on the user, used when transforming
	 * PDF attachments.
	 *
	 * @param user is the user to update.
	 * @param gwGdfEmailDocFmtViewBean is the email document format of the recipient.
	 * @param con is the database connection.
	 */
	private static void setUserLocaleBean(
			User user,
			GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewBean,
			Connection     con)
		throws SupplyWebMessageException
	{
        // The locale bean comes from the recipient's email document format.
        InLocaleBean localeBean = GwEmailDocumentFormatManager.getUserLocaleBean(gwGdfEmailDocFmtViewBean, con);
		// This changes the shared user for the rest of this processor's life, not only for this
		// transform.
		user.setLocaleBean(localeBean);
	} // end setUserLocaleBean

} // end EmailProcessor
