/*
 * Emails gateway file-log status after imports and exports. reportOnImport loads the hosts set up
 * for auto export and wraps each profile in a Host. It runs those hosts through the gateway export
 * and collects each host's fileLogsForStatusReporter value. It then sends one import email batch
 * for those values and a second batch for file logs found by two database queries merged by
 * primary key. reportOnExport passes its hosts straight to EmailProcessor, the scheduled and
 * service entry points reuse the import path, and the constructor's User is passed to every
 * EmailProcessor and to the export call.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogDao;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwHostManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class StatusReporter 
{

	public static final String MODULE_NAME = "StatusReporter";

	/**
	 * Set only by the constructor; it is passed on unchecked, so a null user reaches
	 * EmailProcessor and the gateway export as null.
	 */
	User user = null;

	//---------------------------------------------------------------------------
	public StatusReporter(User user)
	{
    	this.user = user;
	}

	//---------------------------------------------------------------------------
	public boolean reportForService()
	{
		//There is no difference between scheduled and unscheduled because we always check the...
		//...database for any file log that we haven't sent an email out for and are or are not configured to export.
		return reportOnImport();
	}

	//---------------------------------------------------------------------------
	public boolean reportOnImport()
	{
		long timeToProcess = 0;

		timeToProcess = System.currentTimeMillis();

		// Null here means the host lookup threw ItemNotFoundException, so the export step is
		// skipped and only the email-only logs are reported.
		Collection hostsProfilesToProcess = getHostsWithFileLogsNotFinishedProcessing();
		Collection fileLogsForExport = null;

		if(hostsProfilesToProcess != null)	//file logs to auto export exist
		{
			Collection hostsToProcess = new ArrayList();
			
			Iterator iter = hostsProfilesToProcess.iterator();
			
			while(iter.hasNext())
			{
				// Each profile bean gets its own Host wrapper, because the export call below works
				// on Host objects, not on profile beans.
				Host host = new Host();
				
				host.hostProfileBean = (GwHostProfileBean)iter.next();
				
				hostsToProcess.add(host);
			}

			// The boolean result is not checked; the same Host objects are read again below, and
			// only those whose fileLogsForStatusReporter is non-null after this call go into the
			// email batch.
			processAutoExport(hostsToProcess);

			fileLogsForExport = new ArrayList();
			
			iter = hostsToProcess.iterator();
			
			while(iter.hasNext())
			{
				Host host = (Host)iter.next();
				
				if(host.fileLogsForStatusReporter != null)
				{
					// The value is added as one element, and showForDebugLogFilesToProcess casts
					// each element to GwFileLogBean.
					fileLogsForExport.add(host.fileLogsForStatusReporter);
				}
			}
		}
		else
		{
			Debug.println(Debug.INFO, "No File logs to export. Continuing for Emails and attachments.");
		}

		//Now process file logs for email reporting. These include ones we just exported out and the email only ones.
		timeToProcess = System.currentTimeMillis();

		Debug.println(Debug.INFO, "Start Import Email Processing...");

		EmailProcessor emailProcessor = new EmailProcessor(user);

		// An empty list is treated like a null one, so no import email is sent for it.
		if(fileLogsForExport != null && fileLogsForExport.size() > 0)
		{
			Debug.println(Debug.INFO, "Start Processing for file logs to export and maybe email");

			showForDebugLogFilesToProcess(fileLogsForExport);

			emailProcessor.sendImportEmail(fileLogsForExport);

			fileLogsForExport = null;
		}
		else
		{
			Debug.println(Debug.INFO, "No file logs for export.");
		}

		// Runs whether or not the export step found hosts, so logs needing only an email are still
		// reported.
		Collection emailOnlyFileLogs = getEmailOnlyFileLogs();

		if(emailOnlyFileLogs != null)
		{
			Debug.println(Debug.INFO, "Start Processing for file logs for just email");
			
			showForDebugLogFilesToProcess(emailOnlyFileLogs);
			
			emailProcessor.sendImportEmail(emailOnlyFileLogs);

			emailOnlyFileLogs = null;
		}
		else
		{
			Debug.println(Debug.INFO, "No file logs for only email to process. Leaving StatusReporter.reportOnImport().");
		}

		emailProcessor = null;

		// The start time was reset just before the email phase, so this figure leaves out the
		// export time; integer division truncates, e.g. 2500 ms logs as 2 seconds.
		timeToProcess = System.currentTimeMillis() - timeToProcess;

		Debug.println(Debug.INFO, "End Import Email Processing... Time To Process = " + (timeToProcess/1000) + " seconds");

		// Always true; failures inside this method show up only in the log.
		return true;
	}

	//---------------------------------------------------------------------------
	public boolean reportOnScheduledImport()
	{
		// Scheduled runs follow exactly the same path as unscheduled imports.
		return reportOnImport();
	}

	//---------------------------------------------------------------------------
	public boolean reportOnExport(Collection hosts, GwDocumentTypeBean docTypeBean)
	{
		long timeToProcess = 0;

		timeToProcess = System.currentTimeMillis();

		Debug.println(Debug.INFO, "Start Export Email Processing...");			

		EmailProcessor emailProcessor = new EmailProcessor(user);

		// The hosts and document type are passed on as given; no null or empty check is made here.
		emailProcessor.sendExportEmail(hosts, docTypeBean);

		timeToProcess = System.currentTimeMillis() - timeToProcess;

		Debug.println(Debug.INFO, "End Export Email Processing... Time To Process = " + (timeToProcess/1000) + " seconds");

		// Always true, like reportOnImport.
		return true;
	}

	//---------------------------------------------------------------------------
	private void showForDebugLogFilesToProcess(Collection fileLogs)
	{
		Iterator it = fileLogs.iterator();

		while(it.hasNext())
		{
			// Throws ClassCastException if any element is not a GwFileLogBean.
			GwFileLogBean logBean = (GwFileLogBean)it.next();

			Debug.println(Debug.INFO, "Status Reporter Email Processing file for logId: " + logBean.getPk());
		}
	}

	//---------------------------------------------------------------------------
	private Collection getEmailOnlyFileLogs()
	{
		Connection conn = null;
		Collection loadEmailOnlyList = null;
		Collection origFilelist = null;
		// Keyed by file-log primary key, so a log found by both queries below is emailed once;
		// when both return the same key, the bean from the second query is the one kept.
		HashMap hashMap = new HashMap();

		Debug.println(Debug.WARNING, "retrieving email only file logs to process");

		try
		{
			conn = ConnectionPool.getConnection();

			try
			{
				GwFileLogDao gwFileLogDao = GwDaoFactory.getGwFileLogDao();

				// A fixed list of eleven process state ids; the list grows past its starting
				// capacity of nine.
				Collection processId = new ArrayList(9);

				processId.add(new Long(10080L));
				processId.add(new Long(10081L));
				processId.add(new Long(10082L));
				processId.add(new Long(10083L));
				processId.add(new Long(10085L));
				processId.add(new Long(10086L));
				processId.add(new Long(10090L));
				processId.add(new Long(10100L));
				processId.add(new Long(10075L));
				processId.add(new Long(10000L));
				processId.add(new Long(10121L));

				// An ItemNotFoundException here is logged and the second query still runs, because
				// each query has its own try block.
				loadEmailOnlyList = gwFileLogDao.loadEmailOnlyByProcessStateId(processId, conn);
				
				Iterator it = loadEmailOnlyList.iterator();
				
				while(it.hasNext())
				{
					GwFileLogBean bean = (GwFileLogBean)it.next();
					
					hashMap.put(new Long(bean.getPk()), bean);
				}
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.WARNING, "no email only file logs to process");
			}

			try
			{
				GwFileLogDao gwFileLogDao = GwDaoFactory.getGwFileLogDao();

				GwFileLogFilterBean filter = new GwFileLogFilterBean();

				// IS_IN makes the filter match any of the state ids added below, which are nine of
				// the eleven used above (10000 and 10121 are not included).
				filter.setOpGwProcessStateId(FilterBeanOp.IS_IN);

				filter.addGwProcessStateId(new Long(10080L));
				filter.addGwProcessStateId(new Long(10081L));
				filter.addGwProcessStateId(new Long(10082L));
				filter.addGwProcessStateId(new Long(10083L));
				filter.addGwProcessStateId(new Long(10085L));
				filter.addGwProcessStateId(new Long(10086L));
				filter.addGwProcessStateId(new Long(10090L));
				filter.addGwProcessStateId(new Long(10100L));
				filter.addGwProcessStateId(new Long(10075L));

				// Restricts the second query to one fixed document type id.
				filter.setGwDocumentTypeId(new Long(10020));

				filter.setOpFromHostProfileId(FilterBeanOp.IS_NOT_NULL);

				filter.setOpOriginalFileNm(FilterBeanOp.IS_NOT_NULL);
				filter.setOpSupplyWebFileNm(FilterBeanOp.IS_NOT_NULL);
				// Only logs not yet marked as processed, with a source host profile and both file
				// names set, are picked up.
				filter.setProcessedYn(Boolean.FALSE);

				origFilelist = gwFileLogDao.filterLoad(filter, conn);

				Iterator it = origFilelist.iterator();

				while(it.hasNext())
				{
					GwFileLogBean bean = (GwFileLogBean)it.next();

					hashMap.put(new Long(bean.getPk()), bean);
				}
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.WARNING, "no original file only file logs to process");
			}
		}
		finally
		{
			// Runs after both queries, including when one throws something other than
			// ItemNotFoundException.
			ConnectionPool.returnConnection(conn);
		}

		Collection listToReturn = null;

		if(!hashMap.isEmpty())
		{
			// values() is a view backed by the map; null is returned instead of an empty
			// collection, and the caller checks for that.
			listToReturn = hashMap.values();
		}

		return listToReturn;
	}

	//---------------------------------------------------------------------------
	private Collection getHostsWithFileLogsNotFinishedProcessing()
	{
		Connection conn = null;

		try
		{
			conn = ConnectionPool.getConnection();

			// The finally block returns the connection after this value has been computed.
			return GwHostManager.listAutoExportHosts(conn);
		}
		catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.WARNING, "no hosts exists with file logs to AutoExport");

			// Null, not an empty collection, signals that no hosts were found.
			return null;
		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
	}

	//---------------------------------------------------------------------------
	private boolean processAutoExport(Collection autoExportHosts)
	{
		boolean success = false;

		Debug.println(Debug.INFO, "Start Auto Exporter...");

		long timeToProcess = System.currentTimeMillis();
		
		// With no hosts, nothing is exported and the method reports false.
		if (autoExportHosts != null && autoExportHosts.size() > 0)
		{
			GatewayProcessor gp = GatewayProcessor.getInstance();
			// The third argument marks this export as automatic; the same user is used as for the
			// emails.
			success = gp.processManualExport(autoExportHosts, user, true);
		}

		timeToProcess = System.currentTimeMillis() - timeToProcess;

		Debug.println(Debug.INFO, "End Auto Exporter... Time To Process = " + (timeToProcess/1000) + " seconds");

		Debug.println(Debug.INFO, "Finished Auto Exporter...");
	
		return success;
	}
}
