/*
 * Runs a manual inbound import for one or more hosts. Control goes from process through an
 * optional fetch thread, which fills host.importFiles, into processPostImport. That method passes
 * the files through format identification, EDI functional acknowledgments for VAN hosts,
 * transformation, newline reformatting, split and validation, storage, advice creation and
 * fulfillment coverage adjustment. Each stage reads host.importFiles and may narrow or replace it,
 * so the stages must run in this order. The static quit flag and thread vector let destroy wait
 * for fetch threads that are still running, and stage failures are logged and reported as a false
 * return.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.mail.client.MailDelegate;
import com.zalvoto.mail.service.Email;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.SWLicenseManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateDao;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.fulfillment.FulfillmentCoverageAdjuster;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.gateway.to.VanAssemblerWrapper;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ProfileTimer;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class ManualImportProcessor
{
	/**
	 * Passed as the module name on every audit log entry written by logIt and logItNoFile.
	 */
	public static final String MODULE_NAME = "ManualImportProcessor";

	/**
	 * Compared case-insensitively with the extension reported by FileFormatIdentifier to pick out
	 * files whose format could not be identified.
	 */
	private static final String UNKNOWN_EXTN = "unknown";
	/**
	 * Holds each fetch thread from its start until the joining call's finally block removes it;
	 * destroy polls the size of this shared vector.
	 */
	private static Vector remoteProcessorThreads = new Vector(0);
	/**
	 * Set by destroy and checked by process after its join, so a shutdown that happens during a
	 * fetch stops the import before post-import processing.
	 */
	public static boolean quit = false;
	private User user = null;

	/**
	 * Static default for fetching, used by every instance whose own fetchFilesForImport is still
	 * null.
	 */
	public static boolean getFilesForImport = true;
	/**
	 * Null means the instance follows the static getFilesForImport flag; only the two-argument
	 * constructor sets it.
	 */
	private Boolean fetchFilesForImport = null;

	public ManualImportProcessor(User user)
	{
		this.user = user;
	}
	
	public ManualImportProcessor(User user, boolean getFilesForImport)
	{
		this.user = user;
		// This constructor sets the flag for this instance only.
		this.fetchFilesForImport = Boolean.valueOf(getFilesForImport);
	}

	/**
	 * Sets quit, then polls every 50 ms until process has removed every registered fetch thread.
	 * An interrupt is logged and the wait continues, so this returns only once the vector is
	 * empty.
	 */
	public static void destroy()
	{
		Debug.println(Debug.INFO, "starting");
		
		quit = true;
		if (remoteProcessorThreads == null)
		{
			Debug.println(Debug.INFO, "done");
			return;
		}

		while (remoteProcessorThreads.size() > 0)
		{
			try
			{
				Debug.println(Debug.INFO,
						new StringBuffer("waiting for ")
								.append(remoteProcessorThreads.size()).append(" remoteProcessorThreads...")
								.toString());
				Thread.sleep(50);
			}
			catch (InterruptedException ie)
			{
				Debug.printStack("failure", ie);
			}
		}
		Debug.println(Debug.INFO, "done");
	}

	/**
	 * Processes the hosts one after another, each overwriting success, so the result is that of
	 * the last host only. With hosts A true and B false it returns false, and with A false and B
	 * true it returns true. A null or empty collection returns false.
	 */
	public boolean process(Collection hosts)
	{
		boolean success = false;
		if (hosts != null && hosts.size() > 0)
		{
			Iterator iter = hosts.iterator();
			while (iter.hasNext())
			{
				Host host = (Host) iter.next();
				success = process(host);
			}
		}
		Debug.println(Debug.INFO, new StringBuffer("done, success = ").append(success).toString());
		return success;
	}

	public boolean process(Host host)
	{

		// Both branches of the catch below log the same message and return false, so a failed
		// license check stops the import whether or not the host has a buyer id.
		try
		{
			// check the license key
			SWLicenseManager.licenseKeyCheck();
		}
		catch (SupplyWebMessageException swme)
		{
			if (host.hostProfileBean.getEzBuyerId()	!= null)
			{
				// must be BUYER
				Debug.println(Debug.ERROR, "License Invalid");
				return false;
			}
			else
			{
				// must be a SUPPLIER
				Debug.println(Debug.ERROR, "License Invalid");
				return false;
			}
		}

		Debug.println(Debug.INFO, "Start RemoteProcessor ...");
		try
		{
			// When the flag is off, fetching is skipped and only the files already on
			// host.importFiles are processed.
			if (fetchFilesForImport != null ? fetchFilesForImport.booleanValue() : getFilesForImport)
			{
					long timeToProcess = System.currentTimeMillis();
					// The fetch runs on its own thread, but the caller joins it right away, so the
					// work is still sequential; the thread object is used so that destroy can see
					// and wait for it.
					Thread t = new Thread(new RemoteProcessor(host, "ManualImport", user));
					t.setName(new StringBuffer("RemoteProcessor-").append(t.getName()).toString());
					// daemonize the thread
					try
					{
						// A daemon thread does not keep the JVM alive. If the security manager
						// refuses, the thread runs as an ordinary thread and only an error is
						// logged.
						t.setDaemon(true);
					}
					catch (SecurityException se)
					{
						Debug.println(Debug.ERROR, "couldn't flag RemoteProcessor as a Daemon Thread");
					}
					t.start();
					// The thread is added to the shared vector only after start, so destroy counts
					// it from then until the finally below removes it.
					remoteProcessorThreads.add(t);
					
					try
					{
						// An interrupt here returns false, but the finally still unregisters the
						// thread so that destroy's loop can end.
						t.join();
					}
					catch (InterruptedException ie)
					{
						Debug.printStack("InterruptedException", ie);
						return false;
					}
					finally
					{
						remoteProcessorThreads.remove(t);
						t = null;
					}
					
					if (quit)
						return false;
					
					// Elapsed milliseconds are shown in whole seconds using integer division, so
					// 1999 ms prints as 1 second.
					timeToProcess = System.currentTimeMillis() - timeToProcess;
					Debug.println(Debug.INFO,
							new StringBuffer("Time To Process = ")
									.append(timeToProcess/1000).append(" seconds").toString());
			}
			// Also reached when fetching is off, in which case only files already on
			// host.importFiles are processed.
			return processPostImport(host);
			
		}
		catch (SupplyWebSystemError ese)
		{
			// System errors and other exceptions from the fetch or from post-import processing are
			// passed to the shared GatewayProcessor handlers and reported as false.
			GatewayProcessor.handleSupplyWebSystemError("RemoteProcessor", ese);
			return false;
		}
		catch (Exception e)
		{
			GatewayProcessor.handleException("RemoteProcessor", e);
			return false;
		}
		
	}

	/**
	 * Returns true only when the transform step succeeded, at least one split file passed
	 * validation and storeInboundFiles returned true. Every early exit returns false, and so does
	 * the path where no split file is valid. An empty or null import list returns false before any
	 * work is done.
	 */
	public boolean processPostImport(Host host)
	{
		/*
		 * Step 1 -- Identify file format
		 */
		if (host.importFiles == null || host.importFiles.size() == 0)
		{
			Debug.println(Debug.WARNING, "RemoteProcessor did not get any files to import");
			return false;
		}

		Debug.println(Debug.INFO, "Start FileFormatIdentifier ...");
		long timeToProcess = System.currentTimeMillis();
		try
		{
			// Tags each file with its format and renames it with that extension. Files whose
			// format is unknown are removed from host.importFiles, which is why the list is
			// checked again below.
			identifyFileFormat(host);
		}
		catch (SupplyWebSystemError ese)
		{
			GatewayProcessor.handleSupplyWebSystemError("FileFormatIdentifier", ese);
			return false;
		}
		catch (Exception e)
		{
			GatewayProcessor.handleException("FileFormatIdentifier", e);
			return false;
		}
		timeToProcess = System.currentTimeMillis() - timeToProcess;
		Debug.println(Debug.INFO,
				new StringBuffer("End FileFormatIdentifier ... Time To Process = ")
						.append(timeToProcess/1000).append(" seconds").toString());
		// Acknowledgments are considered only for VAN hosts, and generateEdiAcks then decides from
		// the buyer's characteristics whether to create them.
		if (GwHostProtocolTypeEnum.VAN.matches(host.hostProfileBean))
		{
					Debug.println(Debug.INFO,
						new StringBuffer("generate Acks for VAN, host protocol id = ")
								.append(host.hostProfileBean.getGwHostProtocolId().longValue()).toString());
			if(generateEdiAcks(host))
			{
			    Debug.println(Debug.INFO, "Generating Functional Acks - Start");
			    EdiFuncAckProcessor faProcessor = new EdiFuncAckProcessor(user);
			    faProcessor.createFunctionalAcknowledgments(host);
					Debug.println(Debug.INFO, "Generating Functional Acks - End");
			}
		}

		boolean success = false;
		// identifyFileFormat may have removed every file, leaving an empty list.
		if (host.importFiles != null && host.importFiles.size() > 0)
		{

			/*
			 * step 3 -- FileFormat transformation (e.g. EDIFACT to XML)
			 */
			String fromDirectory = GatewayConfiguration.getInstance().getPath("rename");
			// fromDirectory is the same "rename" directory that identifyFileFormat read the files
			// from.
			Debug.println(Debug.INFO, "Start TransformInboundProcessor ...");
			timeToProcess = System.currentTimeMillis();
			try
			{
				// Files that fail to transform are dropped from host.importFiles, and the list
				// becomes null when none succeed, hence the null check that follows.
				success = transformInboundFiles(host, fromDirectory);
				Debug.println(Debug.INFO, "End TransformInboundProcessor ...");
			}
			catch (SupplyWebSystemError ese)
			{
				GatewayProcessor.handleSupplyWebSystemError("TransformInboundProcessor", ese);
				return false;
			}
			catch (Exception e)
			{
				GatewayProcessor.handleException("TransformInboundProcessor", e);
				return false;
			}
			timeToProcess = System.currentTimeMillis() - timeToProcess;
			Debug.println(Debug.INFO,
					new StringBuffer("End TransformInboundProcessor ... Time To Process = ")
							.append(timeToProcess/1000).append(" seconds").toString());

			Collection splitValidateFiles = new ArrayList();
			Collection splitInvalidFiles = new ArrayList();
			if (host.importFiles != null && host.importFiles.size() > 0)
			{
				/*
				 * step 3.1 -- Add newlines to XML files
				 */
				addNewlinesToXML(host);

				/*
				 * Step 4 -- Document Validation and Split
				 */
				Debug.println(Debug.INFO, "Start SplitValidate Processor ...");
				try
				{
					// Returns the validated split beans; null (no split output) is turned into an
					// empty list so that the loop and the size log below work.
					splitValidateFiles = splitValidateInboundFiles(host);
					Debug.println(Debug.INFO, "End SplitValidate Processor ...");
	                if(splitValidateFiles==null){
	                	splitValidateFiles = new ArrayList();
	                }
	                //separate out the invalid files
	                Iterator i = splitValidateFiles.iterator();
	                while (i.hasNext())
	                {
	                	GwFileLogBean fileLogBean = (GwFileLogBean)i.next();
		                // Beans in process state 10066 are moved to the invalid list.
		                // Iterator.remove is used so that removing during the loop does not break
		                // the iteration.
		                if (fileLogBean.getGwProcessStateId().longValue() == 10066L)
		                {
		                	Debug.println(Debug.ERROR, "Validation Failed");
		                	i.remove();
		                    splitInvalidFiles.add(fileLogBean);
		                }
	                }
				}
				catch (SupplyWebSystemError e)
				{
					Debug.printStack("FATAL for inbound file(s)", e);
					GatewayProcessor.handleSupplyWebSystemError("SplitProcessor", e);
					return false;
				}
				catch (Exception e)
				{
					Debug.printStack("FATAL for inbound file(s)", e);
					return false;
				}
				Debug.println(Debug.INFO, new StringBuffer("split size=").append(splitValidateFiles.size()).toString());

				if (splitValidateFiles != null && splitValidateFiles.size() > 0)
				{
					/*
					 * Step 5 -- Insert records 
					 */
					Debug.println(Debug.INFO, "Start Transaction Processor ...");
					try
					{
						timeToProcess = System.currentTimeMillis();
						// Stores the valid split files grouped by parent file. Its result is
						// combined with the transform result in the return below.
						boolean stored = storeInboundFiles(splitValidateFiles, host);
						timeToProcess = System.currentTimeMillis() - timeToProcess;
						Debug.println(Debug.INFO,
								new StringBuffer("End TransactionProcessor ... Time To Process = ")
										.append(timeToProcess/1000).append(" seconds").toString());
						//Create advice for the stored files
						AdviceProcessor apkProc = new AdviceProcessor();
						// Advice is created for every valid split file, whether or not each one
						// stored successfully.
						apkProc.createAdvice(splitValidateFiles);
						//update the parent file log beans of the invalid files
						Connection conn = null;
						try
						{
						conn = ConnectionPool.getConnection();
						Iterator iter = splitInvalidFiles.iterator();
						while (iter.hasNext())
						{
							GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
		                    // The parent file log id is the text before the first "-" of the split
		                    // file name, so a name like "123-2.xml" gives parent 123. A
		                    // non-numeric prefix throws NumberFormatException, which the outer
		                    // catch turns into false.
		                    StringTokenizer fidParser = new StringTokenizer(fileLogBean.getSupplyWebFileNm(), "-");
		                    String parentFileLogStr = fidParser.nextToken();
		                    long parentFileLogId = Long.parseLong(parentFileLogStr);
		                    GwFileLogBean parentFileLogBean  = GwFileLogManager.getGwFileLogBean(parentFileLogId,conn);
		    				GwProcessStateBean processStateBean = GatewayConfiguration.getInstance().getProcessStateBean(
		    						"Import File Stored With Exception");
		    				// The parent record's state is replaced by the id of the "Import File
		    				// Stored With Exception" state, which is looked up by name for each
		    				// invalid file.
		    				parentFileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
		    				try
		    				{
		    					GwFileLogManager.store(parentFileLogBean, user,conn);
		    				}
		    				catch(ItemAlreadyExistsException ie)
		    				{
		    					Debug.println(Debug.ERROR,
		    						new StringBuffer("processPostImport() - Error updating of fileLogBean - gwFileLogId ")
		    							.append(parentFileLogId).toString());
		    				}
		    				// Committing once per invalid file keeps the parent updates already
		    				// made if a later one throws.
		    				conn.commit();
						}
						}
						finally
						{
							// The connection is returned even when an exception is thrown.
							ConnectionPool.returnConnection(conn);
						}

						// Invalid split files have already been recorded on their parents and do
						// not lower the result; only transform success and storage success count.
						return success && stored;
					}
					catch (SupplyWebSystemError ese)
					{
						GatewayProcessor.handleSupplyWebSystemError("TransactionProcessor", ese);
						return false;
					}
					catch (Exception e)
					{
						GatewayProcessor.handleException("TransactionProcessor", e);
						return false;
					}
				}
				else
				{
					// Reached when no split file is valid, including when the split step produced
					// nothing, in which case the invalid list is empty and no log is written.
					Debug.println(Debug.WARNING, "there are no valid files to process!");
					// write a status log entry for each invalid file
					Connection conn = null;
					try
					{
						conn = ConnectionPool.getConnection();
						Iterator i = splitInvalidFiles.iterator();
						while (i.hasNext())
						{
							GwFileLogBean fileLogBean = (GwFileLogBean) i.next();
							ArrayList errorParms = new ArrayList(1);
							String fileNameParam = new StringBuffer("Original File Name: ").append(
									fileLogBean.getOriginalFileNm()).append(" (SupplyWeb File Name: ").append(
									fileLogBean.getSupplyWebFileNm()).append(")").toString();
							errorParms.add(fileNameParam);
							// Status code 1501 is written with one parameter naming the original
							// and SupplyWeb file names, and the entry is committed at once so each
							// log survives a later failure.
							StatusLogManager.create(1501L, fileLogBean, errorParms, user, conn);
							conn.commit();
						}
					}
					catch (ItemAlreadyExistsException e)
					{
						Debug.printStack("could not journal status. duplicate entry", e);
						return false;
					}
					catch (ItemNotFoundException e)
					{
						Debug.printStack("could not journal status. not found", e);
						return false;
					}
					catch (SQLException e)
					{
						Debug.printStack("could not commit sql", e);
						return false;
					}
					finally
					{
						ConnectionPool.returnConnection(conn);
					}
					// A run with no valid files returns false even when every status log was
					// written.
					return false;
				}
			}
			else
			{
				Debug.println(Debug.WARNING, "TransformInboundProcessor returned no valid transformed files to process");
				return false;
			}
		}
		else
		{
			Debug.println(Debug.WARNING, "FileFormatIdentifier returned no valid file format files to process");
			return false;
		}
	}



	/**
	 * Reformats each XML file in the "supplyWeb_xml" directory with the "NewlineXML" stylesheet,
	 * writing "<name>.nl" and then moving that file over the original. At the first failed
	 * transform it sets state 10045 on that file, writes an audit entry and status logs 1504 and,
	 * when error messages exist, 1544, then returns. Files after the failed one are left
	 * untouched, and the failed file stays in host.importFiles.
	 */
	private void addNewlinesToXML(Host host)
	{
		// loop through the importFiles collection and add new lines to the xml file
		String mapStylesheetName = "NewlineXML";
		// we're doing an in-place rename
		String directory = GatewayConfiguration.getInstance().getPath("supplyWeb_xml");
		GwFileLogBean fileLogBean = null;
		for (Iterator iter = host.importFiles.iterator(); iter.hasNext();)
		{
			fileLogBean = (GwFileLogBean) iter.next();
			String sourceFileName = new StringBuffer(directory).append("/").append(
					fileLogBean.getSupplyWebFileNm()).toString();
			String outputFileName = new StringBuffer(sourceFileName).append(".nl").toString();
			XsltProcessor xtProcessor = new XsltProcessor();
			Debug.println(Debug.INFO, new StringBuffer("addNewlinesToXML(): source file:")
					.append(sourceFileName).append(" outputFile:").append(outputFileName).toString());
			boolean transformSuccess = xtProcessor.processMap(sourceFileName, mapStylesheetName, outputFileName,
					"in", false, null, null, "en");
			if (transformSuccess == false)
			{
				Debug.println(Debug.ERROR, "addNewlinesToXML(): newline transformation failed");
				setFileLogBeanProcessState(
						"10045",
						fileLogBean);
				logItNoFile(
						300,
						new StringBuffer(
								"ManualImportProcessor.transform(): File ")
								.append(sourceFileName).append(" was not successfully mapped. Stylesheet=")
								.append(mapStylesheetName).toString());
				ArrayList errParmList = new ArrayList();
				errParmList.add(fileLogBean.getSupplyWebFileNm());
				errParmList.add(mapStylesheetName);
				writeStatusLog(1504L,
						fileLogBean, errParmList, user);

				// pull any error messages from the transform
				if (xtProcessor.errorMessages != null)
				{
					errParmList.clear();
					StringBuffer sb = new StringBuffer();
					// The transform's error messages are joined with two spaces into the single
					// parameter of status 1544.
					for (int i = 0; i < xtProcessor.errorMessages.size(); i++)
					{
						sb.append(xtProcessor.errorMessages.get(i));
						sb.append("  ");
					}
					errParmList.add(sb.toString());
					writeStatusLog(1544L, fileLogBean, errParmList,
							user);
				}
				// we failed one, so let's not continue
				return;
			}

			// okay we created one... we have to rename it
			File outputFile = new File(outputFileName);
			File origFile = new File(sourceFileName);
			boolean renameSuccess = false;
			try
			{
				// The original is deleted first because File.renameTo can fail when the target
				// already exists. A false result from renameTo only skips the success log.
				origFile.delete();
				renameSuccess = outputFile.renameTo(origFile);
				if (transformSuccess && renameSuccess)
				{
					Debug.println(Debug.INFO, "addNewlinesToXML(): success");
				}
			}
			catch (Exception e)
			{
				Debug.println(Debug.ERROR,
						new StringBuffer("addNewlinesToXML(): rename file failed. Error:")
								.append(e.getMessage()).toString());
			}
		}
	}

	/**
	 * Update the gwProcessStateId for the given fileLogBean
	 * 
	 * @param state
	 * @param fileLogBean
	 */
	private void setFileLogBeanProcessState(String state, GwFileLogBean fileLogBean)
	{
		Connection conn = null;
		try
		{
			conn = ConnectionPool.getConnection();
			GwProcessStateDao dao = GwDaoFactory.getGwProcessStateDao();
			GwProcessStateBean processStateBean = dao.load(Long.parseLong(state), conn);
			fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
			try
			{
				GwFileLogManager.store(fileLogBean, user, conn);
			}
			catch (ItemAlreadyExistsException ie)
			{
				Debug.println(Debug.ERROR, "thought to be impossible.  Just updating process state.");
			}
			try
			{
				conn.commit();
			}
			catch (SQLException e)
			{
				AuditLogger.logMsg(
						"TransformInboundProcessor.setFileLogBeanProcessState()",
						500,
						"setFileLogBeanProcessState() - could not conn.commit().");
			}
		}
		catch (ItemNotFoundException infe)
		{
			logIt(
					300,
					fileLogBean.getSupplyWebFileNm(),
					0,
					new StringBuffer("TransformInboundProcessor.setFileLogBeanProcessState(): ").append(
							"Cannot find row for ").append(state).append("state").toString());
			return;
		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
	}
	/**
	 * write a status code for a file
	 * 
	 * @param statusCd
	 * @param fileLogBean
	 * @param errParmList
	 * @param user
	 */
	private void writeStatusLog(long statusCd, GwFileLogBean fileLogBean, ArrayList errParmList, User user)
	{
		Connection conn = null;
		try
		{
			conn = ConnectionPool.getConnection();
			try
			{
				conn.setAutoCommit(true);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "could not set autocommit(true).");
			}
			StatusLogManager.create(statusCd, fileLogBean, errParmList, user, conn);
		}
		catch (ItemAlreadyExistsException iaee)
		{
			logItNoFile(300, new StringBuffer(
					"TransformInboundProcessor.writeStatusLog(): ").append("Status Log data already exists ")
					.toString());
            return;
		}
		catch (ItemNotFoundException infe)
		{
			logItNoFile(300, new StringBuffer("TransformInboundProcessor.writeStatusLog(): ")
					.append("Cannot find GW_STATUS row for the code supplied: ").append(statusCd)
					.toString());
            return;
		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * Writes an audit entry under this module's name that also carries a file name and a status
	 * code.
	 */
	private void logIt(int msgDtlLevel, String fileName, int statusCode, String auditMsg)
	{
		AuditLogger.logMsg(ManualImportProcessor.MODULE_NAME, msgDtlLevel, fileName, statusCode,
				auditMsg);
	}

	private void logItNoFile(int msgDtlLevel, String auditMsg)
	{
		AuditLogger.logMsg(ManualImportProcessor.MODULE_NAME, msgDtlLevel, auditMsg);

	}

	/**
	 * Detects each file's format from its copy in the "rename" directory and appends the detected
	 * extension to supplyWebFileNm, so "abc" detected as "x12" becomes "abc.x12" with the X12
	 * format id. Unknown files still get the appended extension, are set to "Identify Failed",
	 * receive status log 1501 and are then removed from host.importFiles. All stores and logs
	 * share one connection and one commit at the end.
	 */
	private void identifyFileFormat(Host host)
	{
		if (host.importFiles == null)
			return;

		Collection unknownFiles = new ArrayList();
		Connection conn = null;
		try
		{
			conn = ConnectionPool.getConnection();
			Iterator iter = host.importFiles.iterator();
			while (iter.hasNext())
			{
				GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
				String fileName = fileLogBean.getSupplyWebFileNm();
				String fullyQualifiedFileName = new StringBuffer(GatewayConfiguration.getInstance()
						.getPath("rename")).append("/").append(fileName).toString();
				FileFormatIdentifier ffi = new FileFormatIdentifier();
				String fileExtension = ffi.getFileFormat(fullyQualifiedFileName);

				GwProcessStateBean processStateBean = null;
				if (UNKNOWN_EXTN.equalsIgnoreCase(fileExtension))
				{
					processStateBean = GatewayConfiguration.getInstance().getProcessStateBean(
							"Identify Failed");
					unknownFiles.add(fileLogBean);
				}
				else
				{
					fileLogBean.setGwFileFmtId(determineFileFormatId(fileExtension));
					processStateBean = GatewayConfiguration.getInstance().getProcessStateBean(
							"Identified");
				}

				// The extension is appended in both cases, so the stored name of an unknown file
				// ends with its "unknown" extension.
				fileLogBean.setSupplyWebFileNm(new StringBuffer(fileName).append(".").append(fileExtension)
						.toString());
				fileLogBean.setGwProcessStateId(new Long(processStateBean.getPk()));
				try
				{
					GwFileLogManager.store(fileLogBean, user, conn);
                    if (UNKNOWN_EXTN.equalsIgnoreCase(fileExtension))
                    {
                    	try
                        {
                    		long statusCd = 1501L;
                    		ArrayList errorParms = new ArrayList(); 
                    		String fileNameParam = new StringBuffer("Original File Name: ").append(
                    				fileLogBean.getOriginalFileNm()).append(" (SupplyWeb File Name: ").append(
                    				fileLogBean.getSupplyWebFileNm()).append(")").toString();
                    		errorParms.add(fileNameParam);
                    		// A failure to create this status log is only logged; the identified
                    		// state and the removal of the file from the list are unaffected.
                    		StatusLogManager.create(statusCd, fileLogBean, errorParms, user, conn);                    		
                        }
                        catch (ItemNotFoundException infe)
                        {
                            Debug.println(Debug.ERROR,
                                    new StringBuffer("Failed to create FTP Failed status log for GwFileLogId=")
                                            .append(fileLogBean.getGwFileLogId()).toString());
                        }
                        catch (ItemAlreadyExistsException iaee)
                        {
                            Debug.println(Debug.ERROR,
                                    new StringBuffer("Failed to create FTP Failed status log for GwFileLogId=")
                                            .append(fileLogBean.getGwFileLogId()).toString());
                        }
                    }
				}
				catch (StaleDataError sde)
				{
					Debug.println(Debug.ERROR,
							new StringBuffer("Error updating supplyWebFileNm of fileLogBean - gwFileLogId=")
									.append(fileLogBean.getGwFileLogId()).toString());
				}
				catch (ItemAlreadyExistsException ie)
				{
					Debug.println(Debug.ERROR,
							new StringBuffer(
									"ItemAlreadyExistsError updating supplyWebFileNm of fileLogBean - gwFileLogId=")
									.append(fileLogBean.getGwFileLogId()).toString());
				}
			}

			// get rid of the unknown files from the importFiles collection, so
			// they do not get processed
			Iterator iter1 = unknownFiles.iterator();
			while (iter1.hasNext())
			{
				GwFileLogBean fileLogBean = (GwFileLogBean) iter1.next();
				host.importFiles.remove(fileLogBean);
			}
			try
			{
				// This single commit covers every file log store and status log written during the
				// loop.
				conn.commit();
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "could not conn.commit().");
			}
		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * The transformer returns a map from each file log bean to a Boolean success flag. Beans
	 * marked true replace host.importFiles; if none are marked true, host.importFiles becomes null
	 * and false is returned.
	 */
	private boolean transformInboundFiles(Host host, String fromDirectory)
	{
		Debug.println(Debug.INFO, "Instantiate TransformInboundProcessor ...");
		TransformInboundProcessor transformInboundProcessor = new TransformInboundProcessor();

		Debug.println(Debug.INFO, "Start transform() ...");
		HashMap results = transformInboundProcessor.transform(host, host.importFiles, fromDirectory, this.user);
		Debug.println(Debug.INFO, "End transform() ...");

		// remove files that did not transform successfully
		boolean success = true;
		Collection newImportFiles = new ArrayList();
		for (Iterator iter = host.importFiles.iterator(); iter.hasNext();)
		{
			GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
			Boolean currentSuccess = (Boolean) results.get(fileLogBean);
			if (currentSuccess)
			{
				newImportFiles.add(fileLogBean);
			}
		}

		if (newImportFiles.size() > 0)
		{
			success = true;
			host.importFiles = newImportFiles;
		}
		else
		{
			success = false;
			host.importFiles = null;
		}

		return success;
	}

	/**
	 * The split step fills splitFileLogBeans with one bean per split document. Null is returned
	 * when the split produced none; otherwise the validator fills a new list, which is returned
	 * even when it is empty.
	 */
	private Collection splitValidateInboundFiles(Host host)
	{
		Debug.println(Debug.INFO, "Start Split Processor ...");
		long timeToProcess = System.currentTimeMillis();
		SplitProcessor sp = new SplitProcessor();
		Collection splitFileLogBeans = new ArrayList();
		Debug.println(Debug.INFO, new StringBuffer("Calling SplitProcessor.splitSupplyWebXML, buyerId = : ")
				.append(host.hostProfileBean.getEzBuyerId()).toString());

		sp.splitSupplyWebXML(host, this.user, splitFileLogBeans);

		sp = null;
		timeToProcess = System.currentTimeMillis() - timeToProcess;
		Debug.println(Debug.INFO,
				new StringBuffer("End Split Processor ... Time To Process = ")
						.append(timeToProcess/1000).append(" seconds").toString());

		if (splitFileLogBeans != null && splitFileLogBeans.size() > 0)
		{

			for (Iterator iter = splitFileLogBeans.iterator(); iter.hasNext();)
			{
				GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
				Debug.println(Debug.INFO,
						new StringBuffer("splitFileLogBeans - fileLogBeanId = ").append(fileLogBean.getPk())
								.toString());
				Debug.println(Debug.INFO, new StringBuffer("supplyWebFileNm = ").append(
						fileLogBean.getSupplyWebFileNm()).toString());
			}

			/*
			 * Doing Validation
			 */
			Debug.println(Debug.INFO, "Start Validation Processor ...");
			timeToProcess = System.currentTimeMillis();
			ValidationProcessor vp = new ValidationProcessor();

			Collection validateFiles = new ArrayList();
			// The validator receives every split bean and adds the beans it processed to
			// validateFiles; the caller then separates them by process state.
			vp.validateSupplyWebXML(splitFileLogBeans, this.user, validateFiles);

			timeToProcess = System.currentTimeMillis() - timeToProcess;
			Debug.println(Debug.INFO,
					new StringBuffer("End Validation Processor ... Time To Process = ").append(
							timeToProcess/1000).append(" seconds").toString());

			if (validateFiles != null && validateFiles.size() > 0)
			{
				for (Iterator iter = validateFiles.iterator(); iter.hasNext();)
				{
					GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
					Debug.println(Debug.INFO, new StringBuffer("validateFiles - fileLogBeanId = ").append(
							fileLogBean.getPk()).toString());
				}
				// returns the collection of validated files
				return validateFiles;
			}
			else
			{
				return validateFiles;
			}
		}
		else
		{
			Debug.println(Debug.WARNING, "SplitProcessor did not return any files ...");
			return null;
		}
	}

	/**
	 * @param fileLogBeans
	 *            - Collection containing the split files of each parent file
	 * @param host
	 */
	public boolean storeInboundFiles(Collection fileLogBeans, Host host)
	{
		/*
		 * Create a map with the parent GwFileLogId as the key and a list of the GwFileLogBeans that were created for that
		 * parent GwFileLogId as the value
		 */
		Collection uniqueFileLogIdList = new ArrayList();
		HashMap splitFileLogBeans = new HashMap();
        Connection conn = null;
		for (Iterator iter = fileLogBeans.iterator(); iter.hasNext();)
		{
			GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
			StringTokenizer fidParser = new StringTokenizer(fileLogBean.getSupplyWebFileNm(), "-");
			String parentFileLogId = fidParser.nextToken();
			// A parent id is added to uniqueFileLogIdList only the first time it appears, so the
			// list holds each parent once while the map accumulates all of that parent's beans.
			Collection flBeans = (Collection)splitFileLogBeans.get(parentFileLogId);
			if (flBeans == null)
			{
				flBeans = new ArrayList();
				uniqueFileLogIdList.add(parentFileLogId);
			}
			flBeans.add(fileLogBean);
			splitFileLogBeans.put(parentFileLogId, flBeans);
		}
		/*
		 * sort the parent file log ids, comparing them from the second character on
		 */
		Collections.sort((ArrayList)uniqueFileLogIdList, new Comparator()
		{
			public int compare(Object o1, Object o2)
			{
				// The first character is skipped and the rest is compared as text, so "A10" sorts
				// before "B9" because "10" is less than "9" character by character.
				String s1 = o1.toString().substring(1);
				String s2 = o2.toString().substring(1);
				return s1.compareTo(s2);
			}
		});
		Collection vanAssemblerList = new ArrayList();
		HashMap storedFileLogBeans = new HashMap();
		// One ImportContext is shared by every TransactionProcessor so that it collects the new
		// fulfillment buyer/suppliers and facilities from all groups for the step at the end.
		ImportContext importContext = new ImportContext();
		ProfileTimer profileTimer = new ProfileTimer();
		try
		{
			profileTimer.start("ManualImportProcessor.storeInboundFiles()");

			for (Iterator iter = uniqueFileLogIdList.iterator(); iter.hasNext();)
			{
				String parentFileLogId = (String) iter.next();
				Collection flBeans = (Collection) splitFileLogBeans.get(parentFileLogId);
				TransactionProcessor transactionProcessor = new TransactionProcessor();
				transactionProcessor.setImportContext(importContext);
				Debug.println(Debug.INFO, "Starting process...");
				HashMap someFileLogBeans = transactionProcessor.process(flBeans, this.user);
				storedFileLogBeans.putAll(someFileLogBeans);
				VanAssemblerProcessor vanAssemblerProcessor = new VanAssemblerProcessor(this.user);
				// The VAN assembler for a group receives only that group's stored results and adds
				// its wrappers to one list, which is handled after all groups.
				vanAssemblerList.addAll(vanAssemblerProcessor.process(parentFileLogId, someFileLogBeans));
			}
		}
		finally
		{
			profileTimer.stop();
		}
		// The file logs for assembled VAN files are updated only after every group has been
		// stored.
		if (vanAssemblerList.size() > 0)
		{
			Debug.println(Debug.INFO, "storing van files...");
			for (Iterator iter = vanAssemblerList.iterator(); iter.hasNext();)
			{
				VanAssemblerWrapper va = (VanAssemblerWrapper) iter.next();
				updateFileLogs(va);
			}
		}
		Debug.println(Debug.INFO, "Ending process...");
		boolean success = true;
		// An empty result map counts as failure, even when there were no individual store
		// failures.
		if (storedFileLogBeans.size() > 0)
		{
			Debug.println(Debug.INFO, "done storing ...");
			for (Iterator iter = storedFileLogBeans.keySet().iterator(); iter.hasNext();)
			{
				GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
				Boolean stored = (Boolean) storedFileLogBeans.get(fileLogBean);
				if (!stored)
				{
					Debug.println(Debug.WARNING, new StringBuffer(
							"Failed to store split file.  File name: ").append(
							fileLogBean.getSupplyWebFileNm()).toString());
					success = false;
				}
			}
		}
		else
		{
			success = false;
		}

		/*
		 * Now do any fulfillment processing
		 */
		ArrayList oneBuyerSupplierInList = null;
		EzBuyerBean buyerBean = null;
		try
		{
			conn = ConnectionPool.getConnection();
			// The bean is null for hosts without a buyer id or when the buyer cannot be loaded,
			// and either case skips fulfillment.
			buyerBean = getBuyerBean(conn, host);

		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
		
        if ( buyerBean != null
			 && importContext.getNewFulfillmentBuyerSuppliers() != null
			 && importContext.getNewFulfillmentBuyerSuppliers().size() > 0 )
		{
			Collection bsList = importContext.getNewFulfillmentBuyerSuppliers().values();
			Iterator bsIt = bsList.iterator();
			BuyerSupplier buyerSupplier = null;
			HashMap allFacilities = importContext.getNewFulfillmentFacilities();

			HashMap buyerSuppliersFacilities = null;
			Collection buyerSuppliersFacilityList = null;
			
			ProfileTimer allFulfillmentProfileTimer = new ProfileTimer();
			allFulfillmentProfileTimer.start("ManualImportProcessor - Start fulfillment Processing");
			ProfileTimer supplierProfileTimer = null;
			while ( bsIt.hasNext() )
			{
				buyerSupplier = (BuyerSupplier)bsIt.next();
				oneBuyerSupplierInList = new ArrayList();
				oneBuyerSupplierInList.add(buyerSupplier);
				long bsPk = buyerSupplier.buyerSupplierBean.getPk();
				// The facilities map is keyed by the buyer/supplier primary key as a Long. Its
				// value is a map whose values are the facilities passed to the adjuster.
				buyerSuppliersFacilities = (HashMap)allFacilities.get(new Long(bsPk));
				//I need to get the list of facilities for this buyer/supplier pair
				if ( buyerSuppliersFacilities != null && buyerSuppliersFacilities.size() > 0 )
				{
					supplierProfileTimer = new ProfileTimer();
					supplierProfileTimer.start(new StringBuffer("Run Fulfilment for supplier: ").append(
							buyerSupplier.buyerSupplierBean.getExSupplierIdTx()).toString());

					try
					{
						//I need to lock the buyer characteristics
						BuyerSupplier.lock(oneBuyerSupplierInList, this.user);
						buyerSuppliersFacilityList = buyerSuppliersFacilities.values();
						//process the individual supplier
						FulfillmentCoverageAdjuster adjuster = new FulfillmentCoverageAdjuster();		
						adjuster.process(buyerBean, buyerSuppliersFacilityList, buyerSupplier);
						adjuster = null;  //for GC
					}
					catch (Exception e)
					{
						Debug.println(Debug.INFO, "Fail to perform fulfillment process!");
						sendMailToSupport("Fulfilment Process", "Fail to perform fulfillment process!");
					}
					finally
					{
						supplierProfileTimer.stop();
						//unlock the buyer characteristics
						BuyerSupplier.unlock(oneBuyerSupplierInList, this.user);
					}		
				}//if ( buyerSuppliersFacilities != null && buyerSuppliersFacilities.size() > 0 )
			}//while ( bsIt.hasNext() )
			allFulfillmentProfileTimer.stop();
		}
		Debug.println(Debug.INFO, new StringBuffer("returning success flag = ").append(success).toString());
		return success;
	}

	/**
	 * Returns null when the host has no buyer id or when the buyer is not found; a missing buyer
	 * is logged at error level.
	 */
	private EzBuyerBean getBuyerBean(Connection conn, Host host)
	{
		
		Long buyerId = host.hostProfileBean.getEzBuyerId();
		EzBuyerBean buyerBean = null;

		try
		{
			if (buyerId == null)
			{
				// must be a SUPPLIER
				Debug.println(Debug.INFO, "Can not find Buyer, Could be Supplier send files!");
				return null;
			}
			buyerBean = BuyerManager.getEzBuyerBean(buyerId, conn);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR,
					new StringBuffer(
							"ItemNotFoundException - Could not load Buyer Buyer Bean for the BuyerId=").append(
							buyerId.longValue()).toString());
		}
	
		return buyerBean;
	}
	
	/**
	 * Queues a message to the "mail_to" address from the GatewayProcessor mail properties. Any
	 * Throwable from queueing is logged and swallowed, so fulfillment processing continues.
	 */
	private void sendMailToSupport(String subject, String message) 
	{
		// get mail properties file
		GatewayConfiguration gc = GatewayConfiguration.getInstance();
		Properties mailProps = gc.getMailProperties("GatewayProcessor");
		
		// read mail properties file to setup mail
		String supportEmail = mailProps.getProperty("mail_to");
		
		Email mail = new Email();
		mail.setMailMessage(message);
		mail.setMailSubject(subject);
		mail.setMailTo(supportEmail);

        // and now queue it
        try
        {
        	Debug.println(Debug.INFO, new StringBuffer("Trying to queue email about ").append(subject).toString());
            MailDelegate.getInstance().addEmailToQueue(mail);
        	Debug.println(Debug.INFO, new StringBuffer("Added email about ").append(subject).append(" to the queue.").toString());
        }
        catch (Throwable t)
        {
            Debug.println(Debug.ERROR, new StringBuffer("Couldn't queue email message about ").append(subject).toString());
        }
	}

	/**
	 * Takes the text after the last "-" and keeps it up to the first ".". For "map-S1-R9-77.xml"
	 * that gives "77". With exactly two hyphens, the last token is taken, so "map-S1-77.xml"
	 * gives "77". With fewer than two hyphens it returns null.
	 */
	private String getSupplierIdFromFileName(String filename)
	{
		/*
		 * Supported file name format: <xsltFileName>[<special_Id>][<usrRefNo>][<version_number>]<supplier_ID>.<ext>
		 * Version_number may or may not come in the file name
		 */
		int dotIndex = 0;
		String supplierIdAndFileTypeToken = null;
		String baseAppSupplierId = null;

		StringTokenizer st = new StringTokenizer(filename, "-");
		int tokenCount = st.countTokens();
		/*
		 * we have to remove the xslFile name and the portion for special_Id and usrRefNo token to get to supplier_ID
		 */
		int hyphenCount = tokenCount - 1;
		/*
		 * The fullfile name format is <xsltFileName>-[<special_Id>]-[<usrRefNo>]-[<version_number>]<supplier_ID>.<ext>"
		 */
		if (hyphenCount > 2)
		{
			int firstIndex = filename.indexOf("-");
			if (firstIndex == -1)
			{
				Debug.println(Debug.INFO, new StringBuffer("Firstindex:").append(firstIndex).toString());
			}

			int secondIndex = filename.indexOf("-", firstIndex + 1);
			Debug.println(Debug.INFO, new StringBuffer("SecondIndex:").append(secondIndex).toString());
			// This holds the text after the second hyphen and is replaced by the text after the
			// last hyphen when a third hyphen exists.
			supplierIdAndFileTypeToken = filename.substring(secondIndex + 1);

			int thirdIndex = filename.indexOf("-", secondIndex + 1);
			if (thirdIndex == -1)
			{
				Debug.println(Debug.INFO, new StringBuffer("thirdIndex:").append(thirdIndex).toString());
			}
			else
			{
				supplierIdAndFileTypeToken = filename.substring(filename.lastIndexOf("-") + 1);
				dotIndex = supplierIdAndFileTypeToken.indexOf(".");
				if (dotIndex != -1)
					baseAppSupplierId = supplierIdAndFileTypeToken.substring(0, dotIndex);
			}
			Debug.println(Debug.INFO, new StringBuffer("getSupplierIdFromFileName(): baseAppSupplierId")
					.append(baseAppSupplierId).toString());
		}
		/*
		 * The fullfile name format is <xsltFileName>-[<special_Id>]-[<supplier_ID>.<ext>
		 */
		if (hyphenCount == 2)
		{
			// dotIndex is used here only as a loop counter; the loop reads every token, so the
			// last one is kept.
			for (dotIndex = 0; dotIndex < tokenCount; dotIndex++)
			{
				supplierIdAndFileTypeToken = st.nextToken();
			}
			dotIndex = supplierIdAndFileTypeToken.indexOf(".");
			if (dotIndex != -1)
				baseAppSupplierId = supplierIdAndFileTypeToken.substring(0, dotIndex);
			Debug.println(Debug.INFO, new StringBuffer("baseAppSupplierId").append(baseAppSupplierId)
					.toString());
		}
		return baseAppSupplierId;
	}

	/**
	 * Returns false if the supplier of the given file has auto notify set for its document type,
	 * true otherwise
	 */
	private boolean doWeUpdateVanFileLogToProcessed(VanAssemblerWrapper vanAssm,
			GwFileLogBean workBean, Connection conn)
	{

		boolean doWeUpdateThisFileLogToProcessed = true;

		//first step is to find out which supplier
		String baseAppSupplierId = getSupplierIdFromFileName(workBean.getSupplyWebFileNm());

		try
		{
			//get the BsBean using this baseAppSupplierId and this buyerId
			EzBuyerSupplierFilterBean ezbuyersupplierfilter = new EzBuyerSupplierFilterBean();
			ezbuyersupplierfilter.setExSupplierIdTx(baseAppSupplierId);
			ezbuyersupplierfilter.setEzBuyerId(vanAssm.buyerVanHostProfileBean.getEzBuyerId());

			Collection ezBuyerSupplierCollection = EzDaoFactory.getEzBuyerSupplierDao(this.user)
					.filterLoad(ezbuyersupplierfilter, conn);
			// The first matching buyer/supplier is used. An empty result leaves the file to be
			// marked processed.
			if (ezBuyerSupplierCollection.isEmpty())
				return true;
			EzBuyerSupplierBean bsBean = (EzBuyerSupplierBean) ezBuyerSupplierCollection.iterator().next();
				//count the auto notify entries for this supplier and document type
				GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewBean = new GwGdfEmailDocFmtViewFilterBean();
				gwGdfEmailDocFmtViewBean.setEzSupplierId(bsBean.getEzSupplierId());
				gwGdfEmailDocFmtViewBean.setGwDocumentTypeId(workBean.getGwDocumentTypeId());
				gwGdfEmailDocFmtViewBean.setGedfAutoNotifyYn(Boolean.TRUE);
				long count =  GwDaoFactory.getGwGdfEmailDocFmtViewDao().filterLoadCount(gwGdfEmailDocFmtViewBean, conn);												
				if (count > 0)				
					doWeUpdateThisFileLogToProcessed = false;
		}
		catch (ItemNotFoundException e)
		{
			doWeUpdateThisFileLogToProcessed = true;
		}
		return doWeUpdateThisFileLogToProcessed;
	}




	/*
	 * Marks the file logs of the van assembler as stored, sets their processed flag,
	 * and creates a new file log for the assembled van file
	 */
	private void updateFileLogs(VanAssemblerWrapper vanAssm)
	{
		Connection conn = ConnectionPool.getConnection();
		try
		{
			GwFileLogBean workBean = new GwFileLogBean();
			Iterator flIter = vanAssm.fileLogBeans.iterator();
			while (flIter.hasNext())
			{
				workBean = (GwFileLogBean) flIter.next();
				workBean.setGwProcessStateId(new Long(10100L));

				boolean updateYes = doWeUpdateVanFileLogToProcessed(vanAssm, workBean, conn);
				if (updateYes)
					workBean.setProcessedYn(Boolean.TRUE);
				else
					workBean.setProcessedYn(Boolean.FALSE);

				try
				{
					// update the fileLog Now
                    GwFileLogManager.store(workBean, user, conn);
				}
				catch (ItemAlreadyExistsException ie)
				{
					Debug.println(Debug.INFO, "thought to be impossible.  Just updating the process state.");
				}
			}

			GwFileLogBean newBean = new GwFileLogBean();
			newBean.setToHostProfileId(workBean.getToHostProfileId());
			newBean.setGwProcessStateId(new Long(10082L));
			// Both the from and the to host ids of the new log are taken from the copied bean's to
			// host id.
			newBean.setFromHostProfileId(workBean.getToHostProfileId());
			newBean.setGwDocumentTypeId(workBean.getGwDocumentTypeId());
			newBean.setOriginalFileNm(workBean.getOriginalFileNm());
			newBean.setProcessedYn(Boolean.FALSE);
			newBean.setSupplyWebFileNm(vanAssm.vanFile.getName());
			newBean.setFileSizeAm(workBean.getFileSizeAm());
			newBean.setGwFileFmtId(new Long(GwFileFmtEnum.XML.getId()));
			try
			{
				GwDocumentTypeBean docBean = GwDaoFactory.getGwDocumentTypeDao().load(
						workBean.getGwDocumentTypeId().longValue(), conn);
				String dirPath = GatewayConfiguration.getInstance().getPath(
						docBean.getDocumentTypeSn());
				StringBuffer sb = new StringBuffer();
				sb.append(dirPath);
				sb.append("/");
				sb.append(workBean.getSupplyWebFileNm());
				// The size is that of the copied bean's file in the directory configured for its
				// document type short name. Any failure along the way keeps the size already
				// copied from that bean.
				newBean.setFileSizeAm(new Long(new File(sb.toString()).length()));
			}
			catch (Throwable t)
			{
				Debug.println(Debug.INFO, "not a problem, we'll just use the original bean size");
			}

			try
			{
				GwFileLogManager.create(newBean, this.user, conn);
				try
				{
					conn.commit();
				}
				catch (SQLException sqle)
				{
					Debug.println(Debug.ERROR, "could not commit work");
				}
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Failed to store new fileLog.");
			}
		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * Uses the user's buyer bean when present and otherwise loads the buyer by the host's buyer
	 * id. BuyerCharacteristicsManager then makes the decision. No connection, no buyer id, a
	 * missing buyer or a NullPointerException all return false, and the connection is returned in
	 * every case.
	 */
	private boolean generateEdiAcks(Host host)
	{

		Long buyerId = host.hostProfileBean.getEzBuyerId();
		EzBuyerBean buyerBean = null;
		Connection conn = ConnectionPool.getConnection();
		try
		{
			if (conn == null)
			{
				return false;
			}
			else
			{
				buyerBean = this.user.getEzBuyerBean();
				if (buyerBean == null)
				{
					if (buyerId == null)
						return false;
					buyerBean = BuyerManager.getEzBuyerBean(buyerId, conn);
				}
				return BuyerCharacteristicsManager.generateEDIAcks(buyerBean, null,this.user, conn);
			}
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR,
					new StringBuffer(
							"ItemNotFoundException - Could not load Buyer Characteristics to check for GenerateEdiAcksYn for BuyerId=").append(
							buyerId.longValue()).toString());
			return false;
		}
		catch (NullPointerException npe)
		{
			Debug.printStack(new StringBuffer(
					"NullPointerException - Could not load Buyer Characteristics to check for GenerateEdiAcksYn for host - ").append(
					host.hostProfileBean.getGwHostProfileId()).append(" Exception - ").append(
					npe.getMessage()).toString(), npe);
			return false;
		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * Matches the detected extension by suffix against six known formats, so "x12" gives the X12
	 * id. Any other extension returns null, which identifyFileFormat stores as the format id.
	 */
	private Long determineFileFormatId(String format)
	{
		if (format.endsWith("xml"))
		{
			return new Long(GwFileFmtEnum.XML.getId());
		}
		else if (format.endsWith("csv"))
		{
			return new Long(GwFileFmtEnum.CSV.getId());
		}
		else if (format.endsWith("x12"))
		{
			return new Long(GwFileFmtEnum.X12.getId());
		}
		else if (format.endsWith("edifact"))
		{
			return new Long(GwFileFmtEnum.EDIFACT.getId());
		}
		else if (format.endsWith("vda"))
		{
			return new Long(GwFileFmtEnum.VDA.getId());
		}
		else if (format.endsWith("odette"))
		{
			return new Long(GwFileFmtEnum.ODETTE.getId());
		}
		return null;
	}
}
